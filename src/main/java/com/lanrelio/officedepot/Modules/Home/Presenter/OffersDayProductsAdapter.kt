/*
 * Fills RecyclerView rows with product offers. The adapter inflates one item layout per row and
 * passes each product, with the adapter's context, to the view holder. The holder fills in the
 * name, price, image and tags, choosing between a plain price and a struck-through old price with
 * a discount label. It also sets a tap handler that opens the product detail screen. The products
 * list is read by position on every bind.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanrelio.officedepot.Common.Extension.getPercentageDiscount
import com.lanrelio.officedepot.Common.Extension.takeTwoDecimals
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSigned
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.R

class OffersDayProductsAdapter(
    val context: Context,
    val products: ArrayList<ProductDetailResponseDTO>
) : RecyclerView.Adapter<OffersDayProductsAdapter.OffersDayProductsViewHolder>() {
    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffersDayProductsViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_product_offer_day, parent, false)
        return OffersDayProductsViewHolder(view)
    }

    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: OffersDayProductsViewHolder, position: Int) {
        holder.initFrom(products[position], context)
    }

    /**
     * Looks up its child views once, when the row is built, and reuses them on every later bind;
     * OfficeConstants supplies the CODE_PRODUCT extra key.
     */
    class OffersDayProductsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), OfficeConstants {
        var product: ProductDetailResponseDTO? = null
        var nameProduct: TextView = itemView.findViewById(R.id.item_carousel_name)
        private var amountProduct: TextView = itemView.findViewById(R.id.item_carousel_amount)
        private var productImage: ImageView = itemView.findViewById(R.id.item_carousel_product_image)
        private var oldPrice: TextView = itemView.findViewById(R.id.old_price)
        private val msiTag: TextView = itemView.findViewById(R.id.msi_tag)
        private val discountTag: TextView = itemView.findViewById(R.id.discount_tag)
        lateinit var context: Context

        fun initFrom(product: ProductDetailResponseDTO, context: Context) {
            // Installment tag only for products priced above 600
            msiTag.isVisible = product.price?.value ?: 0.0 > 600
            nameProduct.text = product.name
            // Both prices are rounded to two decimals before comparing, so tiny floating-point
            // differences do not show as a discount. A missing value becomes 0.0.
            val discountedPrice = product.discountedPrice?.value?.takeTwoDecimals() ?: 0.0
            val price = product.price?.value?.takeTwoDecimals() ?: 0.0

            // For example, price 100.0 and discounted price 100.0 show only "100" formatted, with
            // the old price and discount tag hidden.
            if (price == discountedPrice || discountedPrice == 0.0) {
                oldPrice.isVisible = false
                discountTag.isVisible = false
                amountProduct.text = product.price?.value?.twoDecimalsFormatSigned()
            } else {
                amountProduct.text = product.discountedPrice?.value?.twoDecimalsFormatSigned()
                oldPrice.text = product.price?.value?.twoDecimalsFormatSigned()
                oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                oldPrice.isVisible = true
                // Passes the full price and the rounded saving. For example, price 200.0 and
                // discounted price 150.0 give a saving of 50.0.
                val porcentual = price.getPercentageDiscount((price - discountedPrice).takeTwoDecimals())
                discountTag.text = discountOrPriceSpecial(porcentual)
                discountTag.isVisible = true
            }

            // The same drawable shows while loading and when loading fails.
            Glide.with(context)
                .load(product.firstImageURL)
                .placeholder(R.drawable.product_no_image)
                .error(R.drawable.product_no_image)
                .into(productImage)

            // Set again on every bind, so a recycled row opens the product it currently shows.
            itemView.setOnClickListener {
                val intent = Intent(context, DetailsProductActivity::class.java)
                intent.putExtra(CODE_PRODUCT, product.code)
                context.startActivity(intent)
            }
        }

        // Shows the whole percentage when it has no meaningful decimals, otherwise a generic label
        private fun discountOrPriceSpecial(porcentual: Double): String {
            // Works on the Double's string form. For example, 25.0 becomes "25" and "0".
            return if ((porcentual.toString().contains("."))) {
                val splitNumber = porcentual.toString().split(".")
                val decimals = splitNumber[1]
                when {
                    // Truncates rather than rounds: 12.004 gives "12%".
                    decimals.startsWith("00") -> {
                        "${splitNumber[0]}%"
                    }
                    // Covers whole numbers such as 30.0 → "30%". A value like 12.5 falls through
                    // to the label.
                    decimals.length == 1 && decimals.startsWith("0")-> {
                        "${splitNumber[0]}%"
                    }
                    else -> {
                        "Precio especial"
                    }
                }
            } else {
                "Precio especial"
            }
        }
    }
}
