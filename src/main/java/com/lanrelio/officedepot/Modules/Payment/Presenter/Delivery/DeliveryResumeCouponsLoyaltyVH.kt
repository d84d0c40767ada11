/*
 * Shows RewardsManager.couponsRewards in a horizontal list and allows at most one selected coupon.
 * A tap clears every coupon, sets the tapped one to the opposite of its previous state, toggles
 * the not-cumulative label, refreshes the list and reports the coupon to the parent adapter with
 * the flag false. Each bind also registers a new adapter in RewardsManager.couponAdapterList.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Modules.Rewards.Presenter.CouponsLoyaltyCheckoutAdapter
import com.lanrelio.officedepot.Network.Models.EntitlementCoupon
import com.lanrelio.officedepot.Network.RewardsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemDeliveryResumeCouponsLoyaltyBinding

class DeliveryResumeCouponsLoyaltyVH(itemView: View, private val deliveryResumeAdapter: DeliveryResumeAdapter) :
    DeliveryResumeViewHolder(itemView) {

    var viewMore: TextView = itemView.findViewById(R.id.item_delivery_resume_section_coupon)
    private lateinit var adapter: CouponsLoyaltyCheckoutAdapter
    var recyclerViewCouponsLoyalty: RecyclerView =
        itemView.findViewById(R.id.recyclerView_coupons_loyalty)
    var binding: ItemDeliveryResumeCouponsLoyaltyBinding = ItemDeliveryResumeCouponsLoyaltyBinding.bind(itemView)

    override fun initFrom(model: ItemDeliveryResume) {

        var coupons = RewardsManager.couponsRewards
        // The helper returns its argument unchanged, so the adapter shows the shared
        // RewardsManager list itself and selection changes made on it are shown directly.
        coupons = getEntitlementCoupons(coupons)

        recyclerViewCouponsLoyalty.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        adapter = CouponsLoyaltyCheckoutAdapter(coupons, itemView.context)
        recyclerViewCouponsLoyalty.adapter = adapter
        RewardsManager.couponAdapterList.add(adapter)
        adapter.setOnClickItem {

            // The state is saved first because the loop below resets it. For example, with A
            // selected, tapping A leaves nothing selected, while tapping B leaves only B selected.
            val wasSelected = it.isSelected
            for (coupon in RewardsManager.couponsRewards) {
                coupon.isSelected = false
            }
            it.isSelected = !wasSelected
            binding.apply {
                // The not-cumulative label is visible only while a coupon is selected.
                mtvNotCumulativeLabel.visibility = if(it.isSelected) View.VISIBLE else View.GONE
            }
            // A full refresh is needed because the loop may have deselected rows other than the
            // tapped one.
            adapter.notifyDataSetChanged()
            deliveryResumeAdapter.onClickApplyCouponLoyalty?.invoke(it, false)
        }
    }
    /**
     * Returns the same list object without filtering or copying it.
     */
    private fun getEntitlementCoupons(couponsLoyalty: ArrayList<EntitlementCoupon>):ArrayList<EntitlementCoupon>{
        return couponsLoyalty
    }
}
