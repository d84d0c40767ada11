/*
 * Shows saved payment methods as selectable cards in a RecyclerView. Each row gets a masked card
 * number, the holder name and expiry, and a red or gray outline by selection. Card taps and radio
 * taps go to two separate callbacks, each given that row's DTO. The adapter never changes
 * isSelected itself, so callers must update the list and notify it to redraw.
 */
package com.lanrelio.officedepot.Modules.Account.Presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemMenuPaymentBinding

class PaymentsMenuAdapter(
    var payment: ArrayList<PaymentMethodDTO>
) :

    RecyclerView.Adapter<PaymentsMenuAdapter.PaymentMenuHolder>() {

    /**
     * Both callbacks stay null until their setters run, so taps before then do nothing.
     */
    private var onClickItem: ((PaymentMethodDTO) -> Unit)? = null
    private var onClickRadio: ((PaymentMethodDTO) -> Unit)? = null

    fun setOnClickItem(onClickItem: (PaymentMethodDTO) -> Unit) {
        this.onClickItem = onClickItem
    }
    fun setOnClickRadio(onClickRadio: (PaymentMethodDTO) -> Unit) {
        this.onClickRadio = onClickRadio
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMenuHolder =
        PaymentMenuHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_menu_payment, parent, false
            )
        )

    override fun getItemCount(): Int = payment.size

    override fun onBindViewHolder(holder: PaymentMenuHolder, position: Int) {
        holder.bind(payment[position])

        holder.binding.radioPayment.setOnClickListener {
            // Looks up the item through the position captured when this row was bound, not through
            // the holder's current position.
            onClickRadio?.let { it(payment[position]) }
        }

        holder.binding.cardViewPayment.setOnClickListener {
            onClickItem?.let { it(payment[position]) }
        }
    }

    class PaymentMenuHolder(view: View) : RecyclerView.ViewHolder(view), GGConstants {

        val binding: ItemMenuPaymentBinding = ItemMenuPaymentBinding.bind(view)

        fun bind(data: PaymentMethodDTO) {

            binding.textViewNamePayment.text = maskCreditCard(data.cardNumber)
            binding.textViewPaymentContent.text = "${data.accountHolderName}\n${data.expiryMonth}/${data.expiryYear}"
            // The selected flag drives both the radio and the outline below.
            binding.radioPayment.isChecked = data.isSelected
            data.cardType?.let {
                binding.iconType.setImageResource(it.iconRefMenu)
            }

            // Both branches assign a foreground, so a recycled row never keeps the previous item's
            // outline.
            if (data.isSelected) {
                binding.cardViewPayment.foreground = ContextCompat.getDrawable(itemView.context, R.drawable.button_rounded_empty_cherry_red)
            } else binding.cardViewPayment.foreground = ContextCompat.getDrawable(itemView.context, R.drawable.button_rounded_empty_gray)
        }

        // Replaces the leading digits with '*' (keeping the last four) and splits the result into groups of four
        private fun maskCreditCard(cardNumber: String?): String {
            // Stars every digit except the last four and the digit seventeenth from the end. For
            // example, 1234567890123456 becomes ************3456. A null number yields null here
            // and "" on return.
            val maskedNumber = cardNumber?.replace("(?!(?:\\D*\\d){17}$|(?:\\D*\\d){1,4}$)\\d".toRegex(), "*")
            // Adds a space after each four characters unless they end the string, so 16 characters
            // become "**** **** **** 3456".
            val formattedNumber = maskedNumber?.replace("(?s).{4}(?!$)".toRegex(), "$0 ")
            return formattedNumber ?: ""
        }
    }
}
