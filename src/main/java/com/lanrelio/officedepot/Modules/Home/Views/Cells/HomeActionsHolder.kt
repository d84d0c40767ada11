/*
 * Binds the home actions row shown when ConfigManager enables the Servicentro section: the price
 * check and express box cards open ScannActivity in the matching ScannViewType, and the button asks
 * the hosting HomeActivity for the Servicentro dialog.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.content.Intent
import android.view.View

import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.ExpressBox.View.ScannActivity
import com.lanrelio.officedepot.Modules.ExpressBox.View.ScannViewType
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.databinding.ItemActionsBinding

class HomeActionsHolder(
    itemView: View,
    var parentViewContainer: HomeActivity? = null
) : HomeBaseHolder(itemView), OfficeConstants {
    val binding = ItemActionsBinding.bind(itemView)

    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)
        binding.checkPrice.setOnClickListener {
            openScann(context, ScannViewType.CHECK_PRICE)
        }
        binding.cajaExpress.setOnClickListener {
            openScann(context, ScannViewType.BOX_EXPRESS)
        }
        binding.servicenterButton.setOnClickListener {
            parentViewContainer?.openServicenterDialog(context)
        }
    }

    private fun openScann(context: Context, type: ScannViewType) {
        val intent = Intent(context, ScannActivity::class.java)
        intent.putExtra(TYPE_SCANN, type)
        context.startActivity(intent)
    }
}
