/*
 * Fills a reused delivery-resume row so that it shows a coupon discount. The coupon icon and the
 * given discount text are shown, while the header, subtitle and action are hidden.
 */
package com.lanrelio.officedepot.Modules.Orders.Presenter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemDeliveryResumeItemBinding

class ItemDetailResumeHolder (itemView: View): RecyclerView.ViewHolder(itemView){
    private val binding = ItemDeliveryResumeItemBinding.bind(itemView)

    fun initFrom(couponDiscount: String){

        binding.itemDeliveryResumeIcon.run {
            // Every view's visibility is set one way or the other, so the row looks the same
            // whatever state the reused view held before this bind.
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_coupon_payment_red)
        }

        binding.itemDeliveryResumeTitle.run {
            visibility = View.VISIBLE
            text = couponDiscount
        }

        binding.itemDeliveryResumeHeader.run {
            visibility = View.GONE
        }

        binding.itemDeliveryResumeSubtitle.visibility =  View.GONE

        binding.itemDeliveryResumeAction.visibility = View.GONE

    }
}
