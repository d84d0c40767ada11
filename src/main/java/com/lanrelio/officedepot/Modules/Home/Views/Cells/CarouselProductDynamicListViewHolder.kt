/*
 * Binds one carousel cell of a dynamic list from a DynamicListItem. The item whose name equals the
 * localized "my lists" string is shown as a fixed favorites entry, with an image taken from the
 * flags configuration. Every other item is shown as a product with its title, price, a
 * struck-through old price and a discount tag. Those values come from the c_discount custom field,
 * which holds either an absolute amount or a percentage text. Images load through Glide only while
 * context.isAvailable() holds, and two private helpers format the tag text and turn a percentage
 * into an amount.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lanrelio.officedepot.Common.Extension.getPercentageDiscount
import com.lanrelio.officedepot.Common.Extension.isAvailable
import com.lanrelio.officedepot.Common.Extension.takeTwoDecimals
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSigned
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemDynamicListDescriptionBinding

class CarouselProductDynamicListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    OfficeConstants {

    /**
     * Created once per holder from itemView, so initFrom only rewrites the views on each rebind
     * and never inflates new ones.
     */
    val itemBinding = ItemDynamicListDescriptionBinding.bind(itemView)

    fun initFrom(dynamicItem: DynamicListItem, context: Context) {
        itemBinding.apply {
            tvTitle.text = dynamicItem.name

            // The favorites entry is recognised only by comparing its display name with the
            // localized string, not by any id.
            if (dynamicItem.name == context.getString(R.string.my_lists)) {
                // A null configured value reaches the run block and an empty one reaches the else
                // branch; both show the built-in logo, and only a non-empty value is loaded
                // through Glide.
                ConfigManager.flagsConfigurations.favoritesImageDynamicList?.let {id->
                    if(id.isNotEmpty()) {
                        if (context.isAvailable()) {
                            Glide.with(context).load(ConfigManager.flagsConfigurations.favoritesImageDynamicList)
                                .placeholder(R.drawable.product_no_image)
                                .error(R.drawable.product_no_image)
                                .into(itemCarouselProductImage)
                        }
                    }else{
                        itemCarouselProductImage.setImageResource(R.drawable.ic_logo_dynamic)
                    }
                } ?: kotlin.run {
                    itemCarouselProductImage.setImageResource(R.drawable.ic_logo_dynamic)
                }

                itemCarouselName.text =
                    context.getString(R.string.label_your_favorites_product_waiting)
                // Both tags are hidden here so that a recycled product cell does not show its
                // promotions on the favorites entry.
                msiTag.visibility = View.GONE
                descountTag.visibility = View.GONE
                oldPriceProduct.visibility = View.GONE
                itemCarouselAmount.text = context.getString(R.string.view_more)
            } else {

                // A missing price counts as 0, so the MSI tag appears only for a known price above
                // 600.
                msiTag.visibility =
                    if ((dynamicItem.productDetail?.price ?: 0F) > 600) View.VISIBLE else View.GONE

                itemCarouselName.text = dynamicItem.productDetail?.title


                //discounts
                val discount =
                    (dynamicItem.productDetail?.customFields?.get("c_discount") as String?) ?: "-"

                // Only the exact texts "-" and "0.0" mean no discount; any other text shows the
                // old price and the tag.
                oldPriceProduct.visibility = if (discount == "-" || discount == "0.0") View.GONE else View.VISIBLE

                descountTag.visibility = if (discount == "-" || discount == "0.0") View.GONE else View.VISIBLE

                val isPercentage = discount.contains("%")

                // Adds strike-through to the existing paint flags.
                oldPriceProduct.paintFlags = oldPriceProduct.paintFlags or STRIKE_THRU_TEXT_FLAG

                // Absolute amount: a price of 90 with discount "10" gives an old price of 100, and
                // the tag text comes from the percentage of 10 on 100.
                if (discount != "-" && !isPercentage) {
                    val discountProduct = (discount.toDoubleOrNull() ?: 0.0).takeTwoDecimals()

                    val actualPrice: Double =
                        dynamicItem.productDetail?.price?.toDouble()?.takeTwoDecimals() ?: 0.0
                    val oldPrice = (actualPrice + discountProduct).twoDecimalsFormatSigned()
                    val discountPercentage =
                        (actualPrice + discountProduct).getPercentageDiscount(discountProduct.takeTwoDecimals())

                    oldPriceProduct.text = oldPrice

                    descountTag.text =
                        getDiscountOrPrice(discountPercentage)
                } else {
                    if (isPercentage) {
                        // "15%" becomes 15.0; text that does not parse becomes 0.0.
                        val percentage = discount.replace("%", "").toDoubleOrNull() ?: 0.0

                        descountTag.text = getDiscountOrPrice(percentage)

                        val actualPrice: Double =
                            dynamicItem.productDetail?.price?.toDouble()?.takeTwoDecimals() ?: 0.0
                        // The percentage applies to the original price, so 85 at 15% off comes
                        // from 100.
                        val actualPriceWithoutDiscount =
                            if (percentage < 100.0) actualPrice / (1 - getDiscountPriceFromPercentage(percentage, 1.0)) else actualPrice
                        val actualPricePyme =
                            (dynamicItem.productDetail?.customFields?.get("c_finalPricePyme") as String?).toString()
                                .toDoubleOrNull() ?: 0.0

                        // A positive c_finalPricePyme takes priority over the computed old price.
                        if (actualPricePyme > 0.0) {
                            oldPriceProduct.text = actualPricePyme.twoDecimalsFormatSigned()
                        } else {
                            oldPriceProduct.text =
                                actualPriceWithoutDiscount.twoDecimalsFormatSigned()
                        }
                    }
                }

                itemCarouselAmount.text =
                    dynamicItem.productDetail?.price?.toDouble()?.twoDecimalsFormatSigned()

                if (context.isAvailable()) {
                    Glide.with(context)
                        .load(dynamicItem.productDetail?.imageUrl)
                        .placeholder(R.drawable.product_no_image)
                        .error(R.drawable.product_no_image)
                        .into(itemCarouselProductImage)

                }
            }
        }
    }

    /**
     * The tag shows a whole percentage only when the fractional part of the Double text is "0" or
     * starts with "00". For example, 15.0 gives "15%" and 12.5 gives "Precio especial".
     */
    private fun getDiscountOrPrice(result: Double): String {
        var finalResult = ""

        if (result.toString().contains(".")) {
            val decimal = result.toString().split(".")

            if (decimal[1].startsWith("00")) {
                finalResult = "${decimal[0]}%"
            } else {
                if (decimal[1].length == 1 && decimal[1].startsWith("0")) {
                    finalResult = "${decimal[0]}%"
                } else {
                    finalResult = "Precio especial"
                }
            }
        } else {
            // Reached for texts without a dot, such as "NaN" or "Infinity".
            finalResult = "Precio especial"
        }

        return finalResult
    }

    /**
     * Returns the amount that the percentage represents: 15 and 85 give 12.75.
     */
    private fun getDiscountPriceFromPercentage(discountPercentage: Double, originalPrice: Double): Double {
        return discountPercentage * originalPrice / 100
    }

}
