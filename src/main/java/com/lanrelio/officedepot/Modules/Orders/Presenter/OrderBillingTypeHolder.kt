/*
 * Binds an order-billing row. It shows the given title, and tapping the row asks the system to
 * open an invoice web address in whatever app handles ACTION_VIEW for it. The address path carries
 * the order's officeDepotOrderId and its total price value.
 */
package com.lanrelio.officedepot.Modules.Orders.Presenter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Models.OrderDetailResponseDTO
import com.lanrelio.officedepot.databinding.ItemOrderBillingBinding

class OrderBillingTypeHolder (itemView: View, val context: Context ) : RecyclerView.ViewHolder(itemView){
    private val binding = ItemOrderBillingBinding.bind(itemView)

    fun initFrom(order: OrderDetailResponseDTO, title: String){

        binding.mtvTitle.text = title

        binding.clyBillingOrder.setOnClickListener {
            // If totalPrice or its value is null, the text "null" is placed in the address.
            // startActivity throws ActivityNotFoundException when no installed app can handle the
            // intent.
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://invoices.example/#/generaF" +
                                "/" + order.officeDepotOrderId + "/" + order.totalPrice?.value.toString() + "/2"
                    )
                )
            )
        }
    }
}
