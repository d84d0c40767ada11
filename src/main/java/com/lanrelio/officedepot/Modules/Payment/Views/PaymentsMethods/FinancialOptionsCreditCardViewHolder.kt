/*
 * Binds one financing plan to a row's radio button: the check state mirrors the item's isSelected
 * flag, and the label is its description rendered through setTextHTML and turned into plain text,
 * or empty when there is no description.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods

import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.Extension.setTextHTML
import com.lanrelio.officedepot.Network.Models.Payment.MonthsInterestFinancingDTO
import com.lanrelio.officedepot.R

class FinancialOptionsCreditCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val financialOption: RadioButton = itemView.findViewById(R.id.financial_option_tv)

    fun initFrom(model: MonthsInterestFinancingDTO) {
        financialOption.isChecked = model.isSelected
        financialOption.text = model.description?.setTextHTML()?.toString() ?: ""
    }
}
