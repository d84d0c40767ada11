/*
 * Helpers that inflate layouts into a ViewGroup and animate a view's height open or closed. expand
 * measures the view at its parent's width to find a target height capped by the caller, grows
 * layoutParams.height toward it each frame, then switches to WRAP_CONTENT; collapse shrinks from
 * the current measured height and ends by hiding the view. Both call requestLayout every frame and
 * invoke the optional listener when the interpolated time reaches 1.
 */
package com.lanrelio.officedepot.Common.Extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

fun ViewGroup.inflate(resId: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(resId, this, attachToRoot)
}

fun ViewGroup.attachLayout(resId: Int): View {
    // With attachToRoot true, LayoutInflater returns this ViewGroup rather than the inflated
    // child.
    return inflate(resId, true)
}

fun View.expand(maxExpandedHeight: Int, animationDuration: Long, completionListener: (() -> Unit)? = null) {
    // When the parent is not a View, the width is left unconstrained.
    val widthSpec = (parent as? View)?.let { View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY) }
        ?: View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    val targetHeight = measuredHeight.coerceAtMost(maxExpandedHeight)

    // Starting from height 1 lets the view become visible without first appearing at full size.
    layoutParams.height = 1
    visibility = View.VISIBLE

    val animation = object : Animation() {
        override fun willChangeBounds() = true

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // The cap holds only while animating: a view measuring 300 with a cap of 200 grows to
            // 200, then jumps to its full height under WRAP_CONTENT.
            layoutParams.height = if (interpolatedTime == 1f) {
                completionListener?.invoke()
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                (targetHeight * interpolatedTime).toInt()
            }
            requestLayout()
        }
    }

    animation.duration = animationDuration
    startAnimation(animation)
}

fun View.collapse(animationDuration: Long, completionListener: (() -> Unit)? = null) {
    // This is the height from the last measure pass, so a view never measured collapses from 0.
    val initialHeight = measuredHeight

    val animation = object : Animation() {
        override fun willChangeBounds() = true

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) {
                // The shrunken layoutParams.height is not restored; expand sets the height again
                // before showing the view.
                visibility = View.GONE
                completionListener?.invoke()
            } else {
                layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }
    }

    animation.duration = animationDuration
    startAnimation(animation)
}
