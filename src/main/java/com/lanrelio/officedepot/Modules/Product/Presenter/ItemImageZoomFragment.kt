/*
 * Fragment that shows one zoomable image. It inflates the zoom layout and, when its arguments
 * carry an "imageZoom" string, loads that string with Glide into the PhotoView, using the no-image
 * drawable on error.
 */
package com.lanrelio.officedepot.Modules.Product.Presenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.lanrelio.officedepot.R

class ItemImageZoomFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.item_zoom_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = arguments
        // Without arguments or the "imageZoom" key, the PhotoView is left empty.
        if (arguments != null && arguments.containsKey("imageZoom")) {
            val imageView = view.findViewById<PhotoView>(R.id.zoom_image)
            Glide.with(this)
                .load("${arguments.getString("imageZoom")}")
                .error(R.drawable.product_no_image)
                .into(imageView)
        }
    }
}
