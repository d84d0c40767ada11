/*
 * Builds a bottom bar from the custom_snack_bar_error_message layout that shows one message and
 * can react to a tap on it. make finds a host group above the given view, inflates the layout
 * unattached and wraps it. It then sets the text, a bottom margin as padding, a transparent outer
 * background and the duration.
 */
package com.lanrelio.officedepot.Common.CustomView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.IntDef
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.google.android.material.snackbar.Snackbar
import com.lanrelio.officedepot.R

import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class CustomSnackBarErrorMessage private constructor(
    parent: ViewGroup,
    content: View,
    callback: ContentViewCallback
) : BaseTransientBottomBar<CustomSnackBarErrorMessage>(parent, content, callback) {

    /**
     * Found in the bar's root view on first use and cached without locking.
     */
    private val messageText by lazy(LazyThreadSafetyMode.NONE) {
        view.findViewById<TextView>(R.id.label_message)
    }

    fun setText(text: CharSequence): CustomSnackBarErrorMessage{
        messageText.text = text
        return this
    }

    /**
     * A tap on the message runs callback and then dismisses the bar; with the default callback a
     * tap only dismisses.
     */
    fun setTextAction(
        callback: (View) -> Unit = {}
    ): CustomSnackBarErrorMessage{
        messageText.setOnClickListener{
            callback.invoke(it)
            dismiss()
        }
        return this
    }

    companion object {

        @IntDef(value = [LENGTH_SHORT, LENGTH_LONG, LENGTH_INDEFINITE])
        @Retention(AnnotationRetention.SOURCE)
        annotation class BannerDuration

        const val LENGTH_SHORT = Snackbar.LENGTH_SHORT
        const val LENGTH_LONG = Snackbar.LENGTH_LONG
        const val LENGTH_INDEFINITE = Snackbar.LENGTH_INDEFINITE

        /**
         * No-op content animations shared by every bar built here.
         */
        private val animationCallback = object : ContentViewCallback {
            override fun animateContentIn(delay: Int, duration: Int) {}
            override fun animateContentOut(delay: Int, duration: Int) {}
        }

        @JvmStatic
        fun make(
            view: View,
            text: CharSequence,
            @BannerDuration duration: Int,
            marginBottom: Int
        ): CustomSnackBarErrorMessage {
            // Throws when no CoordinatorLayout or FrameLayout exists above view.
            val parent = findSuitableParent(view) ?: throw IllegalArgumentException(
                "No suitable parent found from the given view. Please provide a valid view."
            )

            // Inflated unattached, because the base class adds the content to its own layout.
            val customView = LayoutInflater.from(view.context).inflate(
                R.layout.custom_snack_bar_error_message,
                parent,
                false
            )

            return CustomSnackBarErrorMessage(parent, customView, animationCallback).apply {
                // Set content
                setText(text)

                // Bottom padding on the outer layout lifts the message by marginBottom pixels and
                // clears the other sides to 0.
                this.view.setPadding(0, 0, 0, marginBottom)

                // Set container appearance and duration
                this.view.setBackgroundColor(customView.resources.getColor(R.color.transparent))
                setDuration(duration)
            }
        }


        /**
         * Returns the first CoordinatorLayout or content FrameLayout going up. Failing that, it
         * returns the outermost other FrameLayout met, since each one overwrites fallback. It
         * returns null for a view with no FrameLayout or CoordinatorLayout above it.
         */
        private fun findSuitableParent(view: View?): ViewGroup? {
            var v = view
            var fallback: ViewGroup? = null
            do {
                if (v is CoordinatorLayout) {
                    return v
                } else if (v is FrameLayout) {
                    if (v.id == android.R.id.content) {
                        return v
                    } else {
                        fallback = v
                    }
                }
                if (v != null) {
                    val parent = v.parent
                    v = if (parent is View) parent else null
                }
            } while (v != null)
            return fallback
        }
    }
}
