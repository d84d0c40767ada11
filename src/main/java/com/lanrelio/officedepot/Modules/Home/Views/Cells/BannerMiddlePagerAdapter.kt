/*
 * Builds ViewPager pages for ServicenterCMS banners. It inflates and loads images the same way as
 * the express banner adapter: Glide for a non-empty image URL, otherwise banner_blanco, and the
 * pager height is set to screenHeight / 3.5 once a bitmap arrives. Each page's image also gets a
 * click listener driven by the adapter-wide redirectType, index and fromSchool values. A tap runs
 * up to three independent checks in order, so one tap can start more than one screen.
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
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.CMS.SectionsCMS
import com.lanrelio.officedepot.Network.Models.CMS.ServicenterCMS
import com.lanrelio.officedepot.R
import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager

/**
 * With the defaults (redirectType null, index 0, fromSchool false), tapping a banner does nothing.
 */
class BannerMiddlePagerAdapter(private val bannersArrayList: ArrayList<ServicenterCMS>, private val viewPager: AutoScrollViewPager, private val context: Context, var parentViewContainer: HomeActivity? = null, var redirectType: SectionsCMS? = null, var index: Int? = 0, var fromSchool: Boolean? = false) : PagerAdapter(){
    lateinit var layoutInflater: LayoutInflater
    lateinit var mViewPager: AutoScrollViewPager

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view==`object`
    }

    override fun getCount(): Int {
        return bannersArrayList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // This cast assumes the inflated card's root is a LinearLayout, matching what
        // instantiateItem adds.
        container.removeView(`object` as LinearLayout)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val screenHeight = context.resources.displayMetrics.heightPixels

        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mViewPager = viewPager

        val view = layoutInflater.inflate(R.layout.banners_view_pager_card_sliders, container, false)
        val bannerImage: ImageView = view.findViewById(R.id.banner_image)

        val servicenter: ServicenterCMS = bannersArrayList[position]

        // Every page redirects with the same redirectType and index; the tapped position and its
        // ServicenterCMS entry are not consulted.
        bannerImage.setOnClickListener {
            if (redirectType != null && index != null ){
                Redirect().typesRedirects(redirectType!!, index!!, context, parentViewContainer)
            }
            // This is not an else branch: when fromSchool is true, this runs after typesRedirects
            // as well.
            if (fromSchool == true){
                Redirect().showBackToSchoolActivity(context)
            }
            // Type 13 opens the dynamic landing screen
            redirectType?.let { redirectType?.type?.let { type -> if (type == 13) {
                                Redirect().showDynamicLandingActivity(
                                    context,
                                    AccountManager.dynamicLandingTitle)
                } } }
        }

        fun loadBanner(){
            Glide.with(context)
                .asBitmap().load(servicenter.image).error(R.drawable.banner_blanco)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // With a 2400 px screen, 2400 / 3.5 = 685.7, which truncates to a pager
                        // height of 685 px.
                        val bannerSize = (screenHeight / 3.5)
                        mViewPager.layoutParams.height = bannerSize.toInt()
                        bannerImage.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        bannerImage.setImageDrawable(errorDrawable)
                    }
                })
        }


        fun simpleBanners(){
            bannerImage.setImageResource(R.drawable.banner_blanco)
        }

        if (!servicenter.image.isNullOrEmpty()){
            loadBanner()
        } else{
            simpleBanners()
        }
        container.addView(view)

        return view
    }
}
