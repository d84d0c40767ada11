/*
 * Shows a user's saved payment cards in a RecyclerView and sends user actions back through
 * callbacks. The delete button passes the card itself, and the options button passes the row
 * position. The adapter holds the caller's list by reference, so changes to that list appear only
 * after the adapter is notified.
 */
package com.lanrelio.officedepot.Modules.Menu.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemPaymentCardListBinding

class PaymentCardListAdapter(
    private val mContext: Context,
    private val cardsOfUser: ArrayList<PaymentMethodDTO>,
    private val onDeleteCard: (PaymentMethodDTO) -> Unit,
    private val onFavoriteCard: (PaymentMethodDTO) -> Unit,
    private val onMenuClick: (Int) -> Unit
) :
    RecyclerView.Adapter<PaymentCardListAdapter.PaymentCardListViewHolder>() {

    inner class PaymentCardListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemPaymentCardListBinding.bind(view)

        fun initFrom(cardData: PaymentMethodDTO) {
            with(binding) {
                // The card icon is set only when cardType is non-null.
                cardData.cardType?.let { icCard.setImageResource(it.iconCardOn) }
                tvNameCard.text = "${cardData.cardType?.name} | "
                tvNumberCard.text = cardData.formattedCardNumberEightDigits
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentCardListViewHolder {
        return LayoutInflater.from(mContext).inflate(
            R.layout.item_payment_card_list, parent, false
        ).let { PaymentCardListViewHolder(it) }
    }

    override fun onBindViewHolder(holder: PaymentCardListViewHolder, position: Int) {
        val cardData = cardsOfUser[position]
        holder.initFrom(cardData)

        holder.binding.btnSwipeDelete.setOnClickListener {
            // The card is read from the list again at click time, using the position captured at
            // bind time, so it reflects the list contents at that moment.
            val cardToRemove = cardsOfUser[position]
            onDeleteCard(cardToRemove)
        }

        holder.binding.btnOptions.setOnClickListener {
            // This passes the bind-time position rather than the card, so the caller resolves it
            // against its own list.
            onMenuClick(position)
        }
    }

    override fun getItemCount(): Int = cardsOfUser.size
}
