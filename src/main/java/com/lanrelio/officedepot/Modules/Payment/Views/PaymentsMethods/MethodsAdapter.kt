/*
 * Lists payment methods in a `RecyclerView`, each row with a name, an icon and a radio button,
 * allowing one selection at a time. `selectedPosition` is the only selection state. A row tap
 * first reports the method through `onItemClick`, then moves the checked mark by rebinding the old
 * row and the new one.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.lanrelio.officedepot.Models.PaymentMethod
import com.lanrelio.officedepot.R

class MethodsAdapter (private val context: Context, private var paymentMethods: List<PaymentMethod>):
    RecyclerView.Adapter<MethodsAdapter.TransactionViewHolder>() {
    var onItemClick: ((PaymentMethod) -> Unit)? = null
    /**
     * Starts at `NO_POSITION`, so no radio is checked until the first tap.
     */
    private var selectedPosition = RecyclerView.NO_POSITION


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        return TransactionViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_payment_method_incomplete,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int  = paymentMethods.size

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val item = paymentMethods[position]
        holder.initFrom(item, this.context)
        // The checked state is recomputed on every bind because row views are recycled and may
        // still hold an old state.
        holder.checkPaymentMethod.isChecked = position == selectedPosition
        holder.itemView.setOnClickListener {
            // The callback runs before the selection moves. Example: with row 2 selected, tapping
            // row 4 rebinds rows 2 and 4, so 2 is unchecked and 4 is checked.
            onItemClick?.invoke(item)
            val previousItem = selectedPosition
            // The position is read from the holder at click time, not taken from the `position`
            // captured at bind time.
            selectedPosition = holder.adapterPosition
            notifyItemChanged(previousItem)
            notifyItemChanged(selectedPosition)


        }
    }

    inner class TransactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameMethod: TextView = view.findViewById(R.id.namePaymentMethod)
        val icon : ShapeableImageView = view.findViewById(R.id.iconPaymentMethod)
        val checkPaymentMethod: MaterialRadioButton = view.findViewById(R.id.radioButtonPaymentMethod)

        fun initFrom(paymentMethod: PaymentMethod, context: Context) {
           // `CreditCart` always gets the fixed "another credit card" label and the generic card
           // icon. Every other method uses its own title and icon resources.
           nameMethod.text = context.getString( if ( paymentMethod == PaymentMethod.CreditCart ) R.string.label_another_credit_card else paymentMethod.title)
            icon.setImageResource( if(paymentMethod == PaymentMethod.CreditCart) R.drawable.ic_general_card else paymentMethod.icon)
        }
    }
}
