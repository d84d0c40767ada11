/*
 * Binds the home coupon banner. It picks the highest-valued coupon from
 * RewardsManager.allMyAvailableCoupons and fills the card's name, id and date range from it, or
 * hides the card when there is none. Taps go back to the HomeAvailableCouponModel: the card sends
 * a category pair through redirect, the close button hides the card and calls closeBanner, and the
 * view-all button calls action.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.view.View

import com.lanrelio.officedepot.Modules.Home.Presenter.HomeAvailableCouponModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Network.RewardsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemHomeAvailableCouponsBinding

class HomeAvailableCouponViewHolder(itemView: View) : HomeBaseHolder(itemView) {

    /**
     * View binding over the item view, created once per holder and reused on every bind.
     */
    private val binding = ItemHomeAvailableCouponsBinding.bind(itemView)

    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)

        if (model !is HomeAvailableCouponModel) return

        // Algoritmo para mostrar el cupon de mayor valor
        val biggestCoupon = RewardsManager.allMyAvailableCoupons.toList().maxByOrNull { it.getSimplyValue().toIntOrNull() ?: 0 }

        // In the max above, a value that is not a whole number counts as 0, and on a tie the first
        // coupon is kept; e.g. values "100", "abc" and "250" pick the 250 coupon. An empty list
        // gives null, which hides the card.
        binding.root.visibility = if (biggestCoupon != null) View.VISIBLE else View.GONE

        val couponName = if (biggestCoupon?.isIntelCoupon() == true) context.getString(R.string.name_coupon_reward_menu_intel)
        else String.format(context.getString(R.string.name_coupon_reward_menu_meta), biggestCoupon?.getCouponOf())

        binding.tvCouponName.text = couponName
        binding.tvCouponId.text = biggestCoupon?.id

        val effectiveDate = if (biggestCoupon != null) biggestCoupon.convertIsoDateToFormattedDate(biggestCoupon.effectiveDate) else null
        val expiryDate = if (biggestCoupon != null) biggestCoupon.convertIsoDateToFormattedDate(biggestCoupon.expiryDate) else null

        binding.tvCouponDate.text = String.format(context.getString(R.string.expire_date_menu), effectiveDate, expiryDate)

        binding.containerCoupon.setOnClickListener {

            val tag = biggestCoupon?.getCouponOf() ?: ""
            // A missing coupon or an unlisted getCouponOf() falls back to Electrónica.
            val category = when (tag) {
                "Papelería" -> Pair("Papelería", "papper")
                "Servicentro" -> Pair("Servicentro", "")
                "Muebles" -> Pair("Muebles", "furnitureAndDecoration")
                else -> Pair("Electrónica", "electronic")
            }

            model.redirect(category)
        }

        binding.btnClose.setOnClickListener {
            binding.root.visibility = View.GONE
            model.closeBanner()
        }

        // Shown only when there are two or more coupons, so with exactly one coupon the button is
        // hidden.
        binding.btnViewAllCoupons.visibility = if (RewardsManager.allMyAvailableCoupons.size > 1) View.VISIBLE else View.GONE
        binding.btnViewAllCoupons.setOnClickListener {
            model.action()
        }
    }
}
