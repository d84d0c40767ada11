/*
 * Shows RewardsManager.couponsIntelRewards in a horizontal list inside the delivery summary. Each
 * bind creates a new adapter, registers it in the shared RewardsManager.couponAdapterList, and
 * sends each tap to the parent adapter's onClickApplyCouponLoyalty callback with the flag true.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrelio.officedepot.Modules.Rewards.Presenter.CouponsLoyaltyCheckoutAdapter
import com.lanrelio.officedepot.Network.RewardsManager
import com.lanrelio.officedepot.databinding.ItemDeliveryResumeCouponsLoyaltyIntelBinding

class DeliveryResumeCouponsLoyaltyIntel(itemView: View, private val deliveryResumeAdapter: DeliveryResumeAdapter) :
    DeliveryResumeViewHolder(itemView) {

    private val binding: ItemDeliveryResumeCouponsLoyaltyIntelBinding = ItemDeliveryResumeCouponsLoyaltyIntelBinding.bind(itemView)
    private lateinit var couponsAdapter: CouponsLoyaltyCheckoutAdapter

    override fun initFrom(model: ItemDeliveryResume) {
        // A new adapter is built on every initFrom, so a rebound row replaces its list adapter.
        couponsAdapter =  CouponsLoyaltyCheckoutAdapter(RewardsManager.couponsIntelRewards, itemView.context)
        // The adapter is appended on every bind, so the shared list grows by one each time this
        // row is bound.
        RewardsManager.couponAdapterList.add(couponsAdapter)
        binding.rvCouponsLoyaltyIntel.apply {
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = couponsAdapter
        }

        couponsAdapter.setOnClickItem {
            // Only the tapped coupon is toggled, so several coupons here can be selected at once.
            it.isSelected = !it.isSelected
            couponsAdapter.changeSelectedCouponsStatus(it.isSelected)
            deliveryResumeAdapter.onClickApplyCouponLoyalty?.invoke(it, true)
        }
    }
}
