/*
 * Shows a list of ItemGG entries in a RecyclerView and picks each row's layout and holder from the
 * item's type. getItemViewType turns the item's ItemViewType into its ordinal. onCreateViewHolder
 * maps that ordinal back to a layout and holder, and onBindViewHolder passes the item to the
 * holder's initFrom and wires its clicks. Callers register the three optional click callbacks
 * through the setter methods; a callback left null makes its click do nothing.
 */
package com.lanrelio.officedepot.Common.Items

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Modules.MyPaymentsMethods.PaymentAddMethodViewHolder
import com.lanrelio.officedepot.Modules.MyPaymentsMethods.PaymentMethodItemViewHolder
import com.lanrelio.officedepot.R

class BaseAdapter (var context:Context, var items: ArrayList<ItemGG>): RecyclerView.Adapter<BaseViewHolder>() {

    var onClickItem: ((item: ItemGG ) -> Unit)? = null
    var onClickDeletItem: ((item: ItemGG ) -> Unit)? = null
    var onClickPaymentContainer: ((item: ItemGG ) -> Unit)? = null


    fun onClickBaseItem(onClickItem: (ItemGG) -> Unit) {
       this.onClickItem = onClickItem
    }

    fun onClickDeletItem(onClickItemDetet: (ItemGG) -> Unit) {
        this.onClickDeletItem = onClickItemDetet
    }

    fun onClickPaymentContainer(onClickPaymentContainer: (ItemGG) -> Unit) {
        this.onClickPaymentContainer = onClickPaymentContainer
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        // The ordinals from getItemViewType are compared here, so both sides stay in step even if
        // ItemViewType is reordered; ITEM and any unmatched value fall to the last branch and get
        // a section row.
        if (viewType == ItemViewType.PAYMENTMETHOD.ordinal) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_payment_method, parent, false)
            return PaymentMethodItemViewHolder(
                view
            )
        } else if (viewType == ItemViewType.PAYMENTADDMETHOD.ordinal) {
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.item_payment_add_method, parent, false)
            return PaymentAddMethodViewHolder(
                view
            )
        }else if (viewType == ItemViewType.SECTION.ordinal) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_delivery_resume_section, parent, false)
            return SectionViewHolder(view)
        } else if (viewType == ItemViewType.PAYMENTMENUMETHOD.ordinal) {
            // PAYMENTMENUMETHOD reuses the PAYMENTMETHOD layout and holder, so it also gets the
            // payment click wiring in onBindViewHolder.
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_payment_method, parent, false)
            return PaymentMethodItemViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_delivery_resume_section, parent, false)
            return SectionViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.initFrom(items[position])
        // Listeners are set on every bind because holders are recycled, and each one replaces the
        // listener left from the holder's earlier item.
        holder.itemView.setOnClickListener {
            onClickItem?.invoke(items[position])
        }

        // Only payment method holders get the extra listeners: container and selectedIcon both
        // call onClickPaymentContainer, and delet calls onClickDeletItem.
        if (holder is PaymentMethodItemViewHolder) {

            holder.container.setOnClickListener {
                onClickPaymentContainer?.invoke(items[position])
            }
            holder.selectedIcon.setOnClickListener {
                onClickPaymentContainer?.invoke(items[position])
            }
            holder.delet.setOnClickListener {
                onClickDeletItem?.invoke(items[position])
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type.ordinal
    }

}
