/*
 * Fills the totals row of the delivery summary. Subtotal and discount text come from the
 * ItemDeliveryTotals model, while the total and the shipping cost are read from the current user's
 * shopping cart in AccountManager. Any other model type falls through the when, and the views are
 * left as they were.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

import android.view.View
import android.widget.TextView

import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSigned
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R

class DeliveryResumeAmountTotalsVG(itemView: View): DeliveryResumeViewHolder(itemView) {

    var subTotal: TextView = itemView.findViewById(R.id.delivery_subtotal_amount)
    var total: TextView = itemView.findViewById(R.id.delivery_total_amount)
    var sendCost: TextView = itemView.findViewById(R.id.send_cost)
    var discount: TextView = itemView.findViewById(R.id.delivery_discount)

    override fun initFrom(model: ItemDeliveryResume){
        when(model){
            is ItemDeliveryTotals -> {
                subTotal.text = model.subTitle

                // If the cart, its totalPrice or that value is null, the total shows a formatted
                // 0.0 instead, so it is never blank.
                total.text = AccountManager.user
                    .shoppingCart?.totalPrice?.value?.twoDecimalsFormatSigned()
                    ?: 0.0.twoDecimalsFormatSigned()


                // There is no fallback here, unlike the total: a missing cart or deliveryCost
                // passes null to the view.
                sendCost.text = AccountManager.user.shoppingCart?.deliveryCost?.getShippinCost()

                discount.text = model.discount

                // Hide the discount row when there is no discount to show
                if(model.discount.isNullOrBlank() || model.discount.isNullOrEmpty() || model.discount.equals("$0.00"))
                    // Only the exact string "$0.00" counts as zero, so "$0" or "0.00" would still
                    // show the row.
                    discount.visibility = View.GONE
                else
                    discount.visibility = View.VISIBLE
            }
        }
    }

}
