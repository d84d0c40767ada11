/*
 * Shows a list of orders as rows with the order number, total and date, and passes taps on a row
 * to one of two callbacks set by the caller. One callback opens the order's detail and the other
 * its billing. The click listeners read these callbacks when a tap happens, so a callback set
 * after rows are bound still takes effect.
 */
package com.lanrelio.officedepot.Modules.Orders.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Network.Models.OrderDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemOrderBinding

import java.util.ArrayList

class OrdersAdapter(var context: Context, var orders: ArrayList<OrderDTO>) : RecyclerView.Adapter<OrdersAdapter.OrdersHolder>() {

    /**
     * Stays null until set, and taps are ignored while it is null.
     */
    private var onClickItem: ((order: OrderDTO) -> Unit)? = null
    private var onClickBillingItem: ((order: OrderDTO) -> Unit)? = null

    fun setOnClickItem(onClickItem: (order: OrderDTO) -> Unit) {
        this.onClickItem = onClickItem
    }

    fun setOnClickBillingItem(onClickBillingItem: (order: OrderDTO) -> Unit) {
        this.onClickBillingItem = onClickBillingItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersHolder =
        OrdersHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order, parent, false), context)

    override fun getItemCount(): Int = orders.size

    override fun onBindViewHolder(holder: OrdersHolder, position: Int) {
        holder.bind(orders[position])
        // Each listener looks up the order by the position captured at bind time, so two views per
        // row lead to the same callback.
        holder.binding.detailOrder.setOnClickListener { onClickItem?.invoke(orders[position]) }
        holder.binding.llyViewDetailOrder.setOnClickListener { onClickItem?.invoke(orders[position]) }
        holder.binding.llyBilling.setOnClickListener { onClickBillingItem?.invoke(orders[position]) }
        holder.binding.mtvBilling.setOnClickListener { onClickBillingItem?.invoke(orders[position]) }
    }

    class OrdersHolder(view: View, val context: Context): RecyclerView.ViewHolder(view), OfficeConstants {
        val binding: ItemOrderBinding = ItemOrderBinding.bind(view)

        fun bind(data: OrderDTO) {
            // A null id or total shows as empty text rather than "null".
            binding.orderNumber.text = data.officeDepotOrderId ?: ""
            binding.mtvTotalOrder.text = data.total?.formattedValue ?: ""
            binding.orderDate.text = data.DATE
        }
    }
}
