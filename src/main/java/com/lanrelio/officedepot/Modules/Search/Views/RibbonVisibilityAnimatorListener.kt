/*
 * Removes a CardView from the layout, through View.GONE, once the animation it is attached to
 * ends.
 */
package com.lanrelio.officedepot.Modules.Search.Views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.cardview.widget.CardView

class RibbonVisibilityAnimatorListener(
    private val cardView: CardView
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        cardView.visibility = View.GONE
    }
}
