/*
 * Shows a full-screen, swipeable pager of product images that opens on a chosen image and lets the
 * user close it through the hosting details activity. newInstance passes the host activity, image
 * list and start index to the constructor. onCreateView inflates the binding, and then
 * onViewCreated builds the pager adapter from those images and jumps to the start position.
 */
package com.lanrelio.officedepot.Modules.Product.Presenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Network.Models.ImagesDTO
import com.lanrelio.officedepot.databinding.ZoomImageDialogBinding

private const val IMAGE_ZOOM = "imageZoom"

class ZoomImageProductFragment(private var parentViewContainer: DetailsProductActivity? = null,
                               var images: ArrayList<ImagesDTO> = ArrayList(),
                               var position: Int = 0): Fragment() {

    private lateinit var binding: ZoomImageDialogBinding

    private lateinit var viewPagerProductZoomAdapter: ViewPagerProductZoomAdapter

    companion object {
        fun newInstance(images: ArrayList<ImagesDTO>, parentViewContainer: DetailsProductActivity, position: Int) =
            ZoomImageProductFragment(parentViewContainer, images, position)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ZoomImageDialogBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewPagerProductZoomAdapter = ViewPagerProductZoomAdapter(images, this)
        binding.apply {
            viewPagerProduct.adapter = viewPagerProductZoomAdapter
            // Passing false turns off the scroll animation, so the pager opens directly on the
            // chosen image instead of sliding there from the first one.
            viewPagerProduct.setCurrentItem(position, false)
            closeZoom.setOnClickListener {
                // The fragment relies on the host to close it; when built with the default null
                // host, the close button does nothing.
                parentViewContainer?.closeZoomImageDialog()
            }
        }
    }
}
