/*
 * Binds the optional app-update banner on the home list to its model's callbacks. Close hides this
 * row at once and then calls closeBanner. Tapping the banner calls updateApp.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.view.View
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Home.Presenter.UnforcedUpdateBannerModel
import com.lanrelio.officedepot.databinding.ItemBannerUnforcedUpdateBinding

class UnforcedUpdateViewHolder (itemView: View) : HomeBaseHolder(itemView) {

    private val binding = ItemBannerUnforcedUpdateBinding.bind(itemView)

    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)
        // A model of any other type makes this cast throw.
        model as UnforcedUpdateBannerModel

        binding.btnClose.setOnClickListener {
            // The row is hidden locally before the callback, so it disappears even if the list
            // isn't refreshed.
            binding.root.visibility = View.GONE
            model.closeBanner.invoke()
        }

        binding.banner.setOnClickListener {
            model.updateApp.invoke()
        }
    }
}
