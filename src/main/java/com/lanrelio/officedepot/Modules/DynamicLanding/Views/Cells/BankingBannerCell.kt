/*
 * Binds a landing-page banner cell from CMSManager's shared banking banner list. The model is
 * passed only to the base holder. When the list has entries, the first banner's image is loaded
 * into the banner view with Glide, and tapping the content image opens the banking promotions
 * screen on the host activity.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Views.Cells

import android.content.Context
import android.view.View

import com.bumptech.glide.Glide
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicItemModel
import com.lanrelio.officedepot.Modules.DynamicLanding.Views.DynamicLandingActivity
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemImageDynamicLandingBinding

class BankingBannerCell(
    itemView: View,
    val parentViewContainer: DynamicLandingActivity
): DynamicBaseHolder(itemView) {

    val binding = ItemImageDynamicLandingBinding.bind(itemView)

    override fun initFrom(model: DynamicItemModel, context: Context) {
        super.initFrom(model, context)

        // When the list is empty, no image is loaded and no click listener is attached.
        if (CMSManager.dynamicLandingBankingBanners.isNotEmpty()) {
            val cms = CMSManager.dynamicLandingBankingBanners.firstOrNull()
            getBackgroundImage(context, cms?.image)
            binding.contentImage.setOnClickListener {
                this.parentViewContainer.showBankingPromotions()
            }
        }
    }

    /**
     * A null image URL or a failed load ends on the same drawable that is shown while the image
     * loads.
     */
    private fun getBackgroundImage(
        context: Context,
        image: String?
    ) = Glide.with(context)
        .load(image)
        .placeholder(R.drawable.banner_blanco)
        .error(R.drawable.banner_blanco)
        .into(binding.bannerImage)

}
