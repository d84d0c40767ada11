/*
 * Binds one store location into a cart row, showing its name and address.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart.Views

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.databinding.ItemShoppinCartStoreBinding

class ShoppinCartStoreViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemShoppinCartStoreBinding.bind(itemView)
    fun initHolder(
        store: StoreLocation
    ) = with(binding) {

        // Compares to the literal text "null", not to Kotlin null; that value and an address of
        // "NA" are replaced by Spanish placeholder prompts.
        itemShoppingDeliveryStoreTitle.text =
            if (store.nameStore == "null") "Sin dirección" else store.nameStore
        itemShoppingDeliveryStoreDetail.text =
            if (store.addressName == "NA") "Por favor elige una dirección" else store.addressName
    }

}
