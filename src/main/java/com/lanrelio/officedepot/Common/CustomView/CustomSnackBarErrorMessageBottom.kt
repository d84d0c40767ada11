package com.lanrelio.officedepot.Common.CustomView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.google.android.material.snackbar.Snackbar
import com.lanrelio.officedepot.R

import kotlin.LazyThreadSafetyMode
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * A lightweight message with a single action.
 *
 *
 * An instance of this class will be instantiated by [.make] then
 * calling [.show]
 */
class CustomSnackBarErrorMessageBottom private constructor(
    parent: ViewGroup,
    content: View,
    callback: ContentViewCallback
) : BaseTransientBottomBar<CustomSnackBarErrorMessageBottom>(parent, content, callback) {


    /**
     * Resolved on first access without locking. The inflated layout must contain
     * R.id.label_message, or assigning it to the non-null TextView throws.
     */
    private val messageText: TextView by lazy(LazyThreadSafetyMode.NONE) {
        view.findViewById<TextView>(R.id.label_message)
    }

    /**
     * Returns this so calls can be chained after make.
     */
    fun setText(text: CharSequence): CustomSnackBarErrorMessageBottom {
        messageText.text = text
        return this
    }

    /**
     * Sets an onClickListener for the message text.
     *
     * @param callback action callback
     * @return this Banner instance
     */
    fun setTextAction(callback: (View) -> Unit = {}): CustomSnackBarErrorMessageBottom {
        // Replaces any earlier click listener. The callback runs before dismiss, so it sees the
        // banner still shown; with the default callback a click only dismisses.
        messageText.setOnClickListener {
            callback(it)
            dismiss()
        }
        return this
    }

    companion object {

        /**
         * Constant value for use as the duration parameter in
         * [.make] for a long period of time
         */
        const val LENGTH_LONG = Snackbar.LENGTH_LONG

        /**
         * Constant value for use as the duration parameter in
         * [.make] for a short period of time
         */
        const val LENGTH_SHORT = Snackbar.LENGTH_SHORT

        /**
         * Constant value for use as the duration parameter in
         * [.make] for an indefinite period of time
         */
        const val LENGTH_INDEFINITE = Snackbar.LENGTH_INDEFINITE
        /**
         * Both methods do nothing, so only the bar slides in and out and the content is never
         * animated on its own.
         */
        private val animationCallback: ContentViewCallback = object : ContentViewCallback {
            override fun animateContentIn(delay: Int, duration: Int) = Unit

            override fun animateContentOut(delay: Int, duration: Int) = Unit
        }

        /**
         * SOURCE retention drops the annotation at compile time. It marks duration parameters for
         * readers but nothing checks the value.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class BannerDuration

        /**
         * Make a custom View against another view. Call [.show] to display
         * it at the bottom. If the given view isn't inside a suitable
         * view or one can't be found by traversing the hierarchy, the first fit view will be used.
         *
         * @param view     The view to find a parent from.
         * @param text     The text to show. Can be formatted text.
         * @param duration The length of time to display the [CustomSnackBarErrorMessageBottom]
         * @return A valid [CustomSnackBarErrorMessageBottom] instance.
         */
        @JvmStatic
        fun make(view: View, text: CharSequence, @BannerDuration duration: Int): CustomSnackBarErrorMessageBottom {
            // Thrown only when the walk up the tree meets neither a CoordinatorLayout nor any
            // FrameLayout.
            val parent = findSuitableParent(view)
                ?: throw IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view."
                )

            val inflater = LayoutInflater.from(view.context)
            // attachToRoot is false, so the parent only supplies layout params. The bar adds the
            // view itself when shown.
            val customView = inflater
                .inflate(
                    R.layout.custom_snack_bar_error_message, parent, false
                )
            val banner = CustomSnackBarErrorMessageBottom(parent, customView, animationCallback)
            banner.setText(text)
            // Bottom padding is in raw pixels, not dp, so the visible offset changes with screen
            // density.
            banner.view.setPadding(0,0,0, 204)
            // Clears the bar's own background so only the inflated layout's background shows.
            banner.view.setBackgroundColor(customView.resources.getColor(R.color.transparent))
            banner.duration = duration
            return banner
        }

        /**
         * Compute a suitable parent for attaching the Banner. If the given view isn't inside
         * a suitable view or one can't  be found by traversing the hierarchy, the first fit view will be used.
         *
         * @param view The view to find a parent from.
         */
        private fun findSuitableParent(view: View): ViewGroup? {
            var currentView: View? = view
            var fallback: ViewGroup? = null
            // A CoordinatorLayout or the android.R.id.content frame is returned at once. Any other
            // FrameLayout overwrites the fallback, so the outermost one reached wins.
            do {
                // We've found a CoordinatorLayout, use it
                if (currentView is CoordinatorLayout) return currentView

                // If we've found the decor content view, use it; otherwise remember it as the fallback
                if (currentView is FrameLayout) {
                    if (currentView.getId() == android.R.id.content) return currentView else fallback =
                        currentView
                }

                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                if (currentView != null) {
                    // At the root the parent is not a View, which yields null and ends the loop.
                    currentView = when (val parent = currentView.getParent()) {
                        is View -> parent
                        else -> null
                    }
                }
            } while ((currentView) != null)

            // Null only when no FrameLayout lay on the path.
            return fallback
        }
    }
}
