/*
 * Shows each shopping list as a row with its name, its product count, the first product's image
 * and a heart icon that reflects the list's isSelected flag. Tapping the heart swaps the icon at
 * once. About 200 ms later, the callback registered through setOnClickSelectedList receives the
 * list bound to that row. The adapter never changes isSelected itself, so the icon only stays in
 * step once the caller updates the item and the row is bound again.
 */
package com.lanrelio.officedepot.Modules.Favorites.Presenter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Common.Extension.loadURLFavoriteProduct
import com.lanrelio.officedepot.Network.Models.ShoppingListDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemListFavoritesSimpleBinding

class FavoritesListSimpleAdapter(var favorites: ArrayList<ShoppingListDTO>, val context: Context) : RecyclerView.Adapter<FavoritesListSimpleAdapter.FavoritesListSimpleHolder>() {

    /**
     * Stays null until setOnClickSelectedList is called, so a tap before then only swaps the icon.
     */
    private var onClickListSelected: ((ShoppingListDTO) -> Unit)? = null

    fun setOnClickSelectedList(onClickItem: (ShoppingListDTO) -> Unit) {
        onClickListSelected = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoritesListSimpleHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_favorites_simple, parent, false)
        return FavoritesListSimpleHolder(view)
    }

    override fun onBindViewHolder(holder: FavoritesListSimpleHolder, position: Int) {
        // When the position is out of range the row is left as it was, with whatever a previous
        // bind put there.
        if (favorites.isNotEmpty() && position < favorites.size) {
            val item = favorites[position]
            holder.bind(context, item)
            val btnAddToList = holder.binding.btnAddToList
            // The listener is replaced on every bind, so a recycled row only reports the list it
            // currently shows.
            btnAddToList.setOnClickListener {
                // Show the toggled state right away, then notify the listener after a short delay
                btnAddToList.setImageResource(if (!item.isSelected) R.drawable.ic_heart_fill else R.drawable.ic_heart_empty)
                // The item bound to this row is captured at bind time and passed when the delayed
                // callback runs.
                Handler(Looper.getMainLooper()).postDelayed({
                    onClickListSelected?.invoke(item)
                }, 200)
            }
        }
    }

    override fun getItemCount(): Int = favorites.size

    class FavoritesListSimpleHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemListFavoritesSimpleBinding.bind(view)
        fun bind(mContext: Context, data: ShoppingListDTO) {
            binding.tvListName.text = data.name
            // The singular string is chosen only for exactly one entry, e.g. 1 gives the singular
            // form with "1", 3 gives the plural with "3", and null entries give the plural with
            // "0".
            binding.tvTotalProducts.text = String.format(mContext.getString(if (data.entries?.size == 1) R.string.label_favorites_item_list_one_product_quantity else R.string.label_favorites_item_list_products_quantity), (data.entries?.size ?: 0).toString())
            binding.listImage.loadURLFavoriteProduct(data.entries?.firstOrNull()?.productData?.getURL() ?: "")
            // The icon follows the stored flag, while the click handler shows the opposite flag
            // until the row is rebound.
            binding.btnAddToList.setImageResource(if (data.isSelected) R.drawable.ic_heart_fill else R.drawable.ic_heart_empty)
        }
    }
}
