/*
 * Shows a RecyclerView of shopping lists, each row with its first product's image, the list name
 * and a product count, plus swipe buttons for edit and delete. The host registers three callbacks.
 * onBindViewHolder wires each row's tap, edit and delete to those callbacks, passing the list at
 * that position.
 */
package com.lanrelio.officedepot.Modules.Favorites.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.Extension.changeFont
import com.lanrelio.officedepot.Common.Extension.loadURLFavoriteProduct
import com.lanrelio.officedepot.Network.Models.ShoppingListDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemListFavoritesBinding

class FavoritesListAdapter(var favorites: ArrayList<ShoppingListDTO>, val context: Context) :
    RecyclerView.Adapter<FavoritesListAdapter.FavoritesListHolder>() {

    /**
     * Callbacks stay null until the host sets them, and a click with no callback set does nothing.
     */
    private var onClickItem: ((data: ShoppingListDTO) -> Unit)? = null
    private var onClickItemDetail: ((data: ShoppingListDTO) -> Unit)? = null
    private var onClickItemDelete: ((data: ShoppingListDTO) -> Unit)? = null

    fun setOnClickOptions(onClickItem: (data: ShoppingListDTO) -> Unit) {
        this.onClickItem = onClickItem
    }

    fun setOnClickDetail(onClickItem: (data: ShoppingListDTO) -> Unit) {
        this.onClickItemDetail = onClickItem
    }

    fun setOnClickItemDelete(onClickItem: (data: ShoppingListDTO) -> Unit) {
        this.onClickItemDelete = onClickItem
    }

    class FavoritesListHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemListFavoritesBinding.bind(view)


        /**
         * lockSwipe disables dragging the swipe menu. The adapter passes true only for position 0,
         * so the first list cannot be swiped to edit or delete.
         */
        fun bind(data: ShoppingListDTO, mContext: Context, lockSwipe: Boolean): Boolean {
            binding.swipeMenu.setLockDrag(lockSwipe)
            // A list with no entries gets an empty URL instead of a product image.
            binding.listImage.loadURLFavoriteProduct(data.entries?.firstOrNull()?.productData?.getURL() ?: "")
            binding.tvListName.run {
                // The default list, or one named exactly "Favoritos", is shown in bold.
                if (data.isDefault || data.name.equals("Favoritos"))
                    changeFont(mContext, R.font.montserrat_bold)
                text = data.name
            }

            // Picks the singular string when there is exactly one entry; with three entries, the
            // plural string is filled with "3".
            binding.tvTotalProducts.text = String.format(mContext.getString(
                if (data.entries?.size==1)R.string.label_favorites_item_list_one_product_quantity else
                    R.string.label_favorites_item_list_products_quantity), (data.entries?.size ?: 0).toString())
            // Match the hidden swipe layout's height to the item's height once it is laid out.
            return binding.main.post {
                // The height is read inside post because the row has no measured height until
                // layout has run.
                val height = binding.main.height
                binding.hiddenLayout.layoutParams.height = height
                binding.hiddenLayout.requestLayout()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoritesListHolder =
        FavoritesListHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_favorites, parent, false)
        )

    override fun onBindViewHolder(holder: FavoritesListHolder, position: Int) {
        // Guards against a position beyond the current list; such a row is left unbound.
        if (favorites.isNotEmpty() && position < favorites.size) {
            holder.bind(favorites[position], context, position == 0)
            // Each listener captures position at bind time and reads favorites again when clicked.
            holder.binding.btnSwipeEdit.setOnClickListener {
                onClickItem?.invoke(favorites[position])
            }
            holder.binding.main.setOnClickListener {
                onClickItemDetail?.invoke(favorites[position])
            }
            holder.binding.btnSwipeDelete.setOnClickListener {
                onClickItemDelete?.invoke(favorites[position])
            }
        }
    }

    /**
     * The count always follows the current favorites list, which the host may replace through the
     * public var.
     */
    override fun getItemCount(): Int = favorites.size
}
