/*
 * Binds a home-list row that shows the free-shipping cost read from ConfigManager and, when its
 * card is tapped, asks the hosting HomeActivity to open the shipping-methods screen.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.view.View

import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.databinding.ItemButtonFreeShippingCostBinding

class HomeButtonShippingCostHolder(
    itemView: View,
    var parentViewContainer: HomeActivity? = null
) : HomeBaseHolder(itemView), OfficeConstants {
    val binding = ItemButtonFreeShippingCostBinding.bind(itemView)

    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)
        // The label is set again on every bind, so a reused holder shows the current config value.
        binding.labelShippingCost.text = ConfigManager.freeShippingCost

        binding.cardShippingCost.setOnClickListener {
            // If parentViewContainer was never set, the tap does nothing.
            parentViewContainer?.openShippingMethods(context)
        }
    }
}
