package com.lanrelio.officedepot.Modules.DynamicLanding.Presenter

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.lanrelio.officedepot.Network.Models.BackToSchoolCMS.BannersBackToSchoolCMS
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemPromotionDynamicLandingBinding

/**
 * One promotion image of a dynamic landing. In the horizontal rows (BRAND, CAROUSEL_PROMOS) the card
 * takes a share of the screen width so the next item peeks in; in grids it fills its column.
 */
class PromotionsLandingHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
    val binding = ItemPromotionDynamicLandingBinding.bind(view)

    fun bind(item: BannersBackToSchoolCMS, context: Context, viewTypeResize: DynamicViewType) {
        val screenWidth = context.resources.displayMetrics.widthPixels
        when (viewTypeResize) {
            DynamicViewType.BRAND -> binding.root.layoutParams.width = (screenWidth * 0.4).toInt()
            DynamicViewType.CAROUSEL_PROMOS -> binding.root.layoutParams.width = (screenWidth * 0.8).toInt()
            else -> {}
        }
        Glide.with(context)
            .load(item.image)
            .error(R.drawable.banner_blanco)
            .into(binding.imgPromotion)
    }
}
