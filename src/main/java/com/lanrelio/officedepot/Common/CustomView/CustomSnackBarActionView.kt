/*
 * Builds a bottom bar from the custom_snack_bar_action_view layout with a message, optional start
 * and end icons and a clickable action label. make finds a host group above the given view,
 * inflates the layout unattached and wraps it. It then sets text, icon visibility, zero padding
 * and duration, and the caller chains the click setters afterwards. Each click handler runs the
 * caller's callback first and then dismisses the bar.
 */
package com.lanrelio.officedepot.Common.CustomView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.R

import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmStatic

class CustomSnackBarActionView private constructor(
    parent: ViewGroup,
    content: View,
    callback: ContentViewCallback
) : BaseTransientBottomBar<CustomSnackBarActionView>(parent, content, callback) {

    /**
     * Views are found in the bar's root view on first use and cached without locking.
     */
    private val bannerText by lazy(LazyThreadSafetyMode.NONE) {
        view.findViewById<MaterialTextView>(R.id.label_totaly)
    }
    private val bannerAction by lazy(LazyThreadSafetyMode.NONE) {
        view.findViewById<MaterialTextView>(R.id.label_btn_view)
    }
    private val cardAction by lazy(LazyThreadSafetyMode.NONE) {
        view.findViewById<CardView>(R.id.cardView_content)
    }
    private val cardIcon by lazy(LazyThreadSafetyMode.NONE) {
        view.findViewById<ShapeableImageView>(R.id.icon)
    }
    private val cardIconEnd by lazy(LazyThreadSafetyMode.NONE) {
        view.findViewById<ShapeableImageView>(R.id.iconEnd)
    }

    fun setText(text: CharSequence): CustomSnackBarActionView{
        bannerText.text = text
        return this
    }

    /**
     * When iconStart is null only visibility changes, so the image from the layout is kept; being
     * private, icons are set only through make.
     */
    private fun setIcon(showIcon: Boolean,
                        @DrawableRes iconStart: Int? = null): CustomSnackBarActionView{
        cardIcon.isVisible = showIcon
        iconStart?.let { cardIcon.setImageResource(it) }
        return this
    }

    /**
     * Toggles visibility only; this class never sets the end icon's image.
     */
    private fun setIconEnd(showIcon: Boolean): CustomSnackBarActionView{
        cardIconEnd.isVisible = showIcon
        return this
    }

    /**
     * Makes the label visible, so it shows after this call even if the layout hides it; the
     * default callback leaves the tap as a plain dismiss.
     */
    fun setAction(
        text: CharSequence,
        callback: (View) -> Unit = {}
    ): CustomSnackBarActionView{
        bannerAction.text = text
        bannerAction.isVisible = true
        bannerAction.setOnClickListener {
            callback.invoke(it)
            dismiss()
        }
        return this
    }

    /**
     * A tap anywhere on the card runs callback and then dismisses; calling this again replaces the
     * previous listener.
     */
    fun setCardAction(
        callback: (View) -> Unit = {}
    ): CustomSnackBarActionView{
        cardAction.setOnClickListener{
            callback.invoke(it)
            dismiss()
        }
        return this
    }

    /**
     * Same pattern as setCardAction, but only taps on the message text trigger it.
     */
    fun setTextAction(
        callback: (View) -> Unit = {}
    ): CustomSnackBarActionView{
        bannerText.setOnClickListener {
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
         * No-op content animations shared by all bars built here; the base class still animates
         * the bar itself.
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
            showIcon: Boolean = false,
            iconStart: Int? = null,
            showIconEnd: Boolean = false
        ): CustomSnackBarActionView {
            // Throws when no CoordinatorLayout or FrameLayout exists above view.
            val parent = findSuitableParent(view) ?: throw IllegalArgumentException(
                "No suitable parent found from the given view. Please provide a valid view."
            )

            // Inflated unattached, because the base class adds it to its own layout.
            val customView = LayoutInflater.from(view.context).inflate(
                R.layout.custom_snack_bar_action_view,
                parent,
                false
            )

            // Unlike the other bars here, the outer layout gets no bottom margin and keeps its
            // background; only its padding is cleared on all sides.
            return CustomSnackBarActionView(parent, customView, animationCallback).apply {
                // Set content
                setText(text)
                setIcon(showIcon, iconStart)
                setIconEnd(showIconEnd)

                // Set container padding and duration
                this.view.setPadding(0, 0, 0, 0)
                setDuration(duration)
            }
        }


        /**
         * Same parent search as in CustomSnackBar: the first CoordinatorLayout or content
         * FrameLayout going up wins, otherwise the outermost other FrameLayout, otherwise null.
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
                    // A non-View parent, such as the window's view root, ends the walk.
                    v = if (parent is View) parent else null
                }
            } while (v != null)
            return fallback
        }
    }
}
