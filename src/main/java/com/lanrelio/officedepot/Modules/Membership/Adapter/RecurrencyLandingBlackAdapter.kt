/*
 * Lists membership products as recurrence options for the black landing page, one row per item.
 * Each row shows the recurrence description and a button labelled with a localized prefix and the
 * formatted price. The host registers a callback through onClickSelectRecurrence, and tapping a
 * row's button calls it with that row's position and item. A null items list shows no rows,
 * because getItemCount falls back to zero.
 */
package com.lanrelio.officedepot.Modules.Membership.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.lanrelio.officedepot.Network.Models.Membership.MembershipProductsDTOItem
import com.lanrelio.officedepot.R

import java.util.ArrayList

class RecurrencyLandingBlackAdapter(
        val context: Context,
        var items: ArrayList<MembershipProductsDTOItem>?
):RecyclerView.Adapter<RecurrencyLandingBlackAdapter.RecurrencyMembershipViewHolder>() {

    /**
     * This is a shallow copy taken at construction: it holds the same item objects, not clones.
     */
    private var copiaItems: ArrayList<MembershipProductsDTOItem>? = items?.let { ArrayList(it) }
    /**
     * This stays null until onClickSelectRecurrence is called, and the safe call makes earlier
     * taps do nothing.
     */
    private var onSelectRecurrence:((index: Int, membershipProductsDTO: MembershipProductsDTOItem)-> Unit)?=null
    private var recurrenceViewHolder: RecurrencyMembershipViewHolder? = null

    fun onClickSelectRecurrence(onSelectRecurrence: (Int, MembershipProductsDTOItem) -> Unit){
        this.onSelectRecurrence = onSelectRecurrence
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecurrencyMembershipViewHolder {
        // Each newly created holder overwrites recurrenceViewHolder, so it refers only to the
        // latest one created.
        recurrenceViewHolder = RecurrencyMembershipViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recurrency_membeship_landingblack,parent,false))
        return recurrenceViewHolder as RecurrencyMembershipViewHolder
    }

    override fun onBindViewHolder(holderRecurrence: RecurrencyMembershipViewHolder, position: Int) {
        // The cast turns getItem's nullable result into a non-null item. Binding only happens for
        // positions below getItemCount, which is zero when items is null.
        val item = getItem(position) as MembershipProductsDTOItem
        holderRecurrence.initHolder(item,context)
        val btnNotify = holderRecurrence.itemView.findViewById<MaterialButton>(R.id.type_suscription_btn)
        btnNotify.setOnClickListener {
            onSelectRecurrence?.invoke(position,item)
        }
    }

    /**
     * A null items list yields zero rows instead of throwing.
     */
    override fun getItemCount(): Int = items?.size?:0

    /**
     * This uses get, so an index outside the list throws rather than returning null. The result is
     * null only when items itself is null.
     */
    fun getItem(position: Int): MembershipProductsDTOItem? =items?.get(position)


    class RecurrencyMembershipViewHolder(
            view: View
    ):RecyclerView.ViewHolder(view){
        fun initHolder(item:MembershipProductsDTOItem,context: Context){
            itemView.apply {
                findViewById<TextView>(R.id.title_type_suscription_tv).text = item.getTypeRecurrenceDescriptionLandingBlack(context)
                // The button text is the land_page_black_only string, then a space, then
                // price.formatLandingBlack, so a prefix "P" and a price "X" give "P X".
                findViewById<MaterialButton>(R.id.type_suscription_btn).text =
                        context.getString(R.string.land_page_black_only) +
                                " " + item.price.formatLandingBlack
            }
        }
    }
}
