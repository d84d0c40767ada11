/*
 * Fills one RecyclerView row with an order's number, reference, formatted total and date, using a
 * view binding made once when the holder is built.
 */
package com.lanrelio.officedepot.Modules.Orders.Presenter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSignedWithMXN
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Network.Models.OrderDetailResponseDTO
import com.lanrelio.officedepot.databinding.OrderInformationBinding

class OrderInformationHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        OfficeConstants {
    /**
     * Assigned in the init block below, so it is ready before initFrom can be called.
     */
    private val binding: OrderInformationBinding
    fun initFrom(responseOrderDetail: OrderDetailResponseDTO) {
        binding.run {
            // A null id or code shows as empty text rather than the word null.
            orderNumber.text = responseOrderDetail.officeDepotOrderId ?: ""
            tvReference.text = responseOrderDetail.code ?: ""
            totalAmount.text = responseOrderDetail.total.twoDecimalsFormatSignedWithMXN()
            orderDate.text = responseOrderDetail.getDATE()
        }
    }

    init {
        binding = OrderInformationBinding.bind(itemView)
    }
}
