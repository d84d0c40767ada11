/*
 * Builds one RecyclerView item per banner in bannerList. onBindViewHolder loads the banner image
 * with Glide, falling back to the blank banner on error. It also sets a tap listener that passes
 * that banner to onClickBanner. The item count follows the list, so the adapter must be notified
 * after the list changes.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanrelio.officedepot.Network.Models.BackToSchoolCMS.BannersBackToSchoolCMS
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ImageBannerDynamicLandingViewPagerBinding

/**
 * Pages of the dynamic landing's banner carousel: one image per banner; a tap hands the banner to
 * onClickBanner.
 */
class ImageBannerPagerAdapter(
    val bannerList: ArrayList<BannersBackToSchoolCMS>,
    val context: Context,
    private val onClickBanner: (BannersBackToSchoolCMS) -> Unit
) : RecyclerView.Adapter<ImageBannerPagerAdapter.ImageBannerHolder>() {

    class ImageBannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Bound once per inflated view; the holder is then reused for other positions.
         */
        val binding = ImageBannerDynamicLandingViewPagerBinding.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageBannerHolder {
        return ImageBannerHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.image_banner_dynamic_landing_view_pager, parent, false)
        )
    }

    /**
     * The click listener is replaced on every bind, so a recycled view always reports the banner
     * it currently shows.
     */
    override fun onBindViewHolder(holder: ImageBannerHolder, position: Int) {
        val banner = bannerList[position]
        // Images load through the constructor's context rather than the parent's.
        Glide.with(context)
            .load(banner.image)
            .error(R.drawable.banner_blanco)
            .into(holder.binding.ivPromotion)
        holder.binding.contentImage.setOnClickListener {
            onClickBanner(banner)
        }
    }

    override fun getItemCount(): Int = bannerList.size
}
