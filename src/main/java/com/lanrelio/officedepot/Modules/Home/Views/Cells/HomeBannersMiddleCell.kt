/*
 * Binds the middle banner carousel from a HomeOutletModel. With images it shows the pager,
 * attaches a BannerMiddlePagerAdapter carrying the model's button, index and fromSchool flag, and
 * auto-scrolls every five seconds. With no images it hides the image and the pager. Taps on the
 * container go through Redirect, either to the button's redirect target or, for fromSchool models,
 * to the back-to-school screen.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.view.View

import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeOutletModel
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.databinding.ItemBannersMiddleBinding

class HomeBannersMiddleCell(itemView: View, var parentViewContainer: HomeActivity? = null, private val context: Context) : HomeBaseHolder(itemView) {

    val binding = ItemBannersMiddleBinding.bind(itemView)

    /**
     * Inside this method, context is the parameter, which shadows the constructor property.
     */
    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)
        if (model !is HomeOutletModel) return

        if (model.images.isNotEmpty()) {
            binding.imageViewServicenter.visibility = View.VISIBLE
            binding.bannerServicenter.visibility = View.VISIBLE
            if (model.button.redirectType.isNotEmpty()) {
                binding.containerRedirectServicenter.setOnClickListener {
                    Redirect().typesRedirects(model.button, model.index, context, parentViewContainer)
                }
            }
            val adapter = BannerMiddlePagerAdapter(
                model.images,
                binding.bannerServicenter,
                context,
                parentViewContainer,
                model.button,
                model.index,
                model.fromSchool
            )
            binding.bannerServicenter.adapter = adapter
            binding.bannerServicenter.setInterval(5000L)
            binding.bannerServicenter.startAutoScroll()

            // A view holds one click listener, so whenever fromSchool is true this replaces the
            // redirect listener set above.
            if (model.fromSchool) {
                binding.containerRedirectServicenter.setOnClickListener {

                    Redirect().showBackToSchoolActivity(context)
                }
            }
        } else {
            binding.imageViewServicenter.visibility = View.GONE
            binding.bannerServicenter.visibility = View.GONE
        }
    }
}
