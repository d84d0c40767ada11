/*
 * Binds one QualifyingFinancingOptions entry to a row's radio button, checked from its isSelected
 * flag and labelled with getNamed(), using the same view id as the credit-card row.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods

import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Models.Paypal.QualifyingFinancingOptions
import com.lanrelio.officedepot.R

class FinancialOptionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val financialOption: RadioButton = itemView.findViewById(R.id.financial_option_tv)

    fun initFrom(model: QualifyingFinancingOptions) {
        financialOption.isChecked = model.isSelected
        financialOption.text = model.getNamed()
    }
}
