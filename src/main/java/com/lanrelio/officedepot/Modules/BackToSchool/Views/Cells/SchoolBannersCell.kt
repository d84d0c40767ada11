/*
 * Binds the banner carousel row. It builds a BannerPagerAdapter from the CMS school banner images,
 * sets it on an auto-scrolling pager, and then links the dots indicator to that pager.
 */
package com.lanrelio.officedepot.Modules.BackToSchool.Views.Cells

import android.content.Context
import android.view.View

import com.lanrelio.officedepot.Modules.BackToSchool.Presenter.SchoolItemModel
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager

class SchoolBannersCell(itemView : View) : SchoolBaseHolder (itemView){
    var viewPager: AutoScrollViewPager = itemView.findViewById(R.id.banner_viewPager)
    var dotsIndicator: DotsIndicator = itemView.findViewById(R.id.dotsIndicatorBanner)

    override fun initFrom(model: SchoolItemModel, context: Context) {
        super.initFrom(model, context)
        // A new adapter is built on every bind from the CMS images as they stand at that moment;
        // the pager is also handed to it.
        val adapter =
            BannerPagerAdapter(
                CMSManager.imagesShowCase
                    .getImagesSchoolBanners(),
                this.viewPager,
                context
            )
        viewPager.adapter = adapter
        adapter.notifyDataSetChanged()
        viewPager.interval = 5000 // 5 seconds
        viewPager.startAutoScroll()
        // This is linked after the adapter is assigned, so the indicator has pages to follow.
        dotsIndicator.setViewPager(viewPager)
        dotsIndicator.visibility = View.VISIBLE
    }
}
