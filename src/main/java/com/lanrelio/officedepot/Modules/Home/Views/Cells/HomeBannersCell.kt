/*
 * Binds the header banner carousel. Each bind builds a fresh BannerPagerAdapter over
 * CMSManager.imagesHome.imagesBannerHeader, attaches it to the auto-scrolling pager and starts
 * scrolling.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.view.View

import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.R

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager

/**
 * parentViewContainer may be null; it is only handed on to the adapter.
 */
class HomeBannersCell(itemView: View, var parentViewContainer: HomeActivity? = null) : HomeBaseHolder(itemView) {

    var viewPager: AutoScrollViewPager = itemView.findViewById(R.id.banner_viewPager)

    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)
        val adapter = BannerPagerAdapter(
            CMSManager.imagesHome.imagesBannerHeader,
            viewPager,
            context,
            parentViewContainer
        )

        viewPager.adapter = adapter
        adapter.notifyDataSetChanged()
        // Pages advance every 5000 ms, i.e. every five seconds, once startAutoScroll runs.
        viewPager.setInterval(5000L)
        viewPager.startAutoScroll()
    }
}
