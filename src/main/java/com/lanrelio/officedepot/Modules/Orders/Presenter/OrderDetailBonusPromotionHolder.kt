/*
 * Binds an order's first applied product promotion into a reused delivery-resume row, hiding its
 * header and action button and showing a fixed icon. The title and subtitle each fall back to a
 * string resource when the promotion data is missing.
 */
package com.lanrelio.officedepot.Modules.Orders.Presenter

import android.content.Context
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Network.Models.OrderDetailResponseDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemDeliveryResumeItemBinding

class OrderDetailBonusPromotionHolder(itemView: View, val context: Context): RecyclerView.ViewHolder(itemView) {
    private val binding = ItemDeliveryResumeItemBinding.bind(itemView)

    fun initFrom(order: OrderDetailResponseDTO) {
        with(binding) {
            itemDeliveryResumeHeader.isVisible = false
            // The fixed label is used when the list is present and empty, or when no promotion
            // description is available.
            itemDeliveryResumeTitle.text = if (order.appliedProductPromotions?.isEmpty() == true) {
                context.getString(R.string.label_25_porcent_to_bonus)
            } else {
                order.appliedProductPromotions?.firstOrNull()?.promotion?.description?.toString() ?: context.getString(R.string.label_25_porcent_to_bonus)
            }
            // The emptiness check reads the nested promotion's description, but the text shown
            // comes from the applied entry's own description. A null list or entry falls to the
            // else branch, where the elvis supplies the label.
            itemDeliveryResumeSubtitle.text = if (order.appliedProductPromotions?.firstOrNull()?.promotion?.description?.isEmpty() == true) {
                context.getString(R.string.label_final_discount_apply)
            } else {
                order.appliedProductPromotions?.firstOrNull()?.description?.toString() ?: context.getString(R.string.label_final_discount_apply)
            }
            itemDeliveryResumeIcon.setImageResource(R.drawable.ic_card_permission)
            itemDeliveryResumeAction.isVisible = false
        }
    }
}
