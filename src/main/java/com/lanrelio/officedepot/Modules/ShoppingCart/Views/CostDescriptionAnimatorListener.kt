/*
 * Animator listener that sets the shopping cart's cost description container to GONE once the
 * animation ends.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart.Views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.lanrelio.officedepot.databinding.ActivityShoppinCartBinding

class CostDescriptionAnimatorListener(private val binding: ActivityShoppinCartBinding) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // GONE also frees the layout space the container took.
        binding.costDescriptionContainer.visibility = View.GONE
    }

}
