/*
 * Lists EntitlementCoupon items so one can be chosen at checkout. The caller sets a shared
 * hasSelectedCoupon flag through changeSelectedCouponsStatus. That flag decides how unselected
 * rows look and whether taps on them reach the click callback. Selected rows forward taps
 * regardless of the flag. The adapter never changes isSelected itself: the callback's owner
 * updates the coupons and then reports the new status, which rebinds every row.
 */
package com.lanrelio.officedepot.Modules.Rewards.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Models.EntitlementCoupon
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemCouponLoyaltySelectBinding

class CouponsLoyaltyCheckoutAdapter( var coupons: ArrayList<EntitlementCoupon>, val context: Context):
    RecyclerView.Adapter<CouponsLoyaltyCheckoutAdapter.CouponRewardHolder>(){

    /**
     * Null until setOnClickItem is called; the callback's return value is ignored.
     */
    private var onClickCoupon:((EntitlementCoupon) -> Unit?)? = null
    /**
     * Kept only by the caller; the adapter never derives it from the coupons' isSelected values.
     */
    private var hasSelectedCoupon = false

    fun setOnClickItem(onClick: (id: EntitlementCoupon) -> Unit) {
        onClickCoupon = onClick
    }

    fun changeSelectedCouponsStatus(isAnyCouponSelected: Boolean){
        hasSelectedCoupon = isAnyCouponSelected
        // Rebinds every row, because the flag changes the look and tap rule of every unselected
        // coupon.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponRewardHolder {
        val inflater = LayoutInflater.from(parent.context)
        val currentView = inflater.inflate(R.layout.item_coupon_loyalty_select, parent, false)
        return CouponRewardHolder(currentView)
    }

    override fun getItemCount(): Int {
        return coupons.size
    }

    override fun onBindViewHolder(holder: CouponRewardHolder, position: Int) {
        holder.bind(coupons[position], context, hasSelectedCoupon)
        // Tap rule: with the flag true, tapping an unselected coupon does nothing and tapping the
        // selected one forwards it. With the flag false, any tap forwards.
        holder.binding.backgroundCoupon.setOnClickListener {
            if (coupons[position].isSelected){
                onClickCoupon?.invoke(coupons[position])
            }else if(!hasSelectedCoupon){
                onClickCoupon?.invoke(coupons[position])
            }
        }
    }

    class CouponRewardHolder(view: View): RecyclerView.ViewHolder(view), GGConstants {
        val binding = ItemCouponLoyaltySelectBinding.bind(view)

        /**
         * Coupons where isIntelCoupon() is true show the deal name as title and the amount as
         * subtitle. Other coupons show the amount as title and the effective-to-expiry dates as
         * subtitle, each date formatted by the coupon.
         */
        fun bind(couponItem: EntitlementCoupon, context: Context, hasSelectedCoupon: Boolean) {

            binding.apply{
                val effectiveDateText = couponItem.convertIsoDateToFormattedDate(couponItem.effectiveDate)
                val expiredDateText = couponItem.convertIsoDateToFormattedDate(couponItem.expiryDate)

                couponTitle.text = if (couponItem.isIntelCoupon()) couponItem.entitlementDeal.deal.dealName else String.format(context.getString(R.string.amount_coupon_reward),couponItem.getCouponAmount())
                couponSubtitle.text = if (couponItem.isIntelCoupon()) {
                    String.format(context.getString(R.string.amount_coupon_reward_two_lines),couponItem.getCouponAmount())
                } else String.format(context.getString(R.string.expire_date), effectiveDateText, expiredDateText)

                // Three styles: a selected coupon gets ic_coupon_on and coupon_selected text; when
                // another coupon is selected it gets ic_coupon_disabled; when none is,
                // ic_coupon_off. The last two use brownish_grey. Every branch sets both background
                // and color, so a recycled view keeps no earlier style.
                if (couponItem.isSelected){
                    backgroundCoupon.background = ContextCompat.getDrawable(itemView.context, R.drawable.ic_coupon_on)
                    couponTitle.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.coupon_selected))

                } else if (hasSelectedCoupon){
                    backgroundCoupon.background = ContextCompat.getDrawable(itemView.context, R.drawable.ic_coupon_disabled)
                    couponTitle.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.brownish_grey
                        )
                    )
                } else{
                    backgroundCoupon.background = ContextCompat.getDrawable(itemView.context, R.drawable.ic_coupon_off)
                    couponTitle.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.brownish_grey
                        )
                    )
                }
            }
        }

    }

}
