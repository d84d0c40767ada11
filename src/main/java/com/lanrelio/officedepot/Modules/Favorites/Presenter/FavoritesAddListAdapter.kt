/*
 * Shows shopping lists in a RecyclerView, one row per ShoppingListDTO with its name and a radio
 * button. Rows are inflated from item_favorite_list and filled through the holder's view binding,
 * and radio taps go to the callback given to setOnClickRadio.
 */
package com.lanrelio.officedepot.Modules.Favorites.Presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Network.Models.ShoppingListDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemFavoriteListBinding

import java.util.ArrayList

class FavoritesAddListAdapter(var favorites: ArrayList<ShoppingListDTO>)

    : RecyclerView.Adapter<FavoritesAddListAdapter.AddListFavoriteHolder>() {

    private var onClickItem: ((ShoppingListDTO) -> Unit)? = null
    /**
     * Stays null until setOnClickRadio is called, so radio taps before that do nothing because of
     * the safe call in onBindViewHolder.
     */
    private var onClickRadio: ((ShoppingListDTO) -> Unit)? = null

    fun setOnClickItem(onClickItem: (ShoppingListDTO) -> Unit) {
        this.onClickItem = onClickItem
    }

    fun setOnClickRadio(onClickRadio: (ShoppingListDTO) -> Unit) {
        this.onClickRadio = onClickRadio
    }

    class AddListFavoriteHolder(view: View)
        : RecyclerView.ViewHolder(view), OfficeConstants
    {
        val binding = ItemFavoriteListBinding.bind(view)

        fun bind(data: ShoppingListDTO) {
            binding.apply {
                textViewNameFavoriteList.text = data.name
                // Checked state comes only from the DTO, so a rebind undoes a user's toggle unless
                // the DTO was updated.
                radioButtonList.isChecked = data.isSelected
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddListFavoriteHolder {
        return AddListFavoriteHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_favorite_list, parent, false))
    }

    override fun getItemCount(): Int {
        return favorites.size
    }

    override fun onBindViewHolder(holder: AddListFavoriteHolder, position: Int) {
        holder.bind(favorites[position])
        // The listener is replaced on every bind, so a recycled row never reports its earlier
        // item.
        holder.binding.radioButtonList.setOnClickListener {
            onClickRadio?.invoke(favorites[position])
        }
    }
}
