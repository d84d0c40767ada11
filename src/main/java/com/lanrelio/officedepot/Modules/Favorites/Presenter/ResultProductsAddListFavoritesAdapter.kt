/*
 * Shows search result products, one row each with name, formatted price and image. Taps on a row's
 * add button go to the single callback registered with setOnClickAddProduct, and until one is
 * registered the button does nothing. products is public and mutable, so the adapter must be
 * notified after it is replaced or changed.
 */
package com.lanrelio.officedepot.Modules.Favorites.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Common.Extension.loadURLFavoriteProduct
import com.lanrelio.officedepot.Modules.Search.Presenter.Product
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemResultProductAddFavoriteListBinding

/**
 * Search results offered for a favorite list: image, name and price, with an add button per row
 * that reports its product to the callback given to setOnClickAddProduct.
 */
class ResultProductsAddListFavoritesAdapter(var products: ArrayList<Product>, val context: Context) : RecyclerView.Adapter<ResultProductsAddListFavoritesAdapter.ResultProductHolder>() {

    /**
     * Only one callback is kept; a later call to setOnClickAddProduct replaces it.
     */
    private var onClickAddProduct: ((Product) -> Unit)? = null

    fun setOnClickAddProduct(onClickAddProduct: (Product) -> Unit) {
        this.onClickAddProduct = onClickAddProduct
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultProductHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_result_product_add_favorite_list, parent, false)
        return ResultProductHolder(view)
    }

    override fun onBindViewHolder(holder: ResultProductHolder, position: Int) {
        holder.bind(products[position])
        holder.binding.buttonAddProduct.setOnClickListener {
            // Uses the position captured at bind time, but looks up the product in the list only
            // when the button is tapped.
            onClickAddProduct?.invoke(products[position])
        }
    }

    override fun getItemCount(): Int = products.size

    class ResultProductHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemResultProductAddFavoriteListBinding.bind(view)
        fun bind(data: Product) {
            binding.nameProduct.text = data.name
            // A null price leaves the price text empty.
            binding.priceProduct.text = data.price?.formattedValue
            binding.imageProduct.loadURLFavoriteProduct(data.URL)
        }
    }
}
