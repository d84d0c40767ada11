/*
 * Lists banks as rows and passes a tapped bank to a callback supplied by the caller.
 * onCreateViewHolder inflates each row, OpenBankHolder binds it, and onBindViewHolder fills in the
 * name and wires the row button. banks is read on each bind and tap, so changes to it show only
 * after the adapter is notified.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Modules.Payment.Model.BankInformation
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemAddressBinding

class OpenBankAdapter(
    var banks: ArrayList<BankInformation>
) : RecyclerView.Adapter<OpenBankAdapter.OpenBankHolder>() {

    /**
     * Stays null until setOnClickItem runs, and the safe call below drops taps until then.
     */
    private var onClickItem: ((BankInformation) -> Unit)? = null

    fun setOnClickItem(onClickItem: (BankInformation) -> Unit) {
        this.onClickItem = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpenBankHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_bank_horizontal, parent, false)
        return OpenBankHolder(view)
    }

    override fun getItemCount(): Int {
        return banks.size
    }

    override fun onBindViewHolder(holder: OpenBankHolder, position: Int) {
        holder.bind(banks[position])
        holder.binding.btnDeleteAddress.setOnClickListener {
            // Reads banks with the position captured when the row was bound.
            onClickItem?.invoke(banks[position])
        }
    }

    class OpenBankHolder(view: View): RecyclerView.ViewHolder(view), GGConstants {


        val binding : ItemAddressBinding = ItemAddressBinding.bind(view)

        fun bind (data: BankInformation){
            binding.tvNameAddress.text = data.name
        }
    }
}
