package com.lanrelio.officedepot.Modules.Payment.Presenter.Resumer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.databinding.ItemPickupAddressAccordionBinding

/**
 * Shows the store name and address of the first entry in the first pickup group of the user's
 * cart. The adapter sets the text on each bind, so a reused holder shows the cart as it is. A
 * missing link in the chain leaves the text null.
 */
class OrderPickupAddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ItemPickupAddressAccordionBinding.bind(itemView)

    fun initHolder() {
        binding.pickupNameStoreAccordion.text =
            AccountManager.user.shoppingCart?.pickupOrderGroups?.firstOrNull()?.entries?.firstOrNull()?.deliveryPointOfService?.displayName
        binding.pickupAddressStoreAccordion.text =
            AccountManager.user.shoppingCart?.pickupOrderGroups?.firstOrNull()?.entries?.firstOrNull()?.deliveryAddress?.formattedAddress
    }
}
