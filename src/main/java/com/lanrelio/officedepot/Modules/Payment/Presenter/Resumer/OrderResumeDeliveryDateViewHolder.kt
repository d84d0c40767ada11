/*
 * Fills the delivery label of an order summary row from one shopping cart entry, choosing a single
 * message per entry. Express and pickup delivery modes take priority, then digital items, and only
 * then the estimated delivery date range.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Resumer

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Common.Extension.doLet
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.R

class OrderResumeDeliveryDateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val dateOfDelivery: TextView = itemView.findViewById(R.id.date_of_delivery)

    /**
     * The checks run in a fixed order, so a digital entry whose delivery mode code is FASTDELIVERY
     * or pickup shows the delivery-mode text, not the download message.
     */
    fun initHolder(entry: ShoppingCartEntry, context: Context, isDigital: Boolean) {
        entry.apply {
            if (deliveryMode?.code == "FASTDELIVERY") {
                dateOfDelivery.text = context.getString(R.string.express_label_shopping_cart)
            } else if (deliveryMode?.code == "pickup") {
                dateOfDelivery.text = context.getString(R.string.label_details_order_pickup)
            } else if (isDigital) {
                dateOfDelivery.text = context.getString(R.string.label_download_code_sent)
            } else {
                // Dates arrive as yyyyMMdd and are shown as dd/MM/yy
                dateOfDelivery.text = ""
                doLet(deliveryDate, entry.deliveryDateEndDate) { safeDeliveryStart, safeDeliveryEnd ->
                    if (safeDeliveryStart.length == 8 && safeDeliveryEnd.length == 8) {
                        val startDay = safeDeliveryStart.substring(6,8)
                        val startMonth = safeDeliveryStart.substring(4,6)
                        val startYear = safeDeliveryStart.substring(0, 4)
                        val endDay = safeDeliveryEnd.substring(6, 8)
                        val endMonth = safeDeliveryEnd.substring(4,6)
                        val endYear = safeDeliveryEnd.substring(0, 4)
                        // Characters 0 to 3 are the year, 4 to 5 the month and 6 to 7 the day, and
                        // takeLast(2) keeps only the last two year digits.
                        val startDate = "$startDay/$startMonth/${startYear.takeLast(2)}"
                        val endDate = "$endDay/$endMonth/${endYear.takeLast(2)}"
                        dateOfDelivery.text = "· Entrega estimada del $startDate al $endDate"
                    }
                }
            }
        }

    }
}
