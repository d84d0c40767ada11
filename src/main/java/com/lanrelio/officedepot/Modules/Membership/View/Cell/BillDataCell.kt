/*
 * Binds the billing row of the membership checkout from PaymentData. The billing text and the edit
 * button appear only when billingInformation is true. Known labels in the text are coloured black,
 * and the edit button and billing switch report through two static companion callbacks.
 */
package com.lanrelio.officedepot.Modules.Membership.View.Cell

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.lanrelio.officedepot.Models.PaymentData
import com.lanrelio.officedepot.Modules.Membership.Presenter.CheckoutMembershipItemModel
import com.lanrelio.officedepot.Modules.Membership.Presenter.CheckoutMembershipType
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemBillMembershipBinding
import unnamed.HolderCheckoutMembership

class BillDataCell(itemView: View, val context: Context): HolderCheckoutMembership(itemView) {

    private var binding: ItemBillMembershipBinding = ItemBillMembershipBinding.bind(itemView)

    override fun initFrom(
        model: CheckoutMembershipItemModel,
        context: Context
    ) {
        super.initFrom(model, context)
        binding.apply {
            // With null data nothing in this block runs, so a recycled holder keeps its previous
            // text and visibility, while the switch listener below is still attached.
            model.data?.let {
                val billInfo = (it as PaymentData)

                membeshipBillInfoTv.visibility = (if(billInfo.billingInformation) View.VISIBLE else View.GONE)

                val messageBilling = billInfo.getInformationOfBillingResultPayment()

                // Labels are highlighted only when the text contains "Regimen Fiscal:"; otherwise
                // it is shown as plain text.
                if (messageBilling.contains("Regimen Fiscal:")) {
                    membeshipBillInfoTv.text = setSpanSubtitle(messageBilling)
                }else{
                    membeshipBillInfoTv.text = messageBilling
                }

                btnAction.apply {
                    setImageResource(R.drawable.ic_edit)
                    visibility = if (billInfo.billingInformation) View.VISIBLE else View.GONE
                    setOnClickListener {
                        onClickActionBillingMs?.invoke(billInfo, model.type)
                    }
                }
                // The old listener is removed before isChecked is set, so this programmatic change
                // cannot fire onSwipeBill.
                billingSwt.setOnCheckedChangeListener(null)
                billingSwt.isChecked = billInfo.billingInformation
            }
        }

        // The callback runs on the next animation frame plus 200 ms, which lets the switch start
        // its toggle animation before onSwipeBill acts on the new state.
        binding.billingSwt.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.postOnAnimation {
                buttonView.postDelayed({
                    onSwipeBill?.invoke(isChecked)
                }, 200)
            }
        }
    }

    /**
     * Colours only the first match of each label, and a label that indexOf does not find (-1) is
     * skipped. For example, "Persona física" lies inside "Persona física con actividad
     * empresarial" at the same start, so the two black spans overlap.
     */
    private fun setSpanSubtitle(message: String): SpannableString {
        val askString: SpannableString = SpannableString(message)
        val words : List<String> = listOf(
            "Persona física con actividad empresarial",
            "Persona física",
            "Persona moral",
            "Regimen Fiscal:",
            "CFDI:",
            "CP:",
            "Nombre:",
            "Razón social:"
        )
        for (word in words) {
            var startSpan: Int = message.indexOf(word)
            var endSpan: Int
            if (startSpan != -1) {
                endSpan = startSpan + word.length
            } else {
                continue
            }
            // With INCLUSIVE_EXCLUSIVE, text inserted right at the start of a span takes its
            // colour, and text inserted right at its end does not.
            askString.setSpan(ForegroundColorSpan(Color.BLACK), startSpan, endSpan, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return askString
    }
    companion object {
        var onSwipeBill: ((swipe: Boolean) -> Unit)? = null
        var onClickActionBillingMs: ((Any, CheckoutMembershipType) -> Unit)? = null
    }

}
