/*
 * Holder that only binds the wallet and discounts layout. It inherits the empty initFrom, so
 * binding a model changes nothing here.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery

import android.view.View

import com.lanrelio.officedepot.databinding.IncludeRecyclerWalletAndDiscountsBinding

class DeliveryResumeWalletAndDiscounts(itemView: View): DeliveryResumeViewHolder(itemView)  {

    val binding = IncludeRecyclerWalletAndDiscountsBinding.bind(itemView)
}
