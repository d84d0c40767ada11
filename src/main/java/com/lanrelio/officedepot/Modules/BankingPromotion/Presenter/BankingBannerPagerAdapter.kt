/*
 * Feeds a ViewPager carousel from a list of banking banners: getCount follows the list size,
 * instantiateItem inflates a page, loads its image and attaches it, and destroyItem removes that
 * same view. The page root is also the key object, so isViewFromObject compares them directly. A
 * loaded image also resizes the pager passed in.
 */
package com.lanrelio.officedepot.Modules.BankingPromotion.Presenter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanrelio.officedepot.Network.Models.CMS.BankingBannersCMS
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.BankingBannersViewPagerBinding
import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager

/**
 * Pages of the banking promotions carousel, one image per banner. Banking banners carry no
 * redirect, so a page does not react to taps.
 */
class BankingBannerPagerAdapter(
    private val bannersArrayList: ArrayList<BankingBannersCMS>,
    private val viewPager: AutoScrollViewPager,
    private val context: Context
) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself as the key, so a page matches only its own
        // key.
        return view == obj
    }

    override fun getCount(): Int {
        return bannersArrayList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = BankingBannersViewPagerBinding.inflate(LayoutInflater.from(context), container, false)
        val banner = bannersArrayList[position]
        // A null or empty URL skips Glide and shows the blank banner at once. The pager height
        // then stays as it was, because only a loaded bitmap sets it.
        if (banner.image.isNullOrEmpty()) {
            binding.bankingBannerImage.setImageResource(R.drawable.banner_blanco)
        } else {
            Glide.with(context)
                .asBitmap()
                .load(banner.image)
                .error(R.drawable.banner_blanco)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // Gets the drawable given to error(), so a failed load shows the blank
                        // banner.
                        binding.bankingBannerImage.setImageDrawable(errorDrawable)
                    }

                    // Each loaded banner sets the same height again. For example, a 2000 px tall
                    // screen gives 2000 / 3.5 = 571.43, truncated to 571 px.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Same pager height as the other banner carousels: a fixed share of the screen.
                        viewPager.layoutParams.height = (context.resources.displayMetrics.heightPixels / 3.5).toInt()
                        binding.bankingBannerImage.setImageBitmap(resource)
                    }
                })
        }
        // The page is attached here before it is returned, and destroyItem later removes it by
        // that same reference.
        container.addView(binding.root)
        return binding.root
    }
}
