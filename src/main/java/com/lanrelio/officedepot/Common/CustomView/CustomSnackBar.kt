/*
 * Builds a bottom bar from the custom_snack_bar layout that shows one message on a tinted card,
 * hosted by Material's BaseTransientBottomBar. Callers go through make, which finds a host group
 * above the given view, inflates the layout unattached and wraps it. It then applies text,
 * padding, colours, bottom margin and duration. Each setter returns the same bar so calls can be
 * chained before show.
 */
package com.lanrelio.officedepot.Common.CustomView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.IntDef
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.google.android.material.snackbar.Snackbar
import com.lanrelio.officedepot.R

import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class CustomSnackBar private constructor(
    parent: ViewGroup,
    content: View,
    callback: ContentViewCallback
) : BaseTransientBottomBar<CustomSnackBar>(parent, content, callback) {

    /**
     * Looked up in the bar's root view on first use and cached; NONE mode adds no locking around
     * that first lookup.
     */
    private val messageText by lazy(LazyThreadSafetyMode.NONE) {
        view.findViewById<TextView>(R.id.label_message)
    }

    private val container by lazy(LazyThreadSafetyMode.NONE) {
        view.findViewById<LinearLayout>(R.id.container)
    }

    private val cardView by lazy(LazyThreadSafetyMode.NONE) {
        view.findViewById<CardView>(R.id.cardView_content)
    }

    fun setText(text: CharSequence): CustomSnackBar{
        messageText.text = text
        return this
    }

    /**
     * Left and right padding are set to 0, replacing any horizontal padding the container had in
     * the layout.
     */
    fun setPaddingText(paddingTopText: Int, paddingBottomText: Int) : CustomSnackBar{
        container.setPadding(0, paddingTopText, 0, paddingBottomText)
        return this
    }

    fun setBackgroundColor(
        @ColorRes backgroundColor: Int
    ): CustomSnackBar{
        cardView.backgroundTintList = ContextCompat.getColorStateList(context, backgroundColor)
        return this
    }

    fun setTextColor(
        @ColorRes textColor: Int
    ): CustomSnackBar{
        messageText.setTextColor(ContextCompat.getColor(context, textColor))
        return this
    }

    companion object {

        /**
         * Restricts duration at compile time to the three Snackbar lengths below; SOURCE retention
         * leaves nothing of it at runtime.
         */
        @IntDef(value = [LENGTH_SHORT, LENGTH_LONG, LENGTH_INDEFINITE])
        @Retention(AnnotationRetention.SOURCE)
        annotation class BannerDuration

        const val LENGTH_SHORT = Snackbar.LENGTH_SHORT
        const val LENGTH_LONG = Snackbar.LENGTH_LONG
        const val LENGTH_INDEFINITE = Snackbar.LENGTH_INDEFINITE

        /**
         * Empty content animations shared by every bar made here; the base class still animates
         * the bar as a whole.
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
            marginBottom: Int,
            paddingTopText: Int,
            paddingBottomText: Int,
            @ColorRes backgroundColor: Int,
            @ColorRes textColor: Int,
        ): CustomSnackBar {
            val parent = findSuitableParent(view) ?: throw IllegalArgumentException(
                "No suitable parent found from the given view. Please provide a valid view."
            )

            // Not attached here, because the base class adds the content to its own layout; parent
            // only supplies layout params.
            val customView = LayoutInflater.from(view.context).inflate(
                R.layout.custom_snack_bar,
                parent,
                false
            )

            return CustomSnackBar(parent, customView, animationCallback).apply {
                // Set content
                setText(text)
                setPaddingText(paddingTopText, paddingBottomText)
                // This is the bar's own setter, which tints the card, unlike the
                // View.setBackgroundColor call on this.view below, which colours the outer layout.
                setBackgroundColor(backgroundColor)
                setTextColor(textColor)

                // Bottom padding on the outer layout lifts the card by marginBottom pixels and
                // zeroes the other sides; that layout is then made transparent so only the card
                // shows.
                this.view.setPadding(0, 0, 0, marginBottom)

                // Set container appearance and duration
                this.view.setBackgroundColor(customView.resources.getColor(R.color.transparent))
                setDuration(duration)
            }
        }


        /**
         * Returns the first CoordinatorLayout, or FrameLayout with the content id, met going up.
         * Any other FrameLayout is kept as fallback, and later ones overwrite it, so the outermost
         * wins. Example: a view in frame A inside frame B, with neither being the content frame,
         * yields B. Returns null when neither type appears.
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
                    // A parent that is not a View, such as the view root at the top of a window,
                    // ends the walk.
                    v = if (parent is View) parent else null
                }
            } while (v != null)
            return fallback
        }
    }

}
