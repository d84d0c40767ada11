/*
 * Binds QualifyingFinancingOptions into item_financial_option rows, passing each row's option to
 * the holder's initFrom. A tap on that row's financialOption view is forwarded to the callback set
 * by onClickFinancialOptions. Rows are inflated with the adapter's own context rather than the
 * parent's.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Models.Paypal.QualifyingFinancingOptions
import com.lanrelio.officedepot.R

class FinancialOptionsAdapter(var context: Context, var items: ArrayList<QualifyingFinancingOptions>) : RecyclerView.Adapter<FinancialOptionsViewHolder>() {

    /**
     * This is public and nullable, and if no callback is set, taps do nothing.
     */
    var onClickItem: ((QualifyingFinancingOptions) -> Unit)? = null

    fun onClickFinancialOptions(onClickItem: (QualifyingFinancingOptions) -> Unit ){
        this.onClickItem = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinancialOptionsViewHolder {
        return FinancialOptionsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_financial_option, parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FinancialOptionsViewHolder, position: Int) {
        holder.initFrom(items[position])

        holder.financialOption.setOnClickListener {
            onClickItem?.invoke(items[position])
        }
    }
}
