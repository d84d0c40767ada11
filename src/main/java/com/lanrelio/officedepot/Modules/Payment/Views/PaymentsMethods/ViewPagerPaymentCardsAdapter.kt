/*
 * A ViewPager adapter that builds a page for each saved card and tracks the selected card by its
 * id. instantiateItem inflates the page, fills brand, holder, last digits and expiry, and marks
 * the page whose id equals selectedId. On a tap it stores the new id and calls the registered
 * callback.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemPaymentCardViewPagerBinding

/**
 * One page per saved card. The card whose id is selectedId shows as selected; a tap selects the
 * tapped card and reports it.
 */
class ViewPagerPaymentCardsAdapter(
    private val context: Context,
    private val cards: List<PaymentMethodDTO>,
    private var selectedId: String
) : PagerAdapter() {

    private var onClickPaymentCard: ((PaymentMethodDTO) -> Unit)? = null

    fun setOnClickPaymentCard(onClick: (PaymentMethodDTO) -> Unit) {
        onClickPaymentCard = onClick
    }

    override fun getCount(): Int = cards.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemPaymentCardViewPagerBinding.inflate(LayoutInflater.from(context), container, false)
        val card = cards[position]
        // Falls back to the generic card icon when the card type is null.
        binding.brandCardIcon.setImageResource(card.cardType?.iconCardOn ?: R.drawable.ic_debit_credit_card)
        binding.holderCard.text = card.accountHolderName ?: ""
        // takeLast returns the whole number when it has fewer than four characters.
        binding.lastFourDigitsCard.text = card.cardNumber?.takeLast(4) ?: ""
        // Expiry reads as month slash year. A missing month leaves it empty, and a missing year
        // leaves only the month and the slash.
        binding.expireDate.text = if (card.expiryMonth.isNullOrEmpty()) "" else "${card.expiryMonth}/${card.expiryYear ?: ""}"
        // An empty selectedId marks no page.
        val isSelected = selectedId.isNotEmpty() && card.id.toString() == selectedId
        binding.containerIsSelected.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        binding.containerCard.setOnClickListener {
            // Only the stored id changes here; the mark moves when the caller notifies the adapter
            // and the pages are rebuilt.
            selectedId = card.id.toString()
            onClickPaymentCard?.invoke(card)
        }
        // The page root is added to the container and returned, and that root is the object
        // isViewFromObject and destroyItem work on.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    // Pages are rebuilt on notifyDataSetChanged so the selection shows.
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
