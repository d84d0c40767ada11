/*
 * Supplies one ViewPager page per ExpressCMS banner. instantiateItem inflates a card and fills its
 * ImageView in one of two ways: through Glide from the banner's image URL, or with the
 * banner_blanco drawable when that URL is null or empty. It then adds the card to the container
 * and returns the card itself as the page key. isViewFromObject matches pages by that identity,
 * and destroyItem removes the same view. A successful image load also resizes the shared
 * auto-scroll pager to a fixed fraction of screen height.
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
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Network.Models.CMS.ExpressCMS
import com.lanrelio.officedepot.R
import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager

class BannerExpressPagerAdapter(private val bannersArrayList: ArrayList<ExpressCMS>, private val viewPager: AutoScrollViewPager, private val context: Context, var parentViewContainer: HomeActivity? = null) : PagerAdapter(){
    /**
     * Both lateinit fields are assigned only inside instantiateItem, so reading them before the
     * first page is built throws UninitializedPropertyAccessException.
     */
    lateinit var layoutInflater: LayoutInflater
    lateinit var mViewPager: AutoScrollViewPager

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view==`object`
    }

    override fun getCount(): Int {
        return bannersArrayList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast requires the root of banners_view_pager_card_sliders to be a LinearLayout; any
        // other root type throws ClassCastException here.
        container.removeView(`object` as LinearLayout)
    }

    //////// Banners Auto Horizontal /////////
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val screenHeight = context.resources.displayMetrics.heightPixels
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mViewPager = viewPager

        val view = layoutInflater.inflate(R.layout.banners_view_pager_card_sliders, container, false)
        val bannerImage: ImageView = view.findViewById(R.id.banner_image)

        val expressBanner: ExpressCMS = bannersArrayList[position]

        fun loadBanner(){
            Glide.with(context)
                .asBitmap().load(expressBanner.image).error(R.drawable.banner_blanco)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // For example, a screen height of 1920 px gives 1920 / 3.5 = 548.57, which
                        // toInt truncates to 548 px for the whole pager.
                        val bannerSize = (screenHeight / 3.5)
                        mViewPager.layoutParams.height = bannerSize.toInt()
                        bannerImage.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // Because error() was set above, the failure drawable passed here is
                        // banner_blanco.
                        bannerImage.setImageDrawable(errorDrawable)
                    }
                })
        }


        fun simpleBanners(){
            bannerImage.setImageResource(R.drawable.banner_blanco)
        }

        if (!expressBanner.image.isNullOrEmpty()) {
            loadBanner()
        } else{
            simpleBanners()
        }
        container.addView(view)

        return view
    }
}
