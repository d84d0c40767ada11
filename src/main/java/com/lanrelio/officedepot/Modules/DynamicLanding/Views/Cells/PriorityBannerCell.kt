/*
 * Shows one priority banner image from the model's first school banner and makes the image area
 * open that banner through the activity's redirect. initFrom picks the image and wires or clears
 * the click listener. getBackgroundImage hands the image to Glide, which falls back to a blank
 * banner drawable.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Views.Cells

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicItemModel
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicSectionPriorityBannerModel
import com.lanrelio.officedepot.Modules.DynamicLanding.Views.DynamicLandingActivity
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemImageDynamicLandingBinding

class PriorityBannerCell(itemView: View, val parentViewContainer: DynamicLandingActivity): DynamicBaseHolder(itemView) {

    val binding: ItemImageDynamicLandingBinding = ItemImageDynamicLandingBinding.bind(itemView)

    override fun initFrom(model: DynamicItemModel, context: Context) {
        super.initFrom(model, context)
        if (model is DynamicSectionPriorityBannerModel){
            // With no banners, the blank banner is shown and any click listener is removed.
            if(model.dynamicLandingPriorityBannersOne.imagesSchoolBanners.isNotEmpty()){
                val firstBannerOne = model.dynamicLandingPriorityBannersOne.imagesSchoolBanners.firstOrNull()
                // When the list is non-empty, the first element exists, but its image may still be
                // null; Glide then shows the blank banner.
                getBackgroundImage(context, firstBannerOne?.image)
                binding.contentImage.setOnClickListener {
                    // The banner is looked up again when the click happens, so the click follows
                    // whatever the list holds at that moment, not the value loaded above.
                    val cms = model.dynamicLandingPriorityBannersOne.imagesSchoolBanners.firstOrNull()
                    cms?.let {
                        parentViewContainer.redirect(cms = it)
                    }
                }
            } else {
                getBackgroundImage(context, null)
                // Passing null clears the listener left by an earlier binding of this recycled
                // holder.
                binding.contentImage.setOnClickListener(null)
            }
        }
    }

    /**
     * Both placeholder and error use banner_blanco, so the blank banner stays while loading, on
     * failure, or for a null image. Glide's target is returned, but initFrom ignores it.
     */
    private fun getBackgroundImage(context: Context, image: String?) : ViewTarget<ImageView, Drawable> {
        return Glide.with(context)
            .load(image)
            .placeholder(R.drawable.banner_blanco)
            .error(R.drawable.banner_blanco)
            .into(binding.bannerImage)
    }
}
