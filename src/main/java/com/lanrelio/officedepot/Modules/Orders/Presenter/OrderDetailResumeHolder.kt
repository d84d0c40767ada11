package com.lanrelio.officedepot.Modules.Orders.Presenter

import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSigned
import com.lanrelio.officedepot.Network.Models.OrderDetailResponseDTO
import com.lanrelio.officedepot.databinding.ItemOrderDetailResumeBinding

/**
 * Last cell of the order detail: subtotal before discounts, delivery cost, discount and total.
 */
class OrderDetailResumeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ItemOrderDetailResumeBinding.bind(itemView)

    fun initFrom(order: OrderDetailResponseDTO) {
        with(binding) {
            subtotalAmount.text = order.getSubTotal().twoDecimalsFormatSigned()
            deliveryCost.text = order.getDeliveryCost()
            // The discount row shows only when the order has a discount.
            val discountValue = order.totalDiscounts?.value ?: 0.0
            containerDiscount.isVisible = discountValue > 0
            discount.text = "-${discountValue.twoDecimalsFormatSigned()}"
            orderPriceTotal.text = order.total.twoDecimalsFormatSigned()
        }
    }
}
