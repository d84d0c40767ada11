/*
 * Fills a checkout-membership row from a PaymentMethodDTO held in model.data. The data is cast
 * directly, so any other data type throws ClassCastException. The row shows the card label and a
 * card-type icon, falling back to a gray icon when cardType is null, then sets the
 * next-payment-date text and wires the action button.
 */
package com.lanrelio.officedepot.Modules.Membership.View.Cell

import android.content.Context
import android.view.View

import androidx.core.view.isVisible

import com.lanrelio.officedepot.Common.Extension.setHtmlText
import com.lanrelio.officedepot.Modules.Membership.Presenter.CheckoutMembershipItemModel
import com.lanrelio.officedepot.Modules.Membership.Presenter.CheckoutMembershipType
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemOfficeDepotPremiumCheckoutPaymentBinding

import unnamed.HolderCheckoutMembership

class PaymentDataCell(itemView: View, val context: Context): HolderCheckoutMembership(itemView) {

    private var binding = ItemOfficeDepotPremiumCheckoutPaymentBinding.bind(itemView)

    override fun initFrom(model: CheckoutMembershipItemModel, context: Context) {
        super.initFrom(model, context)

        (model.data as PaymentMethodDTO).run {
            binding.tvCardNumber.text =  this.cardNameAndEightLastDigits
            binding.icCard.setImageResource(this.cardType?.iconCardOnByName ?: R.drawable.ic_payment_gray)

            // Visible only when membershipInfo exists and its status is exactly "activa"; the text
            // below is set either way.
            binding.tvNextPaymentDate.isVisible = model.membershipInfo?.statusString == "activa"

            // ms takes precedence over membershipInfo; with neither, the text is cleared so a
            // recycled view keeps no stale date.
            if (model.ms != null) {
                binding.tvNextPaymentDate.text = model.ms?.getNextPaymentDate(context)
            } else if (model.membershipInfo != null) {
                    binding.tvNextPaymentDate.setHtmlText(model.membershipInfo?.formatNextPaymentDate ?: "")
                }
            else {
                binding.tvNextPaymentDate.text = ""
            }
            binding.btnAction.setOnClickListener {
                onClickActionMs?.invoke(this@run, model.type)
            }
        }
    }

    companion object {
        /**
         * Shared by every cell, so the last assignment wins; null makes clicks do nothing,
         * otherwise it gets the PaymentMethodDTO and model.type.
         */
        var onClickActionMs: ((Any, CheckoutMembershipType) -> Unit)? = null
    }
}
