/*
 * Shows credit-card financing plans as a list of radio buttons, one row per entry in items. Rows
 * are filled by the view holder, and a tapped row hands its item to the callback stored through
 * onClickFinancialOptionsCreditCard. Which plan is checked is kept on the items themselves, not in
 * the adapter.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Models.Payment.MonthsInterestFinancingDTO
import com.lanrelio.officedepot.R

class FinancialOptionsCreditCardAdapter(var context: Context, var items: ArrayList<MonthsInterestFinancingDTO>) : RecyclerView.Adapter<FinancialOptionsCreditCardViewHolder>() {
    /**
     * Null until a callback is registered, so taps made before then are ignored.
     */
    var onClickItem: ((item: MonthsInterestFinancingDTO) -> Unit)? = null

    fun onClickFinancialOptionsCreditCard(onClickItem: (item: MonthsInterestFinancingDTO) -> Unit) {
        this.onClickItem = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinancialOptionsCreditCardViewHolder {
        return FinancialOptionsCreditCardViewHolder(LayoutInflater.from(context).inflate(R.layout.item_financial_option, parent, false))
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: FinancialOptionsCreditCardViewHolder, position: Int) {
        holder.initFrom(items[position])

        holder.financialOption.setOnClickListener {
            onClickItem?.invoke(items[position])
        }
    }
}
