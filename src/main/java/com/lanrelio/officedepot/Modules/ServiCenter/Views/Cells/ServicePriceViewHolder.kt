/*
 * Holds the views of one service price row and fills them from a ServiceDTO: a product name and
 * three type and price text pairs, each view looked up once when the holder is created.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Views.Cells

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Network.Models.Servicenter.ServiceDTO
import com.lanrelio.officedepot.R

class ServicePriceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The views are found once per holder, so binding a recycled row only sets text.
     */
    var nameProduct = itemView.findViewById<TextView>(R.id.item_number_pages)
    var primaryName = itemView.findViewById<TextView>(R.id.item_type_one)
    var primaryPrice = itemView.findViewById<TextView>(R.id.item_price_one)
    var secondaryName = itemView.findViewById<TextView>(R.id.item_type_two)
    var secondaryPrice = itemView.findViewById<TextView>(R.id.item_price_two)
    var thirdName = itemView.findViewById<TextView>(R.id.item_type_third)
    var thirdPrice = itemView.findViewById<TextView>(R.id.item_price_third)
    var bottomLine = itemView.findViewById<RelativeLayout>(R.id.bottomLine_container)


    /**
     * Sets all seven texts on every call, so a recycled row keeps nothing from the service it
     * showed before.
     */
    fun initFrom(service: ServiceDTO) {
        nameProduct.text = service.serviceName
        primaryName.text = service.primaryName
        primaryPrice.text = service.primaryPrice

        secondaryName.text = service.secondaryName
        secondaryPrice.text = service.secondaryPrice

        thirdName.text = service.thirdName
        thirdPrice.text = service.thirdPrice
    }
}
