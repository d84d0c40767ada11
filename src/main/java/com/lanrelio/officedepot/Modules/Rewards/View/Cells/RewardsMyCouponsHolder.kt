/*
 * Binds a rewards cell that shows the user's redeemable coupons in a horizontal list, or an
 * empty-state layout when none are redeemable. initFrom runs the base binding first, then filters
 * RewardsManager.allMyCoupons and shows exactly one of the two views. The coupons come from the
 * shared manager, not from the passed model.
 */
package com.lanrelio.officedepot.Modules.Rewards.View.Cells

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Rewards.Presenter.CouponItemMenu
import com.lanrelio.officedepot.Modules.Rewards.Presenter.CouponsRewardsMenuAdapter
import com.lanrelio.officedepot.Modules.Rewards.Presenter.RewardItemModel
import com.lanrelio.officedepot.Network.RewardsManager
import com.lanrelio.officedepot.databinding.ItemCouponsRewardsBinding

class RewardsMyCouponsHolder(itemView: View) : RewardBaseHolder(itemView), OfficeConstants {
    private val binding = ItemCouponsRewardsBinding.bind(itemView)

    override fun initFrom(model: RewardItemModel, context: Context) {
        super.initFrom(model, context)
        // Each getCoupons call rebuilds the list from RewardsManager.allMyCoupons, so the check
        // and the adapter each read it separately.
        if (getCoupons().isNotEmpty()) {
            binding.rvMyCoupons.visibility = View.VISIBLE
            binding.layoutCouponEmpty.visibility = View.GONE
            // A new adapter and layout manager are set on every bind, so a recycled holder drops
            // its previous list.
            val adapter = CouponsRewardsMenuAdapter(getCoupons(), context)
            binding.rvMyCoupons.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                setAdapter(adapter)
            }
        } else {
            binding.rvMyCoupons.visibility = View.GONE
            binding.layoutCouponEmpty.visibility = View.VISIBLE
        }
    }

    // Only redeemable coupons are shown
    private fun getCoupons(): ArrayList<CouponItemMenu> {
        val listResult = arrayListOf<CouponItemMenu>()
        // For example, three coupons with one redeemable yield a one-item list, which still takes
        // the visible-list branch.
        for (coupon in RewardsManager.allMyCoupons) {
            if (coupon.redeemable) {
                listResult.add(CouponItemMenu(coupon))
            }
        }
        return ArrayList(listResult)
    }
}
