/*
 * Renders a list of delivery rows, choosing the holder by each row's DeliveryViewType. The view
 * type is the enum ordinal, so ITEM_TYPE rows get a DeliverySectionHolder on item_shipping_method
 * and any other type gets a plain DeliveryBaseHolder on item_clear. Binding passes the row, the
 * context and the click callback to the holder's initFrom.
 */
package com.lanrelio.officedepot.Modules.Product.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R

class DeliveryDataAdapter(private var deliveryTypes: ArrayList<DeliveryItem>, private var context: Context, private var onClickItem: (DeliveryItem) -> Unit) : RecyclerView.Adapter<DeliveryBaseHolder>(), GGConstants {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryBaseHolder {
        if (viewType == DeliveryViewType.ITEM_TYPE.ordinal) {
            val v = LayoutInflater.from(context).inflate(R.layout.item_shipping_method, parent, false)
            return DeliverySectionHolder(v)
        }
        val v = LayoutInflater.from(context).inflate(R.layout.item_clear, parent, false)
        return DeliveryBaseHolder(v)
    }

    override fun getItemViewType(position: Int): Int {
        return deliveryTypes[position].type.ordinal
    }

    override fun getItemCount(): Int {
        return deliveryTypes.size
    }

    override fun onBindViewHolder(holder: DeliveryBaseHolder, position: Int) {
        holder.initFrom(deliveryTypes[position], context, onClickItem)
    }
}
