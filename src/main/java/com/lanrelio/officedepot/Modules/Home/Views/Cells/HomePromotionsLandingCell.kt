/*
 * Binds a home-list promotion campaign row either as a banner image or as a colored text button,
 * and opens the promotions screen for that campaign on tap. initFrom picks the mode from the
 * campaign's withButton flag. Both modes route clicks to landingActivity, which clears the shared
 * PromotionsManager.landings list, launches PromotionsActivity with the campaign id and name, then
 * finishes the hosting HomeActivity.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import com.bumptech.glide.Glide
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Modules.Product.Promotions.PromotionsActivity
import com.lanrelio.officedepot.Network.PromotionsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemViewPromotionsBinding

class HomePromotionsLandingCell(itemView: View) : HomeBaseHolder(itemView) {

    var binding = ItemViewPromotionsBinding.bind(itemView)

    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)
        try {
            // Campaigns without a button are shown as a clickable banner image
            if (model.campaign != null && !model.campaign!!.withButton) {
                binding.promosButton.visibility = View.GONE
                binding.imageLanding.visibility = View.VISIBLE
                binding.imageLanding.setOnClickListener { landingActivity(context, model.campaign?.id ?: "", model.campaign?.name ?: "")}
                // Main campaigns show their ribbon image and other campaigns their campaign image;
                // a null URL or failed load falls back to banner_blanco.
                val imageUrl = if (model.campaign?.isMainCampaign == true) model.campaign?.ribbonImage
                else model.campaign?.campaignImage
                Glide.with(context)
                    .load(imageUrl)
                    .placeholder(com.lanrelio.officedepot.R.drawable.banner_blanco)
                    .error(com.lanrelio.officedepot.R.drawable.banner_blanco)
                    .into(binding.imageLanding)
            } else {
                // This branch also runs when campaign is null. Both views are hidden first, so if
                // a color fails to parse below, the exception is caught and the row shows nothing
                // rather than a half-styled button.
                binding.imageLanding.visibility = View.GONE
                binding.promosButton.visibility = View.GONE
                // Colors are stored without the hash, so "FF0000" becomes "#FF0000"; a null value
                // yields "#null", which parseColor rejects.
                val backgroundColor = Color.parseColor("#${model.campaign?.colorButton}")
                val textColor = Color.parseColor("#${model.campaign?.colorTextButton}")
                binding.promosButton.visibility = View.VISIBLE
                binding.promosButton.text = model.campaign?.name
                binding.promosButton.setBackgroundColor(backgroundColor)
                binding.promosButton.setTextColor(textColor)
                binding.promosButton.setOnClickListener { landingActivity(context, model.campaign?.id ?: "", model.campaign?.name ?: "")}
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * The context must be the HomeActivity itself. The cast runs after the new activity has
     * started and sits outside the try in initFrom.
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
