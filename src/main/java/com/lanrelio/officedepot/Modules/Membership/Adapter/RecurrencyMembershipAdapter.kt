/*
 * Shows membership recurrence options as selectable rows, each with a title, a price, an annual
 * saving label and a radio button that mirrors the item's selected flag. The host sets a callback
 * through onClickSelectRecurrence, and tapping a row's container passes its position and item to
 * that callback. Selection state lives on the items themselves. updateRecurence clears the flags,
 * marks the chosen item, stores it in the copiaItems snapshot, then rebuilds items from that
 * snapshot and redraws every row.
 */
package com.lanrelio.officedepot.Modules.Membership.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Common.Extension.setTextHTML
import com.lanrelio.officedepot.Network.Models.Membership.MembershipProductsDTOItem
import com.lanrelio.officedepot.R

import java.util.ArrayList

class RecurrencyMembershipAdapter(val context: Context,
                                  var items: ArrayList<MembershipProductsDTOItem>?
):RecyclerView.Adapter<RecurrencyMembershipAdapter.RecurrencyMembershipViewHolder>() {

    /**
     * This is a shallow copy that shares item objects with items, so selected flags changed
     * through one list are seen through the other.
     */
    private var copiaItems: ArrayList<MembershipProductsDTOItem>? = items?.let { ArrayList(it) }
    private var onSelectRecurrence:((index: Int, membershipProductsDTO: MembershipProductsDTOItem)-> Unit)?=null
    private var recurrenceViewHolder: RecurrencyMembershipViewHolder? = null

    fun onClickSelectRecurrence(onSelectRecurrence: (Int, MembershipProductsDTOItem) -> Unit){
        this.onSelectRecurrence = onSelectRecurrence
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecurrencyMembershipViewHolder {
        recurrenceViewHolder = RecurrencyMembershipViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recurrency_membeship,parent,false))
        return recurrenceViewHolder as RecurrencyMembershipViewHolder
    }

    override fun onBindViewHolder(holderRecurrence: RecurrencyMembershipViewHolder, position: Int) {
        // The cast makes getItem's nullable result non-null; binding only runs for positions below
        // getItemCount.
        val item = getItem(position) as MembershipProductsDTOItem
        holderRecurrence.initHolder(item,context)
        val container = holderRecurrence.itemView.findViewById<LinearLayout>(R.id.container_recurrence_ll)
        // The whole container is the tap target, not only the radio button. The listener uses the
        // position captured at bind time.
        container.setOnClickListener {
            onSelectRecurrence?.invoke(position,item)
        }
    }

    override fun getItemCount(): Int = items?.size?:0

    fun getItem(position: Int): MembershipProductsDTOItem? =items?.get(position)

    // Marks only newItem as selected and rebuilds the list from the backing copy
    fun updateRecurence(index:Int, newItem: MembershipProductsDTOItem){
        // Every flag is cleared first, so after the call only newItem is selected. For example,
        // choosing index 2 of three rows leaves rows 0 and 1 false and row 2 true.
        items?.forEach {
            it.selected = false
        }
        newItem.selected = true
        copiaItems?.set(index, newItem)
        // items becomes a new list built from copiaItems, so if copiaItems is null, items becomes
        // null and the list shows zero rows.
        items = copiaItems?.let { ArrayList(it) }
        // A full refresh rebinds every row, so each radio button picks up its updated flag.
        notifyDataSetChanged()
    }

    class RecurrencyMembershipViewHolder(
            view: View
    ):RecyclerView.ViewHolder(view){
        fun initHolder(item:MembershipProductsDTOItem,context: Context){
            itemView.apply {
                // The description goes through setTextHTML before display, unlike the price.
                findViewById<TextView>(R.id.title_type_suscription_tv).text = item.getTypeRecurrenceDescription(context).setTextHTML()
                findViewById<TextView>(R.id.price_recurrence_tv).text = item.price.formattedValue
                // The saving label shows only when recurrenceMembership exactly equals "ANNUAL",
                // compared case-sensitively.
                findViewById<View>(R.id.saving_tv).isVisible = item.recurrenceMembership == "ANNUAL"
                // The checked state is set on every bind, so a recycled row never keeps the
                // previous item's state.
                findViewById<RadioButton>(R.id.anualRb).isChecked = item.selected
            }
        }
    }
}
