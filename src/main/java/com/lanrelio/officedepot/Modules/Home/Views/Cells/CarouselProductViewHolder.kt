/*
 * Fills one carousel card from a recommended product: name, current price, struck-through old
 * price, discount tag, favorite heart, image and width. `initFrom` does all the work and runs on
 * every bind. It reads the product's `c_discount` custom field to pick one of two ways to compute
 * the old price and tag text. The private helpers supply the percent-to-amount conversion and the
 * tag label.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.emarsys.predict.api.model.Product
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.lanrelio.officedepot.Common.Extension.getPercentageDiscount
import com.lanrelio.officedepot.Common.Extension.isAvailable
import com.lanrelio.officedepot.Common.Extension.takeTwoDecimals
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSigned
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Home.Presenter.CarrouselStyle
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.R

/**
 * Views are looked up once when the holder is created and reused on every later bind.
 */
class CarouselProductViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), OfficeConstants{

    /**
     * Set only by `initFrom`, so it must not be read before the first bind.
     */
    lateinit var context: Context
    var product: ProductDetailResponseDTO? = null

    var nameProduct: TextView = itemView.findViewById(R.id.item_carousel_name)
    var amountProduct: TextView = itemView.findViewById(R.id.item_carousel_amount)
    var oldAmountProduct: TextView = itemView.findViewById(R.id.old_price_product)
    var productImage: ImageView = itemView.findViewById(R.id.item_carousel_product_image)
    var addToCart: MaterialButton = itemView.findViewById(R.id.add_to_cart)
    var msiTag: TextView = itemView.findViewById(R.id.msi_tag)
    var discountPercentageTag: TextView = itemView.findViewById(R.id.descount_tag)
    val shapeableImageViewIsFavorite: ShapeableImageView = itemView.findViewById(R.id.shapeableImageView_isFavorite)
    val mainContent: MaterialCardView = itemView.findViewById(R.id.mcMainContent)

    fun initFrom(product: Product, context: Context, style: CarrouselStyle) {
        this.context = context
        // The tag is shown only when the price is above 600, and a missing price counts as 0.
        msiTag.visibility = if((product.price ?: 0.0f) > 600f) View.VISIBLE else View.GONE
        nameProduct.text = product.title
        val discountPercentage = product.customFields["c_discount"].toString()
        // A value of "-" or "0.0" hides both the old price and the tag, and no discount math runs.
        oldAmountProduct.visibility = if(discountPercentage == "-" || discountPercentage == "0.0"){ View.GONE }else{ View.VISIBLE }
        discountPercentageTag.visibility = if(discountPercentage == "-" || discountPercentage == "0.0"){ View.GONE }else{ View.VISIBLE }
        shapeableImageViewIsFavorite.setImageResource(if(ListFavoritesManager.isFavorite(product.productId)) R.drawable.ic_heart_fill else R.drawable.ic_heart_empty)
        val isDiscountTypePercentage = discountPercentage.contains("%")
        // Adds strike-through to the existing paint flags.
        oldAmountProduct.paintFlags = oldAmountProduct.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // A value without "%" is treated as a money amount added back onto the price. For example,
        // "50" with price 200 gives an old price of 250.
        if(discountPercentage != "-" && !isDiscountTypePercentage){
            val discountPercentageAmount = (discountPercentage.toDoubleOrNull() ?: 0.0).takeTwoDecimals()
            val totalAmount = discountPercentageAmount + (product.price?.toDouble()?.takeTwoDecimals() ?: 0.0)
            val discountPercentageCalulated = totalAmount.getPercentageDiscount(discountPercentageAmount.takeTwoDecimals())
            oldAmountProduct.text = totalAmount.twoDecimalsFormatSigned()
            discountPercentageTag.text = discountPercentageCalulated.discountOrPriceSpecial()
        }else if(isDiscountTypePercentage){
            // For example, "10%" with price 180 gives a tag value of 10.0 and a computed old price
            // of 180 / 0.9 = 200.
            val discountAmoutPercentage = discountPercentage.replace("%", "").toDoubleOrNull() ?: 0.0
            discountPercentageTag.text = discountAmoutPercentage.discountOrPriceSpecial()
            val originalPrice =  product.price?.toDouble()?.takeTwoDecimals() ?: 0.0
            val priceWithDiscountCalculated = if (discountAmoutPercentage < 100.0) originalPrice / (1 - getDiscountPriceFromPercentage(discountAmoutPercentage, 1.0)) else originalPrice
            val pricePyme = product.customFields["c_finalPricePyme"].toString().toDoubleOrNull() ?: 0.0
            // A positive `c_finalPricePyme` replaces the computed old price. A missing or
            // non-numeric value parses to 0 and is ignored.
            if (pricePyme > 0){
                oldAmountProduct.text = pricePyme.twoDecimalsFormatSigned()
            }else {
                oldAmountProduct.text = priceWithDiscountCalculated.twoDecimalsFormatSigned()
            }
        }
        // A null price sets null text, so the view shows nothing.
        amountProduct.text = product.price?.toDouble()?.twoDecimalsFormatSigned()
        // The image loads only when `isAvailable` returns true; otherwise the view keeps whatever
        // image it already had.
        if (context.isAvailable()) {
            Glide.with(context).load(product.imageUrl)
                .placeholder(R.drawable.product_no_image)
                .error(R.drawable.product_no_image)
                .into(productImage)
        }
        // Only the WHITE style touches the card width here.
        if (style == CarrouselStyle.WHITE){
            mainContent.layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
        }
    }
    /**
     * Converts a percentage into an amount of the price, for example 10 and 200 give 20.0.
     */
    private fun getDiscountPriceFromPercentage(discountPrice: Double, realPrice: Double): Double {
        return discountPrice * realPrice / 100
    }

    // Whole percentage when the decimals are zero, otherwise a special price label
    private fun Double.discountOrPriceSpecial(): String {
        // This works on the `toString` form. 15.0 gives "15.0", whose single "0" after the point
        // matches the next branch and yields "15%". 15.001 matches here and also yields "15%",
        // because the part kept is the integer part before the point. 15.5 falls through to
        // "Precio especial".
        return if (this.toString().contains(".") && this.toString().split(".")[1].startsWith("00")) {
            val integerPart = this.toString().split(".")[0]
            "$integerPart%"
        } else if (this.toString().contains(".") && this.toString().split(".")[1].length == 1 && this.toString().split(".")[1].startsWith("0")) {
            val integerPart = this.toString().split(".")[0]
            "$integerPart%"
        } else {
            "Precio especial"
        }
    }
}
