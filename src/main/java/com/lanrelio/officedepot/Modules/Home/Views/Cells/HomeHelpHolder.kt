/*
 * Binds the "need help" row that closes the home list: the contact block opens the contact sheet
 * of the hosting HomeActivity and the shipping block its shipping-methods screen.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.view.View

import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.databinding.ItemHelpSectionBinding

class HomeHelpHolder(
    itemView: View,
    var parentViewContainer: HomeActivity? = null
) : HomeBaseHolder(itemView) {
    val binding = ItemHelpSectionBinding.bind(itemView)

    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)
        binding.contactMethodBlock.setOnClickListener {
            parentViewContainer?.openSContactMethods(context)
        }
        binding.shippingMethodBlock.setOnClickListener {
            parentViewContainer?.openShippingMethods(context)
        }
    }
}
