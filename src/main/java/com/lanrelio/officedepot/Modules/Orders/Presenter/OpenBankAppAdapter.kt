/*
 * Shows a list of banks as selectable rows. Each row displays the bank's name and icon. Its
 * background has a red stroke when the bank's isSelected flag is set and is gray otherwise.
 * Tapping a row passes that bank to the callback registered through setOnOpenItem.
 */
package com.lanrelio.officedepot.Modules.Orders.Presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Modules.Payment.Model.BankInformation
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R

class OpenBankAppAdapter(
    var banks: ArrayList<BankInformation>
): RecyclerView.Adapter<OpenBankAppAdapter.OpenBankAppHolder>() {

    /**
     * Stays null until setOnOpenItem is called, and taps do nothing while it is null.
     */
    private var onOpenClickItem: ((BankInformation) -> Unit?)? = null

    fun setOnOpenItem(onClickOpenItem: (BankInformation) -> Unit?){
        this.onOpenClickItem = onClickOpenItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpenBankAppHolder {
        return OpenBankAppHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_selected_open_bank, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return banks.size
    }

    /**
     * The click listener is reassigned on every bind, so a recycled row reports the bank it
     * currently displays rather than one it showed earlier.
     */
    override fun onBindViewHolder(holder: OpenBankAppHolder, position: Int) {
        holder.bind(banks[position])

        holder.containerItemBank.setOnClickListener {
            onOpenClickItem?.invoke(banks[position])
        }

    }

    class OpenBankAppHolder(view: View): RecyclerView.ViewHolder(view), GGConstants{

        val nameBank: MaterialTextView = itemView.findViewById(R.id.name_bank)
        val iconBank: ShapeableImageView = itemView.findViewById(R.id.icon_bank)
        val containerItemBank : LinearLayout = itemView.findViewById(R.id.container_item_bank)

        /**
         * Selection only changes the background. After isSelected changes, the row must be rebound
         * before the new look appears.
         */
        fun bind(data: BankInformation){
            nameBank.text = data.name
            iconBank.setImageResource(data.icon)
            containerItemBank.background = if (data.isSelected)
                ContextCompat.getDrawable(itemView.context, R.drawable.background_rounded_red_stroke)
            else
                ContextCompat.getDrawable(itemView.context, R.drawable.background_rounded_gray)
        }

    }

}
