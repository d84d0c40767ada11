/*
 * Binds a promotion campaign row that is always shown as a tappable banner image, with no button
 * mode. Tapping it calls landingActivity, which clears PromotionsManager.landings, starts
 * PromotionsActivity with the campaign id and name (empty strings when absent) and finishes the
 * hosting HomeActivity.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.content.Intent
import android.view.View

import com.bumptech.glide.Glide
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Modules.Product.Promotions.PromotionsActivity
import com.lanrelio.officedepot.Network.PromotionsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemViewPromotionsSecondaryBinding

class HomePromotionsLandingSecondaryCell(itemView: View) : HomeBaseHolder(itemView) {

    var binding = ItemViewPromotionsSecondaryBinding.bind(itemView)

    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)
        try {
            binding.imageLanding.visibility = View.VISIBLE
            binding.imageLanding.setOnClickListener { landingActivity(context, model.campaign?.id ?: "", model.campaign?.name ?: "") }
            // A main campaign uses ribbonImage, while any other campaign (or a null one) uses
            // campaignImage; Glide shows banner_blanco while loading and on error.
            val imageUrl = if (model.campaign?.isMainCampaign == true) model.campaign?.ribbonImage
            else model.campaign?.campaignImage
            Glide.with(context)
                .load(imageUrl)
                .placeholder(com.lanrelio.officedepot.R.drawable.banner_blanco)
                .error(com.lanrelio.officedepot.R.drawable.banner_blanco)
                .into(binding.imageLanding)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The context must be the HomeActivity itself, because it is cast and finished right after the
     * launch.
     */
    private fun landingActivity(context: Context, campaignId: String, campaignName: String) {
        PromotionsManager.landings.clear()

        val goLanding = Intent(context, PromotionsActivity::class.java)
        goLanding.putExtra("idCampaign", campaignId)
        goLanding.putExtra("CampaignName", campaignName)
        context.startActivity(goLanding)

        (context as HomeActivity).finish()
    }
}
