/*
 * Shows search results as product cards in a RecyclerView. Callers load products through
 * addProducts or setNewProductList, and both drop any product whose policy type has a code.
 * Callers register the card, cart and favorite callbacks through the setters. onBindViewHolder has
 * SearchHolder.bind fill the card's name, image, price, discount tag, gift and favorite icons and
 * cart button state, then attaches listeners that pass the bound product to those callbacks. The
 * products list is the single shared state behind the item count and every bind and click.
 */
package com.lanrelio.officedepot.Modules.Search.Presenter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanrelio.officedepot.Common.Extension.getPercentageDiscount
import com.lanrelio.officedepot.Common.Extension.takeTwoDecimals
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemProductBinding

class SearchAdapter (
    var products: ArrayList<Product> = ArrayList(),
    val context: Context
) : RecyclerView.Adapter<SearchAdapter.SearchHolder>(), OfficeConstants {

    /**
     * Each callback stays null until its setter runs, and a click before that does nothing because
     * of the safe invoke in onBindViewHolder.
     */
    private var onClickItem: ((Product) -> Unit)? = null
    private var onClickAddToCartProduct: ((Product) -> Unit)? = null
    private var onClickAddToListFavoriteProduct: ((Product) -> Unit)? = null

    fun setOnClickItem(onClickItem: (Product) -> Unit) {
        this.onClickItem = onClickItem
    }

    fun setOnClickAddToCartProduct(onClickItem: (Product) -> Unit) {
        onClickAddToCartProduct = onClickItem
    }

    fun setOnClickAddToFavoriteListProduct(onClickItem: (Product) -> Unit) {
        onClickAddToListFavoriteProduct = onClickItem
    }

    /**
     * Appends to the current results, and notifies only when the filter keeps at least one
     * product.
     */
    fun addProducts(productList: ArrayList<Product>) {
        // Products that carry a policy type code are left out
        productList.filter {
            it.policyType?.code.isNullOrEmpty()
        }.also {
            if (it.isNotEmpty()) {
                products.addAll(it)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Replaces the results and always notifies, so a list that is empty after filtering still
     * clears the cards already on screen.
     */
    fun setNewProductList(productList: ArrayList<Product>) {
        products.clear()
        productList.filter {
            it.policyType?.code.isNullOrEmpty()
        }.also {
            if (it.isNotEmpty()) {
                products.addAll(it)
            }
        }
        notifyDataSetChanged()
    }

    class SearchHolder(view: View) : RecyclerView.ViewHolder(view), GGConstants {

        val binding = ItemProductBinding.bind(view)
        fun bind(data: Product, context: Context) = binding.run {
            itemCarouselName.text = data.name
            // A missing price counts as 0.0, so the tag shows only for prices above 600.0.
            msiTag.visibility =  if (data.price?.value ?: 0.0 > 600.0) View.VISIBLE else View.GONE
            oldPriceProduct.visibility =  if (data.productHavePromotion()) View.VISIBLE else View.GONE
            itemCarouselProductImage.loadUrl(data.URLSearch)
            val stock = data.stock?.stockLevel ?: 0
            val esd = data.codeTypeESD
            imageviewGift.visibility =  if (data.productHaveGift()) View.VISIBLE else View.GONE
            // The heart reflects the favorites manager only at bind time, so a change in favorites
            // shows after the item is rebound.
            shapeableImageViewIsFavorite.run {
                setImageResource(
                    if(ListFavoritesManager.isFavorite(data.code ?: "")){
                        R.drawable.ic_heart_fill
                    } else {
                        R.drawable.ic_heart_empty
                    }
                )
            }
            addToCart.run {
                // A product can be added when it has stock, is ESD, or can be picked up. For
                // example, stock 0, not ESD and no pickup gives "Agotado" and a disabled button.
                val isProductsAvailable =  !(stock <= 0 && !esd && !data.availableForPickup)
                setStrokeColorResource(if (isProductsAvailable) R.color.cherry_red else R.color.light)
                setTextColor(if (isProductsAvailable) {
                    ContextCompat.getColor(context, R.color.cherry_red)
                } else  ContextCompat.getColor(context, R.color.light))
                text = if (isProductsAvailable) "Agregar" else "Agotado"
                isEnabled = isProductsAvailable
            }

            if (data.productHavePromotion()) {
                val price = data.price?.value?.takeTwoDecimals() ?: 0.0
                val discount = data.discountedPrice?.value?.takeTwoDecimals() ?: 0.0
                itemCarouselAmount.text = data.discountedPrice?.formattedValue ?: EMPTY
                oldPriceProduct.text = data.price?.formattedValue
                oldPriceProduct.paintFlags = oldPriceProduct.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // Passes the list price and the amount saved, both rounded to two decimals. For
                // example, 200.0 and 150.0 give a saved amount of 50.0.
                descountTag.text = discountOrPriceSpecial(price.getPercentageDiscount((price - discount).takeTwoDecimals()))
                descountTag.visibility = View.VISIBLE
            } else {
                itemCarouselAmount.text = data.price?.formattedValue
                // Clearing the old price and hiding the tag matters because holders are recycled
                // and may still show a promoted product's values.
                oldPriceProduct.text = EMPTY
                descountTag.visibility = View.GONE
            }
        }

        /**
         * Reads the percentage's decimal text. "25.0" or "25.004" give "25%" because the fraction
         * is only "0" or starts with "00". "25.5" and "25.05" give "Precio especial", as does any
         * text without a dot.
         */
        private fun discountOrPriceSpecial(discount: Double): String {
            val value = discount.toString()
            if (value.contains(".")) {
                val parts = value.split(".")
                if (parts[1].startsWith("00")) {
                    return "${parts[0]}%"
                } else {
                    if (parts[1].length == 1) {
                        if (parts[1].startsWith("0")) {
                            return "${parts[0]}%"
                        } else {
                            return "Precio especial"
                        }
                    } else {
                        return "Precio especial"
                    }
                }
            } else {
                return "Precio especial"
            }
        }

        /**
         * Glide first shows a half-size thumbnail, and it uses the no-image drawable while loading
         * and on failure. It caches the transformed resource on disk. The image always goes into
         * the card's product image view.
         */
        fun ImageView.loadUrl(url: String) {
            Glide.with(this.context)
                .load(url)
                .thumbnail(0.5f)
                .placeholder(R.drawable.product_no_image)
                .error(R.drawable.product_no_image)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.itemCarouselProductImage)
        }

    }

    /**
     * Inflates without attaching, because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_product, parent, false)
        return SearchHolder(view)
    }

    override fun getItemCount() = products.size

    /**
     * Listeners are set again on every bind and read products at the bound position when clicked.
     */
    override fun onBindViewHolder(holder: SearchHolder, position: Int) = holder.run {
        bind(products[position], context)
        binding.cardProduct.setOnClickListener {
            onClickItem?.invoke(products[position])
        }
        binding.addToCart.setOnClickListener {
            onClickAddToCartProduct?.invoke(products[position])
        }
        binding.shapeableImageViewIsFavorite.setOnClickListener {
            onClickAddToListFavoriteProduct?.invoke(products[position])
        }
    }


}
