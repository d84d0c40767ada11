/*
 * Binds billing entries in the menu's bottom sheet. Each row shows the RFC, the name with the
 * person type, and a radio checked from isSelected. The adapter never changes isSelected itself,
 * so a caller that selects an entry through the radio or card callbacks has to update billings and
 * notify the adapter before the radios change.
 */
package com.lanrelio.officedepot.Modules.Account.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanrelio.officedepot.Modules.Menu.MenuFragment
import com.lanrelio.officedepot.Network.Models.BillingsDTO
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemMenuBillingBinding

/**
 * Billing data in the menu's bottom sheet: the radio and the card select an entry, the swipe
 * buttons hand it to the menu to edit or delete (the sheet is closed first).
 */
class BillingsMenuAdapter(
    var billings: ArrayList<BillingsDTO>,
    var context: Context,
    private val menuFragment: MenuFragment,
    val bottom: BottomSheetDialog?
) : RecyclerView.Adapter<BillingsMenuAdapter.BillingMenuHolder>() {

    /**
     * Set by the caller; while null, taps on the card or the radio do nothing.
     */
    private var onClickItem: ((BillingsDTO) -> Unit)? = null
    private var onClickRadio: ((BillingsDTO) -> Unit)? = null

    fun setOnClickItem(onClickItem: (BillingsDTO) -> Unit) {
        this.onClickItem = onClickItem
    }

    fun setOnClickRadio(onClickRadio: (BillingsDTO) -> Unit) {
        this.onClickRadio = onClickRadio
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillingMenuHolder =
        BillingMenuHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_menu_billing, parent, false)
        )

    override fun getItemCount(): Int = billings.size

    /**
     * Listeners are set again on every bind and read billings[position] when clicked, so the list
     * must not change without notifying the adapter.
     */
    override fun onBindViewHolder(holder: BillingMenuHolder, position: Int) {
        holder.bind(billings[position])

        holder.binding.radioBilling.setOnClickListener {
            onClickRadio?.let { it(billings[position]) }
        }

        holder.binding.cardViewBilling.setOnClickListener {
            onClickItem?.let { it(billings[position]) }
        }

        holder.binding.buttonSwipeUpdate.setOnClickListener {
            // The sheet, when there is one, is dismissed before MenuFragment opens the editor with
            // the bound entry.
            bottom?.dismiss()
            menuFragment.openUpdateBilling(billings[position])
        }

        holder.binding.buttonSwipeDelete.setOnClickListener {
            // The id is read as text before the sheet is dismissed and is then passed to
            // MenuFragment for deletion.
            val id = billings[position].id.toString()
            bottom?.dismiss()
            menuFragment.deleteBilling(id)
        }
    }

    class BillingMenuHolder(view: View) : RecyclerView.ViewHolder(view), GGConstants {

        val binding: ItemMenuBillingBinding = ItemMenuBillingBinding.bind(view)

        fun bind(data: BillingsDTO) {
            binding.textViewRfcBilling.text = data.RFC
            binding.textViewDataBilling.text = data.nameOrReasonWithPersonTypeNameComplete()
            binding.radioBilling.isChecked = data.isSelected
        }
    }
}
