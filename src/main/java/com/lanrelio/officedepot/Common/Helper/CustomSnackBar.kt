/*
 * Builds a snackbar-style bar from the custom_snack_bar layout on top of BaseTransientBottomBar,
 * which supplies showing, timing and dismissal. make finds a parent to attach to, inflates the
 * content, and sets the text and duration. The chained setters then add click handlers, each of
 * which runs the caller's callback and then dismisses the bar. The label and card views are looked
 * up lazily from the bar's view the first time a setter touches them.
 */
package com.lanrelio.officedepot.Common.Helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.annotation.NonNull
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.lanrelio.officedepot.R
import kotlin.LazyThreadSafetyMode
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic

class CustomSnackBar private constructor(
    parent: ViewGroup,
    content: View,
    callback: ContentViewCallback
) : BaseTransientBottomBar<CustomSnackBar>(parent, content, callback) {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so these must be first read on the thread that owns
     * the views.
     */
    private val bannerText: TextView by lazy(LazyThreadSafetyMode.NONE) { view.findViewById(R.id.label_totaly) }
    private val bannerAction: TextView by lazy(LazyThreadSafetyMode.NONE) { view.findViewById(R.id.label_btn_view) }
    private val cardAction: CardView by lazy(LazyThreadSafetyMode.NONE) { view.findViewById(R.id.cardView_content) }

    fun setText(@NonNull text: CharSequence): CustomSnackBar {
        bannerText.text = text
        return this
    }

    /**
     * The action label is made visible only here; a bar built without setAction keeps the
     * visibility the layout gives it.
     */
    fun setAction(@NonNull text: CharSequence, callback: (View) -> Unit = {}): CustomSnackBar {
        bannerAction.text = text
        bannerAction.visibility = View.VISIBLE
        bannerAction.setOnClickListener {
            callback(it)
            this.dismiss()
        }
        return this
    }

    fun setCardAction(callback: (View) -> Unit = {}): CustomSnackBar {
        cardAction.setOnClickListener {
            callback(it)
            this.dismiss()
        }
        return this
    }

    fun setTextAction(callback: (View) -> Unit = {}): CustomSnackBar {
        bannerText.setOnClickListener {
            callback(it)
            this.dismiss()
        }
        return this
    }

    companion object {

        @IntDef(LENGTH_SHORT, LENGTH_LONG, LENGTH_INDEFINITE)
        @Retention(AnnotationRetention.SOURCE)
        annotation class BannerDuration

        /**
         * Shared by every instance. The empty methods mean the inner content gets no animation of
         * its own beyond the base bar's.
         */
        private val animationCallback = object : ContentViewCallback {
            override fun animateContentIn(delay: Int, duration: Int) {
                // no-op
            }

            override fun animateContentOut(delay: Int, duration: Int) {
                // no-op
            }
        }

        @JvmStatic
        fun make(
            @NonNull view: View,
            @NonNull text: CharSequence,
            @BannerDuration duration: Int
        ): CustomSnackBar {
            // Throws IllegalArgumentException when neither the view nor any ancestor is a
            // CoordinatorLayout or FrameLayout.
            val parent: ViewGroup =
                findSuitableParent(view) ?: throw IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view."
                )
            val content = LayoutInflater.from(view.context)
                .inflate(R.layout.custom_snack_bar, parent, false)

            val customSnackBar = CustomSnackBar(parent, content, animationCallback)
                .setText(text)
            // Removes the padding the base bar's view would otherwise keep around the inflated
            // layout.
            customSnackBar.view.setPadding(0, 0, 0, 0)

            return customSnackBar.setDuration(duration)
        }

        /**
         * The search ends at the first CoordinatorLayout or at the content FrameLayout. Otherwise,
         * since fallback is overwritten at each FrameLayout, the outermost one is returned. For
         * example, a view inside FrameLayout A inside FrameLayout B inside a LinearLayout root
         * yields B.
         */
        private fun findSuitableParent(view: View?): ViewGroup? {
            var currentView: View? = view
            var fallback: ViewGroup? = null
            do {
                if (currentView is CoordinatorLayout) {
                    // We've found a CoordinatorLayout, use it
                    return currentView
                } else if (currentView is FrameLayout) {
                    if (currentView.id == android.R.id.content) {
                        // If we've hit the decor content view, then we didn't find a CoL in the
                        // hierarchy, so use it.
                        return currentView
                    } else {
                        // It's not the content view but we'll use it as our fallback
                        fallback = currentView
                    }
                }
                if (currentView != null) {
                    // Else, we will loop and crawl up the view hierarchy and try to find a parent
                    val parent = currentView.parent
                    // The climb stops when the parent is not a View, as at the top of the window's
                    // hierarchy.
                    currentView = if (parent is View) parent else null
                }
            } while (currentView != null)

            // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
            return fallback
        }

        /**
         * BaseTransientBottomBar's own LENGTH constants, under the names the callers use.
         */
        const val LENGTH_INDEFINITE = BaseTransientBottomBar.LENGTH_INDEFINITE
        const val LENGTH_SHORT = BaseTransientBottomBar.LENGTH_SHORT
        const val LENGTH_LONG = BaseTransientBottomBar.LENGTH_LONG
    }
}
