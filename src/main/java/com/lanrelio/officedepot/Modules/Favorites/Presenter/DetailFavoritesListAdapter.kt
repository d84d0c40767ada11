/*
 * Shows a favorites list's products in a RecyclerView, with each row in one of two modes:
 * browsing, where tapping opens the product by code and a button adds it to the cart, or
 * selecting, where a checkbox mirrors each product's isSelected flag. Callers register lambdas
 * through the setters. The mode and selection methods change the products in place, then redraw
 * every row with notifyDataSetChanged. Because selection is kept on the DTOs, it outlives view
 * recycling and is reapplied in onBindViewHolder.
 */
package com.lanrelio.officedepot.Modules.Favorites.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Common.Extension.setImageProductURL
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSignedWithMXN
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Network.Models.EntriesFavoriteListDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemProductFavoriteListBinding

class DetailFavoritesListAdapter(
    var products: ArrayList<EntriesFavoriteListDTO>,
    val context: Context
) : RecyclerView.Adapter<DetailFavoritesListAdapter.DetailFavoritesListHolder>() {

    private var isSelectAll = false
    private var isSelectingProducts = false

    /**
     * Only the flags are cleared here, but the redraw in selecting mode rebinds rows, and each
     * rebind reports false for the product through onClickSelectProduct.
     */
    fun resetSelectedProducts(){
        products.forEach { product ->
            product.isSelected = false
        }
        notifyDataSetChanged()
    }

    private var onAddToCart : ((product : EntriesFavoriteListDTO) -> Unit)? = null
    private var onClickDetailProduct : ((code : String) -> Unit)? = null
    private var onClickSelectProduct : ((product : EntriesFavoriteListDTO, isSelected : Boolean) -> Unit)? = null

    fun setOnClickViewDetailProduct ( onClickItem: (String) -> Unit) {
        onClickDetailProduct = onClickItem
    }

    fun setOnSelectProduct ( onSelectProduct: (EntriesFavoriteListDTO, Boolean) -> Unit) {
        onClickSelectProduct = onSelectProduct
    }

    fun setOnAddToCart ( onAddToCart: (EntriesFavoriteListDTO) -> Unit) {
        this.onAddToCart = onAddToCart
    }

    fun setIsSelecting(isSelect: Boolean) {
        isSelectingProducts = isSelect
        this.notifyDataSetChanged()
    }

    // Selects every product unless all are already selected, in which case the selection is cleared
    fun setSelectAllProducts(isSelect: Boolean) {
        // The branch uses only the products' flags, not isSelect: with flags true, false, true,
        // the check finds an unselected item and all three become selected.
        isSelectAll = isSelect
        if(products.any { !it.isSelected }){
            products.forEach { product ->
                product.isSelected = true
            }
        } else{
            products.forEach { product ->
                product.isSelected = false
            }
        }
        notifyDataSetChanged()
    }

    class DetailFavoritesListHolder(view: View) : RecyclerView.ViewHolder(view), OfficeConstants {

        val binding = ItemProductFavoriteListBinding.bind(view)

        fun bind(data: EntriesFavoriteListDTO, mContext: Context) {
            binding.apply {
                imageProduct.setImageProductURL(data.productData?.getURL() ?: "")
                nameProduct.text = data.productData?.name ?: ""
                // A missing price or value leaves null text, which also clears any price left over
                // from a recycled row.
                priceProduct.text = data.productData?.price?.value?.twoDecimalsFormatSignedWithMXN()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailFavoritesListHolder {
        return DetailFavoritesListHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_product_favorite_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: DetailFavoritesListHolder, position: Int) {
        holder.bind(products[position], context)
        holder.itemView.setOnClickListener {
            if(isSelectingProducts){
                // Flipping the box by hand and then calling callOnClick runs the checkbox listener
                // set below, so a row tap and a direct checkbox tap update the DTO the same way.
                holder.binding.cbSelect.isChecked = !holder.binding.cbSelect.isChecked
                holder.binding.cbSelect.callOnClick()
            } else {
                // Without productData the callback receives an empty code.
                onClickDetailProduct?.invoke(products[position].productData?.code ?:"")
            }

        }
        holder.binding.cbSelect.apply {
            visibility = if (isSelectingProducts) View.VISIBLE else View.GONE
            if (isSelectingProducts) {
                isChecked = products[position].isSelected
                // This fires on every bind, so the same product can be reported many times and
                // receivers must tolerate repeats.
                onClickSelectProduct?.invoke(products[position], isChecked)
                setOnClickListener {
                    // When the tap reaches this listener, isChecked already holds the new state.
                    products[position].isSelected = isChecked
                    onClickSelectProduct?.invoke(products[position], isChecked)
                }
            }
        }

        holder.binding.btnAddProductToCart.apply {
            // While selecting, the cart button is hidden, so its listener is reachable only when
            // browsing.
            visibility = if (isSelectingProducts) View.GONE else View.VISIBLE
        }.setOnClickListener {
            onAddToCart?.invoke(products[position])
        }
    }

    override fun getItemCount() = products.size
}
