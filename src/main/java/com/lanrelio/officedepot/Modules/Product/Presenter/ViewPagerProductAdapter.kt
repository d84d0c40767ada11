/*
 * Supplies product image pages to a classic ViewPager. Each page object is the inflated root view
 * itself, which is why isViewFromObject compares by identity and destroyItem removes that view.
 * Glide loads each image URL into its page.
 */
package com.lanrelio.officedepot.Modules.Product.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.lanrelio.officedepot.Network.Models.ImagesDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemProductViewPagerBinding

import java.util.ArrayList

/**
 * Pager of the product images (detail and express-box detail). A tap on a page reports its
 * position to the zoom listener.
 */
class ViewPagerProductAdapter(var context: Context, var images: ArrayList<ImagesDTO>) : PagerAdapter() {

    private var onClickZoomImage: ((Int) -> Unit)? = null

    fun setOnClickZoomImage(onSelectItem: (Int) -> Unit) {
        onClickZoomImage = onSelectItem
    }

    /**
     * This works because instantiateItem returns binding.root as the page key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToParent is false because the root is added manually further down; attaching here
        // as well would add it twice.
        val binding = ItemProductViewPagerBinding.inflate(LayoutInflater.from(context), container, false)

        // The placeholder shows while loading, and the same drawable replaces the image if the
        // load fails.
        Glide.with(context)
            .load(images[position].getURL())
            .placeholder(R.drawable.product_no_image)
            .error(R.drawable.product_no_image)
            .into(binding.imageProduct)

        // The position is captured when the page is created and reported as-is to the zoom
        // callback.
        binding.imageProduct.setOnClickListener { onClickZoomImage?.invoke(position) }

        container.addView(binding.root)
        return binding.root
    }

    override fun getCount(): Int {
        return images.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast is valid because instantiateItem always returns a View.
        container.removeView(`object` as View)
    }
}
