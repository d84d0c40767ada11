/*
 * Shows reward coupons in a RecyclerView, writing each coupon's name, amount, code and validity
 * dates and switching its text to the light color when the coupon is not redeemable. The adapter
 * inflates item_coupon_reward rows and passes each CouponItem, with the adapter-wide flags, to the
 * holder's bind. It forwards taps on the coupon view to the callback set through setOnClickItem.
 * With isPaymentPresenter set, each row also shows a selection icon, using a red checked variant
 * when isSelectedRed is true.
 */
package com.lanrelio.officedepot.Modules.Rewards.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemCouponRewardBinding

class CouponsRewardsAdapter(
    var coupons: ArrayList<CouponItem>,
    val context: Context,
    var isPaymentPresenter: Boolean = false,
    var isSelectedRed: Boolean = false
): RecyclerView.Adapter<CouponsRewardsAdapter.CouponRewardHolder>() {

    /**
     * Stays null until setOnClickItem is called, so taps before then do nothing because of the
     * safe call.
     */
    private var onClickCoupon: (( coupon: CouponItem) -> Unit)? = null

    fun setOnClickItem(onClick: (coupon: CouponItem) -> Unit) {
        this.onClickCoupon = onClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponRewardHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_coupon_reward, parent, false)
        return CouponRewardHolder(view)
    }

    override fun getItemCount(): Int {
        return coupons.size
    }

    override fun onBindViewHolder(holder: CouponRewardHolder, position: Int) {
        holder.bind(
            coupons[position],
            context,
            isPaymentPresenter,
            isSelectedRed
        )

        // Each bind replaces the listener, so a recycled holder reports the coupon at its latest
        // bound position.
        holder.coupon.setOnClickListener {
            onClickCoupon?.invoke(coupons[position])
        }
    }

    class CouponRewardHolder(view: View): RecyclerView.ViewHolder(view), GGConstants{
        private val binding = ItemCouponRewardBinding.bind(view)
        val coupon = binding.coupon

        /**
         * Returns the selection icon view; onBindViewHolder does not use the return value.
         */
        fun bind(couponItem: CouponItem, context: Context, isPaymentPresenter: Boolean, isSelectedRed: Boolean): ShapeableImageView {
            val coupon = couponItem.entitlementCoupon

            // The coupon values fill the format placeholders in the string resources.
            binding.tvNameCoupon.text = String.format(context.getString(R.string.name_coupon_reward), coupon.getCouponOf())
            binding.tvAmountCoupon.text = String.format(
                context.getString(R.string.amount_coupon_reward),
                coupon.getCouponAmount()
            )
            binding.tvCodeCoupon.text = coupon.id
            // Both dates go through convertIsoDateToFormattedDate before filling the two
            // placeholders of the expire_date template.
            binding.tvExpirationDate.text =
                String.format(
                    context.getString(R.string.expire_date),
                    coupon.convertIsoDateToFormattedDate(coupon.effectiveDate),
                    coupon.convertIsoDateToFormattedDate(coupon.expiryDate))

            // Every bind sets a color for both cases, so a recycled row never keeps the colors of
            // its previous coupon; redeemable coupons get a dark red amount and brownish grey
            // text.
            binding.tvAmountCoupon.setTextColor(ContextCompat.getColor(context,
                if (coupon.redeemable) R.color.dark_red else R.color.light))
            binding.tvNameCoupon.setTextColor(ContextCompat.getColor(context,
                if (coupon.redeemable) R.color.brownish_grey else R.color.light))
            binding.tvCodeCoupon.setTextColor(ContextCompat.getColor(context,
                if (coupon.redeemable) R.color.brownish_grey else R.color.light))
            binding.tvExpirationDate.setTextColor(ContextCompat.getColor(context,
                if (coupon.redeemable) R.color.brownish_grey else R.color.light))

            // Si esta en el presentador de pagos
            if ( isPaymentPresenter ){
                binding.ivCouponSelected.visibility = View.VISIBLE

                // Only the checked icon depends on isSelectedRed; an unselected coupon shows
                // circle_empty_gray in both branches.
                if ( isSelectedRed ) {
                    if (couponItem.isSelected) {
                        binding.ivCouponSelected.setImageResource(R.drawable.ic_coupon_checked_red)
                    } else {
                        binding.ivCouponSelected.setImageResource(R.drawable.circle_empty_gray)
                    }
                } else {
                    if (couponItem.isSelected) {
                        binding.ivCouponSelected.setImageResource(R.drawable.ic_coupon_checked)
                    } else {
                        binding.ivCouponSelected.setImageResource(R.drawable.circle_empty_gray)
                    }
                }

            } else {
                // GONE rather than INVISIBLE, so the icon takes no space outside the payment flow.
                binding.ivCouponSelected.visibility = View.GONE
            }
            return binding.ivCouponSelected
        }
    }
}
