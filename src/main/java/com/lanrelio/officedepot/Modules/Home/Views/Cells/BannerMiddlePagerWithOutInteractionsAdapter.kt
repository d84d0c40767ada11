/*
 * Supplies the pages of an auto-scrolling ViewPager, one page per banner, each built from the
 * banners_view_pager_card_sliders layout. A banner with an image URL has its picture fetched by
 * Glide as a Bitmap, and a banner without one shows the banner_blanco drawable. When a bitmap
 * arrives, the adapter also sets the pager's own height to a share of the screen height, so
 * loading an image changes the pager's size. instantiateItem adds each page view to the container
 * and returns that same view as the page key. isViewFromObject relies on that key, and destroyItem
 * removes the view through it.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanrelio.officedepot.Network.Models.CMS.ServicenterCMS
import com.lanrelio.officedepot.R

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager

class BannerMiddlePagerWithOutInteractionsAdapter(
    private val bannersArrayList: ArrayList<ServicenterCMS>,
    private val viewPager: AutoScrollViewPager,
    private val context: Context) : PagerAdapter(){

    lateinit var layoutInflater: LayoutInflater
    lateinit var mViewPager: AutoScrollViewPager

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // A page matches its key only when it is the very view object that instantiateItem
        // returned.
        return view == `object`
    }

    override fun getCount(): Int {
        return bannersArrayList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The screen height is read here, before the load starts, and the bitmap callback uses
        // this value later.
        val height = context.resources.displayMetrics.heightPixels
        // Both lateinit fields are assigned on every page creation, so they are set before the
        // asynchronous Glide callback reads mViewPager.
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mViewPager = viewPager
        val sliderLayout: View = layoutInflater.inflate(R.layout.banners_view_pager_card_sliders, container, false)
        val sliderImageView = sliderLayout.findViewById<ImageView>(R.id.banner_image)
        val banner = bannersArrayList[position]

        val url = banner.image
        // A null or empty image URL shows the blank banner at once and starts no network load.
        if (url.isNullOrEmpty()){
            sliderImageView.setImageResource(R.drawable.banner_blanco)
        }else{
            Glide.with(context)
                .asBitmap()
                .load(banner.image)
                .error(R.drawable.banner_blanco)
                .into(object : CustomTarget<Bitmap>() {

                    override fun onResourceReady(resource: Bitmap,
                                                 glideAnimation:
                                                 Transition<in Bitmap>?) {
                        // The pager takes a fixed fraction of the screen height
                        val sizeHeightComputed = height/3.5

                        // Every loaded bitmap sets the same pager height again, for example 2000
                        // px screen height / 3.5 = 571.43, stored as 571.
                        mViewPager.layoutParams.height = sizeHeightComputed.toInt()
                        sliderImageView.setImageBitmap(resource)
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // Glide passes in the drawable given to error(), so a failed load also
                        // ends on the blank banner.
                        sliderImageView.setImageDrawable(errorDrawable)
                    }
                })
        }

        // The page joins the container right away with an empty image; the bitmap arrives later
        // through the target.
        container.addView(sliderLayout)
        return sliderLayout
    }



}
