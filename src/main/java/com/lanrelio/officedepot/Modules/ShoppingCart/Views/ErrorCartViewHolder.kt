/*
 * Holds one cart row that shows an error message; initFrom writes the given text into the row's
 * bound message view.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart.Views

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.databinding.ItemCartErrorMessageBinding

class ErrorCartViewHolder(
    itemView: View
): RecyclerView.ViewHolder(itemView) {

    private val binding = ItemCartErrorMessageBinding.bind(itemView)

    fun initFrom(error: String) = with(binding) {
        cartErrorMessage.text = error
    }
}
