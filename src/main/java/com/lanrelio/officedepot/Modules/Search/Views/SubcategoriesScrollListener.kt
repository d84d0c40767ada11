/*
 * Slides the subcategory carousel out and back as the product grid scrolls, by animating the
 * container's top margin between 0 and minus the carousel height and toggling the ribbon. The
 * activity's isCarouselVisible flag lets each animation start once per change instead of on every
 * scroll event.
 */
package com.lanrelio.officedepot.Modules.Search.Views

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.databinding.ActivitySearchBinding

class SubcategoriesScrollListener(
        private val binding: ActivitySearchBinding,
        private val activity: SearchActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val rv = if (binding.rvSubcategoriesCarousel.isVisible) {
            binding.rvSubcategoriesCarousel
        } else {
            binding.rvSubSubcategoriesCarousel
        }

        // Taken from layout params, not the measured size. For example, 120 sends the margin to
        // -120, pulling the container up by exactly the carousel.
        val carouselHeight = rv.layoutParams.height

        val containerLayoutParams = binding.containerSubcategories.layoutParams
        with(containerLayoutParams as ViewGroup.MarginLayoutParams) {
            val layoutManager = recyclerView.layoutManager as GridLayoutManager
            if (layoutManager.findFirstVisibleItemPosition() != 0 && activity.isCarouselVisible) {
                activity.animateCvContentRibbonVisibility(false)
                activity.animateTopMargin(topMargin, -carouselHeight)

                activity.isCarouselVisible = false
            }

            // Hiding waits until item 0 has fully left the screen and showing waits until it is
            // fully visible again, so a partly visible first item changes nothing.
            if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0 && !activity.isCarouselVisible) {
                activity.animateCvContentRibbonVisibility(true)
                activity.animateTopMargin(topMargin, 0)

                activity.isCarouselVisible = true
            }
        }
    }
}
