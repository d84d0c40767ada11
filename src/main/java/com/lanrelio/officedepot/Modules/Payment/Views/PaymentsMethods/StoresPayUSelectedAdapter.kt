/*
 * Shows a list of StoresPayU entries in a RecyclerView, each row with a localized title, an icon
 * and a background picked from the item's selection state. onCreateViewHolder inflates the row
 * layout, and onBindViewHolder passes the item to the holder's initFrom and wires a row click to
 * the callback. That callback is kept in a nullable field and read only when a click happens, so
 * registering it through onClickStorePayU before or after binding both work, and clicks do nothing
 * until it is set.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Models.StoresPayU
import com.lanrelio.officedepot.R

class StoresPayUSelectedAdapter(
    var context: Context,
    var storesPayU: ArrayList<StoresPayU>
) : RecyclerView.Adapter<StoresPayUSelectedAdapter.StoresPayUSelectedViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoresPayUSelectedViewHolder {
        return StoresPayUSelectedViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_store_pay_u,
                parent,
                false
            )
        )
    }

    /**
     * Null until onClickStorePayU is called; the click listener checks it with a safe call.
     */
    private var onClickItem: ((StoresPayU) -> Unit)? = null

    fun onClickStorePayU(onClick: (StoresPayU) -> Unit) {
        onClickItem = onClick
    }

    override fun getItemCount(): Int = storesPayU.size

    override fun onBindViewHolder(holder: StoresPayUSelectedViewHolder, position: Int) {
        holder.initFrom(storesPayU[position], context)

        holder.itemView.setOnClickListener {
            // The item is looked up by position when the click happens, not when the row was
            // bound.
            onClickItem?.invoke(storesPayU[position])
        }
    }

    class StoresPayUSelectedViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        private var nameStore: MaterialTextView = itemView.findViewById(R.id.name_store)
        private var iconStore: ShapeableImageView = itemView.findViewById(R.id.icon_store)
        private var containerPaymentMethod: LinearLayout = itemView.findViewById(R.id.container_item_payment_method)

        fun initFrom(paymentMethod: StoresPayU, context: Context){
            // title and icon are resource ids, so the text comes from getString and the image from
            // setImageResource.
            nameStore.text = context.getString(paymentMethod.title)
            iconStore.setImageResource(paymentMethod.icon)
            // The icon is tinted cherry red with SRC_IN, so only its shape keeps the tint,
            // whenever either selection flag is true.
            if (paymentMethod.isSelected || paymentMethod.isPreviouslySelected){
                iconStore.setColorFilter(
                    ContextCompat.getColor(context, R.color.cherry_red),
                    PorterDuff.Mode.SRC_IN
                )
            }
            // Branch order gives isSelected priority: an item with both flags true gets the
            // selected background, not the previously-saved one.
            containerPaymentMethod.background = when {
                paymentMethod.isSelected -> ContextCompat.getDrawable(context,
                    R.drawable.background_rounded_selected_item_payment)
                paymentMethod.isPreviouslySelected -> ContextCompat.getDrawable(context,
                    R.drawable.background_previously_saved_card
                )
                else -> ContextCompat.getDrawable(context, R.drawable.background_rounded_gray)
            }
        }
    }

}
