/*
 * Holds one footer banner row, bound to its views through view binding, and loads the banner image
 * URL into footerBanner.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Common.Extension.loadURL
import com.lanrelio.officedepot.Network.Models.ArrayImagesHomeFooter
import com.lanrelio.officedepot.databinding.ItemFooterBannerBinding

class FooterBannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding: ItemFooterBannerBinding = ItemFooterBannerBinding.bind(itemView)

    fun initFrom(banner: ArrayImagesHomeFooter, context: Context) {
        // A null or empty URL leaves footerBanner unchanged, so a reused holder keeps whatever
        // image it showed before.
        banner.image?.let {
            if (it.isNotEmpty()) {
                binding.apply {
                    banner.image?.let { bannerURL -> footerBanner.loadURL(bannerURL) }
                }
            }
        }
    }

}
