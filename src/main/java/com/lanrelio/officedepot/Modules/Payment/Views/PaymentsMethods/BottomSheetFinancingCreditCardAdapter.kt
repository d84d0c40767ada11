/*
 * Lists MonthsInterestFinancingDTO options as rows whose radio button is set from each option's
 * isSelected flag. The adapter inflates a row and binds it through its holder, then passes a tap
 * on that row's radio button, as the option at that position, to the one callback set with
 * setOnClickItem. The checked state is read from the data only at bind time. For other rows to
 * appear unchecked after a new choice, the caller has to update isSelected and have the list
 * rebound.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Models.Payment.MonthsInterestFinancingDTO
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemMonthPaymentInterestBinding

class BottomSheetFinancingCreditCardAdapter(
    val optionsFinancing: ArrayList<MonthsInterestFinancingDTO>,
    val context: Context) :
    RecyclerView.Adapter<BottomSheetFinancingCreditCardAdapter.BottomSheetFinancingCreditCardHolder>() {

    /**
     * Stays null until setOnClickItem runs, so taps made before then are dropped by the ?. call.
     */
    private var onClickItem: ((MonthsInterestFinancingDTO) -> Unit)? = null

    fun setOnClickItem(onClickItem: (MonthsInterestFinancingDTO) -> Unit) {
        this.onClickItem = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetFinancingCreditCardHolder {
        return BottomSheetFinancingCreditCardHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_month_payment_interest, parent, false))
    }

    override fun getItemCount(): Int = optionsFinancing.size

    override fun onBindViewHolder(holder: BottomSheetFinancingCreditCardHolder, position: Int) {
        val item = optionsFinancing[position]
        holder.bind(item, context)

        holder.binding.radioBtnMonthInterest.setOnClickListener {
            onClickItem?.invoke(optionsFinancing[position])
        }
    }

    class BottomSheetFinancingCreditCardHolder(view: View) :
        RecyclerView.ViewHolder(view), GGConstants {

        /**
         * The view binding is created once for each holder, so bind only writes values into views
         * that already exist.
         */
        val binding: ItemMonthPaymentInterestBinding = ItemMonthPaymentInterestBinding.bind(view)

        fun bind(data: MonthsInterestFinancingDTO, context: Context) {
            binding.tvMonthInterest.text = ""

            binding.radioBtnMonthInterest.isChecked = data.isSelected

        }
    }
}
