/*
 * Steps through the zoom activity's image list. counting is a 1-based position stored on the
 * activity. nextImage and previousImage keep it within 1 to size, update the position label and
 * the arrow buttons, and imagesToGlide loads the image at that position.
 */
package com.lanrelio.officedepot.Modules.Product.Presenter

import android.view.View

import com.bumptech.glide.Glide
import com.lanrelio.officedepot.Modules.Product.View.ImageZoomActivity
import com.lanrelio.officedepot.R

class ImageZoomPresenter(val view: ImageZoomActivity) {

    fun nextImage() {
        if (view.counting < (view.images?.size ?: 0)) {
            view.counting += 1
            imagesToGlide()
            view.binding.btnPreviousImage.visibility = View.VISIBLE

            view.binding.numberOfImage.text = String.format(view.getString(R.string.numbers_image_zoom),
                view.counting.toString(),
                view.images?.size.toString()
            )

            // Reaching the last image hides the next arrow; for example, with 3 images, moving
            // from 2 to 3 hides it.
            if (view.counting == view.images?.size ?: 0) {
                view.binding.btnNextImage.visibility = View.GONE
            }
        }
    }

    fun previousImage() {
        if (view.counting > 1) {
            view.counting -= 1
            view.presenter.imagesToGlide()
            view.binding.btnNextImage.visibility = View.VISIBLE

            view.binding.numberOfImage.text = String.format(view.getString(R.string.numbers_image_zoom),
                view.counting.toString(),
                view.images?.size.toString())

            // Returning to the first image hides the previous arrow.
            if (view.counting == 1) {
                view.binding.btnPreviousImage.visibility = View.GONE
            }
        }
    }

    fun imagesToGlide() {
        // counting must be between 1 and the list size here, since it is turned into a 0-based
        // index.
        val imageUrl = view.images?.get(view.counting - 1)
        Glide.with(view)
            .load(imageUrl)
            .placeholder(R.drawable.banner_blanco)
            .error(R.drawable.banner_blanco)
            .into(view.binding.image)
    }
}
