/*
 * Shows the membership checkout as a list where each item's CheckoutMembershipType picks its cell
 * layout and class. getItemViewType gives the type's ordinal, onCreateViewHolder turns that
 * ordinal into an inflated cell, and onBindViewHolder hands the item and context to the cell's
 * initFrom. The two setters store callbacks in members reached through the cell class names, so
 * each setter replaces the handler that every cell of that class uses, across adapters too.
 */
package com.lanrelio.officedepot.Modules.Membership.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Modules.Membership.View.Cell.AddressDataCell
import com.lanrelio.officedepot.Modules.Membership.View.Cell.BillDataCell
import com.lanrelio.officedepot.Modules.Membership.View.Cell.PaymentDataCell
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R
import unnamed.HolderCheckoutMembership

class CheckoutMembershipAdapter(
    val context: Context,
    var items: ArrayList<CheckoutMembershipItemModel>) : RecyclerView.Adapter<HolderCheckoutMembership>(), GGConstants {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderCheckoutMembership {
        // Both sides use ordinal, so reordering the enum keeps them in step. For example, BILL is
        // ordinal 2, which reaches the BillDataCell branch.
        if (viewType == CheckoutMembershipType.ADDRESS_DATA.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_office_depot_premium_checkout_address, parent, false)
            return AddressDataCell(view, context)
        } else if (viewType == CheckoutMembershipType.PAYMENT_METHOD.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_office_depot_premium_checkout_payment, parent, false)
            return PaymentDataCell(view, context)
        } else if (viewType == CheckoutMembershipType.BILL.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_bill_membership, parent, false)
            return BillDataCell(view, context)
        } else {
            // Any view type outside the three known ordinals gets a bare holder on the item_clear
            // layout.
            val view = LayoutInflater.from(context).inflate(R.layout.item_clear, parent, false)
            return HolderCheckoutMembership(view)
        }
    }

    override fun onBindViewHolder(holder: HolderCheckoutMembership, position: Int) {
        val item = items[position]
        // Init the cell from
        holder.initFrom(item, context)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // This value is the viewType that onCreateViewHolder receives.
        return items[position].type.ordinal
    }

    /**
     * Event that recive when the user press the swipe to add bilingly
     *
     * @param onSwipeBill
     */
    fun setOnSwitchBill(onSwipeBill:(status: Boolean) -> Unit) {
        BillDataCell.onSwipeBill = onSwipeBill
    }

    /**
     * Bind on click actions
     *
     * @param onClickActionMs
     */
    fun setOnclickActions(onClickActionMs:(any: Any, typeModel: CheckoutMembershipType) -> Unit) {
        // The same lambda serves all three cells, and the typeModel argument tells the caller
        // which one fired.
        AddressDataCell.onClickActionMs = onClickActionMs
        PaymentDataCell.onClickActionMs = onClickActionMs
        BillDataCell.onClickActionBillingMs = onClickActionMs
    }
}
