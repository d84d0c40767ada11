/*
 * Shows BankInformation entries as rows, each with the bank's name, its icon and a copy icon. The
 * adapter inflates a row, the holder fills in the name and icon, and the adapter then wires the
 * copy icon to one callback. The screen registers that callback through setOnSelectItem, and until
 * it does, taps on the copy icon do nothing.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Modules.Payment.Model.BankInformation
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R

class BankSelectedAdapter (var banks: ArrayList<BankInformation>):
    RecyclerView.Adapter<BankSelectedAdapter.BankSelectedHolder>() {

        /**
         * Stays null until setOnSelectItem runs; the ?. call in onBindViewHolder turns taps into
         * no-ops until then.
         */
        private var onClickItem: ((BankInformation) -> Unit)? = null

        fun setOnSelectItem(onClickItem: (BankInformation) -> Unit) {
            this.onClickItem = onClickItem
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankSelectedHolder {
        return BankSelectedHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_bank_horizontal, parent, false))
    }

    override fun getItemCount(): Int = banks.size

    override fun onBindViewHolder(holder: BankSelectedHolder, position: Int) {
        val item = banks[position]
        holder.bind(item)

        // Only the copy icon reports a tap, not the whole row, and the callback receives the bank
        // at the position this row was bound to.
        holder.copyToClipboard.setOnClickListener {
            onClickItem?.invoke(banks[position])
        }
    }

    class BankSelectedHolder(view: View): RecyclerView.ViewHolder(view), GGConstants {

        val nameBank: MaterialTextView = itemView.findViewById(R.id.name_bank)
        val iconBank : ShapeableImageView = itemView.findViewById(R.id.icon_bank)
        val copyToClipboard: ShapeableImageView = itemView.findViewById(R.id.icon_copy_clipboard)

        fun bind(data: BankInformation){
            nameBank.text = data.name
            iconBank.setImageResource(data.icon)
        }
    }
}
