/*
 * Binds the express section of the home list from a HomeExpressModel. With at least one image it
 * shows the title, card, button and optional container, styles the button from model.express, and
 * starts an auto-scrolling pager with a dots indicator. With no images it hides those views
 * instead. Both the container and the button switch the parent HomeActivity's bottom navigation to
 * nav_notifications.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeExpressModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager

class HomeBannersExpress(itemView: View, var parentViewContainer: HomeActivity? = null) : HomeBaseHolder(itemView) {

    private var viewPagerExpress: AutoScrollViewPager = itemView.findViewById(R.id.banner_express)
    private var dots: DotsIndicator = itemView.findViewById(R.id.dots_indicator_express)
    var button: MaterialButton = itemView.findViewById(R.id.btn_express)
    var title: MaterialTextView = itemView.findViewById(R.id.title_express)
    private var cardView: MaterialCardView = itemView.findViewById(R.id.imageView_express)

    /**
     * Looked up as nullable, so a layout without container_express leaves it null and every use
     * below is skipped.
     */
    private var containerRedirectExpress = itemView.findViewById<ConstraintLayout?>(R.id.container_express)

    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)
        if (model !is HomeExpressModel) return

        if (model.images.size > 0) {
            title.visibility = View.VISIBLE
            cardView.visibility = View.VISIBLE
            button.visibility = View.VISIBLE
            containerRedirectExpress?.visibility = View.VISIBLE

            // Each entry overwrites the button and title, so the last entry in model.express is
            // the one that stays; an empty list leaves them as they were.
            for (settings in model.express) {
                // The stored colours come without the leading #; a value Color.parseColor cannot
                // read throws IllegalArgumentException during binding.
                val finalColor = Color.parseColor("#" + settings.colorButton)
                val finalTextColor = Color.parseColor("#" + settings.textColor)
                button.text = settings.labelButton
                button.setBackgroundColor(finalColor)
                button.setTextColor(finalTextColor)

                title.text = settings.title
            }

            containerRedirectExpress?.setOnClickListener {
                // With no parent activity or no binding, the tap does nothing.
                parentViewContainer?.binding?.bottomNavigationView?.selectedItemId = R.id.nav_notifications
            }
            button.setOnClickListener {
                parentViewContainer?.binding?.bottomNavigationView?.selectedItemId = R.id.nav_notifications
            }

            val adapter = BannerExpressPagerAdapter(
                model.images,
                viewPagerExpress,
                context,
                parentViewContainer
            )
            viewPagerExpress.adapter = adapter
            viewPagerExpress.setInterval(5000L)
            viewPagerExpress.startAutoScroll()
            // Called after the adapter is set, so the indicator is attached to a pager that
            // already has its pages.
            dots.setViewPager(viewPagerExpress)


        } else {
            title.visibility = View.GONE
            cardView.visibility = View.GONE
            button.visibility = View.GONE

            containerRedirectExpress?.visibility = View.GONE
        }
    }
}
