/*
 * Lists in-store purchases in a RecyclerView. onBindViewHolder fills each row through
 * OrdersPhysicalHolder.bind and attaches listeners to its detail and billing views. Those
 * listeners look up the order and call whichever callback was registered through the two setters.
 */
package com.lanrelio.officedepot.Modules.Orders.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSigned
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Network.Models.OrderPhysical
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemOrderPhysicalBinding

/**
 * Rows of the in-store purchases: ticket number, store, total and date. A tap on the detail opens
 * the purchase, a tap on billing opens invoicing, through the callbacks the fragment sets.
 */
class OrdersPhysicalAdapter(var context: Context, var orders: ArrayList<OrderPhysical>) :
    RecyclerView.Adapter<OrdersPhysicalAdapter.OrdersPhysicalHolder>() {

    /**
     * Both callbacks stay null until set, and a tap before then does nothing.
     */
    private var onClickItem: ((order: OrderPhysical) -> Unit)? = null
    private var onClickItemBill: ((order: OrderPhysical) -> Unit)? = null

    fun setOnClickItem(onClickItem: (order: OrderPhysical) -> Unit) {
        this.onClickItem = onClickItem
    }

    fun setOnClickItemBill(onClickItemBill: (order: OrderPhysical) -> Unit) {
        this.onClickItemBill = onClickItemBill
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersPhysicalHolder =
        OrdersPhysicalHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_physical, parent, false))

    override fun getItemCount(): Int = orders.size

    override fun onBindViewHolder(holder: OrdersPhysicalHolder, position: Int) {
        holder.bind(orders[position])
        // The listeners look up orders by the position captured at bind time. After the list
        // changes, the adapter must be notified before taps map to the right order.
        holder.binding.detailOrderPhysical.setOnClickListener { onClickItem?.invoke(orders[position]) }
        holder.binding.billingOrder.setOnClickListener { onClickItemBill?.invoke(orders[position]) }
    }

    class OrdersPhysicalHolder(view: View) : RecyclerView.ViewHolder(view), OfficeConstants {
        val binding: ItemOrderPhysicalBinding = ItemOrderPhysicalBinding.bind(view)

        fun bind(data: OrderPhysical) {
            binding.orderNumber.text = data.sequenceNumber
            binding.pointOfService.text = data.pointOfService
            // The total comes from the first entry of retailTransaction.total; an empty list or a
            // null total leaves the text empty.
            binding.orderPrice.text = data.retailTransaction.total.firstOrNull()?.total?.twoDecimalsFormatSigned() ?: ""
            binding.orderDate.text = data.getDATE(data.endDateTime)
        }
    }
}
