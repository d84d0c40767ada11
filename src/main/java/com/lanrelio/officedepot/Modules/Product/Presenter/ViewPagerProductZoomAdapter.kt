/*
 * Supplies a ViewPager2 with one ItemImageZoomFragment per image. Each image's url is passed
 * through the fragment's arguments.
 */
package com.lanrelio.officedepot.Modules.Product.Presenter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lanrelio.officedepot.Network.Models.ImagesDTO

import java.util.ArrayList

class ViewPagerProductZoomAdapter(val images: ArrayList<ImagesDTO>,
                                  fragment: Fragment):FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = images.size

    /**
     * Builds a new fragment on each call; FragmentStateAdapter decides when to call it.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = ItemImageZoomFragment()
        val bundle = Bundle()
        // The url travels only under the "imageZoom" argument key.
        bundle.putString("imageZoom", images[position].url)
        fragment.arguments = bundle
        return fragment
    }
}
