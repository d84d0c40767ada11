/*
 * Shows a list of CouponItemMenu entries as coupon rows in a RecyclerView and passes a tap on a
 * row's coupon view to one callback. onCreateViewHolder inflates item_menu_coupon_reward for each
 * holder, and onBindViewHolder fills it through the holder's bind and sets a fresh click listener
 * on every bind. The holder draws all row text and colors from the item's entitlementCoupon. Intel
 * coupons get a fixed title, their own highlight color and a visible copy label.
 */
package com.lanrelio.officedepot.Modules.Rewards.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemMenuCouponRewardBinding

class CouponsRewardsMenuAdapter(
    var coupons: ArrayList<CouponItemMenu>,
    val context: Context
) : RecyclerView.Adapter<CouponsRewardsMenuAdapter.CouponRewardHolder>() {

    /**
     * Stays null until setOnClickItem is called, and taps do nothing while it is null.
     */
    private var onClickCoupon: ((couponItem: CouponItemMenu) -> Unit)? = null

    /**
     * Only one callback is held, so a second call replaces the first.
     */
    fun setOnClickItem(onClick: (couponItem: CouponItemMenu) -> Unit) {
        onClickCoupon = onClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponRewardHolder {
        return CouponRewardHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_menu_coupon_reward, parent, false))
    }

    /**
     * The count reads coupons directly, so after coupons is reassigned or changed the RecyclerView
     * must be told through a notify call.
     */
    override fun getItemCount(): Int = coupons.size

    override fun onBindViewHolder(holder: CouponRewardHolder, position: Int) {
        holder.bind(coupons[position], context)
        holder.coupon.setOnClickListener {
            // The callback is read when the tap happens, so one set after binding still fires. The
            // item is looked up in coupons by the position captured at this bind.
            onClickCoupon?.let { it(coupons[position]) }
        }
    }

    class CouponRewardHolder(view: View) : RecyclerView.ViewHolder(view), GGConstants {
        private val binding: ItemMenuCouponRewardBinding = ItemMenuCouponRewardBinding.bind(view)
        /**
         * Public so the adapter can attach the click listener to this view.
         */
        val coupon = binding.coupon

        fun bind(couponItem: CouponItemMenu, context: Context) {
            // Intel coupons get a fixed title; other coupons put getCouponOf() into the title format.
            couponItem.entitlementCoupon.let { coupon ->
                binding.tvNameCoupon.text = if(coupon.isIntelCoupon()){
                    context.getString(R.string.name_coupon_reward_menu_intel)
                }else{
                    // The title format string gets the value of getCouponOf() as its only
                    // argument.
                    String.format(context.getString(R.string.name_coupon_reward_menu_meta), coupon.getCouponOf())
                }

                binding.tvAmountCoupon.text = coupon.getCouponAmount()
                binding.tvCodeCoupon.text = coupon.id
                // The date format string gets two converted dates, effective date first and expiry
                // date second.
                binding.tvExpirationDate.text = String.format(
                    context.getString(R.string.expire_date_menu),
                    coupon.convertIsoDateToFormattedDate(coupon.effectiveDate),
                    coupon.convertIsoDateToFormattedDate(coupon.expiryDate)
                )

                // Redeemable Intel coupons are drawn in coupon_selected and other redeemable
                // coupons in black. Any coupon that is not redeemable is drawn in light, whatever
                // its type.
                binding.tvNameCoupon.setTextColor(
                    if(coupon.redeemable){
                        if(coupon.isIntelCoupon()) ContextCompat.getColor(context, R.color.coupon_selected) else ContextCompat.getColor(context, R.color.black)
                    }else{
                        ContextCompat.getColor(context, R.color.light)
                    }
                )

                // The amount uses the same rule as the title, except that redeemable non-Intel
                // coupons use dark_red.
                binding.tvAmountCoupon.setTextColor(
                    if(coupon.redeemable){
                        if(coupon.isIntelCoupon()) ContextCompat.getColor(context, R.color.coupon_selected) else ContextCompat.getColor(context, R.color.dark_red)
                    }else{
                        ContextCompat.getColor(context, R.color.light)
                    }
                )

                // Both branches set the visibility because holders are recycled. GONE also frees
                // the label's space for non-Intel rows.
                binding.tvCopyIntel.visibility = if(coupon.isIntelCoupon()) View.VISIBLE else View.GONE
            }
        }
    }
}
