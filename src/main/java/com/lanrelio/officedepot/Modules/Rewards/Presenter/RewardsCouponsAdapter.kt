/*
 * Lists coupons in a RecyclerView, with one item_rewards_coupon row for each CouponItemMenu. Each
 * row is filled from the entitlementCoupon wrapped in that CouponItemMenu, showing its amount
 * text, its validity dates, its id and the getCouponOf text.
 */
package com.lanrelio.officedepot.Modules.Rewards.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemRewardsCouponBinding

import java.util.ArrayList

/**
 * coupons is a var, so after it is replaced or changed the adapter needs a notify call before the
 * rows update.
 */
class RewardsCouponsAdapter(
    var coupons: ArrayList<CouponItemMenu>,
    val context: Context
) : RecyclerView.Adapter<RewardsCouponsAdapter.RewardsCouponHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardsCouponHolder {
        // Inflates with the parent's context, while bind later uses the constructor context for
        // strings.
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_rewards_coupon,
                parent,
                false
            )
        return RewardsCouponHolder(view)
    }

    override fun getItemCount(): Int {
        return coupons.size
    }

    override fun onBindViewHolder(
        holder: RewardsCouponHolder,
        position: Int
    ) {
        val coupon = coupons[position]
        holder.bind(coupon, context)
    }

    class RewardsCouponHolder(view: View) : RecyclerView.ViewHolder(view), GGConstants {
        private val binding = ItemRewardsCouponBinding.bind(view)

        fun bind(cuponData: CouponItemMenu, context: Context) {
            binding.apply {
                val coupon = cuponData.entitlementCoupon
                tvTitleMsCoupon.text = coupon.getCouponAmountMs(context)
                // The expire_date_ms string is filled in order, with the formatted effective date
                // first and the formatted expiry date second.
                tvExpireCoupon.text =
                    context.getString(R.string.expire_date_ms).format(
                        coupon.convertIsoDateToFormattedDate(
                            coupon.effectiveDate
                        ),
                        coupon.convertIsoDateToFormattedDate(
                            coupon.expiryDate
                        )
                    )

                // Shows the coupon id in the SKU field.
                tvSkuCoupon.text = coupon.id
                tvChange.text = coupon.getCouponOf()
            }
        }
    }
}
