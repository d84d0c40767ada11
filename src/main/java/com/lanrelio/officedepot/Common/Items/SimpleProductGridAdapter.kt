/*
 * Shows a list of Product records as cards inflated from item_product, filling each card's size,
 * name, image, prices, discount tag, favorite heart and add-to-cart button. The adapter creates
 * holders and, for each position, calls the holder's bind and then attaches three click listeners
 * that pass the product at that position to the callbacks given by the caller. The holder reads
 * the adapter's isFlashOffer, isFromLanding and showCartButton flags and mContext, so every row
 * uses the same settings. Favorite state is looked up in ListFavoritesManager each time a row is
 * bound.
 */
package com.lanrelio.officedepot.Common.Items

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanrelio.officedepot.Common.Extension.getPercentageDiscount
import com.lanrelio.officedepot.Common.Extension.takeTwoDecimals
import com.lanrelio.officedepot.Modules.Search.Presenter.Product
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemProductBinding

class SimpleProductGridAdapter(
    private val mContext: Context,
    private val productList: ArrayList<Product>,
    private val isFlashOffer: Boolean? = false,
    private val isFromLanding: Boolean? = false,
    private val onClickItem: (product: Product) -> Unit,
    private val onClickAddToFavorite: (product: Product) -> Unit,
    private val showCartButton: Boolean = false,
    private val onClickAddToCart: (product: Product) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_product, parent, false)
        return SimpleProductGridViewHolder(view)
    }

    /**
     * Each bind replaces all three listeners, so a recycled holder's clicks go to the product at
     * the position it was last bound to.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SimpleProductGridViewHolder).bind(productList[position], mContext)
        holder.binding.cardProduct.setOnClickListener {
            onClickItem(productList[position])
        }
        holder.binding.shapeableImageViewIsFavorite.setOnClickListener {
            onClickAddToFavorite(productList[position])
        }
        holder.binding.addToCart.setOnClickListener {
            onClickAddToCart(productList[position])
        }
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    private inner class SimpleProductGridViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding: ItemProductBinding = ItemProductBinding.bind(itemView)

        fun bind(data: Product, context: Context) = with(binding) {
            // Card width is set only for flash offers or landing; otherwise the card keeps its
            // layout width. Landing is checked last, so if both flags are true the width is 180dp.
            // A flash offer on a screen 1080px wide gets 360px per card.
            if (isFlashOffer == true || isFromLanding == true) {
                val resources: Resources = context.resources
                var defaultWidth =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        170f,
                        resources.displayMetrics
                    ).toInt()

                if (isFlashOffer == true) {
                    defaultWidth = (resources.displayMetrics.widthPixels / 3)
                }

                if (isFromLanding == true) {
                    defaultWidth =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            180f,
                            resources.displayMetrics
                        ).toInt()
                }

                val margin =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        5f,
                        resources.displayMetrics
                    ).toInt()

                val layoutParams =
                    ViewGroup.MarginLayoutParams(defaultWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.marginStart = margin
                layoutParams.marginEnd = margin
                binding.cardProduct.layoutParams = layoutParams
            }

            itemCarouselName.text = data.name
            // Elvis binds tighter than the comparison, so a missing price counts as 0.0 and hides
            // the tag. A price of 600.0 exactly also hides it.
            msiTag.isVisible = data.price?.value ?: 0.0 > 600.0
            oldPriceProduct.isVisible = data.productHavePromotion()
            loadUrl(data.URLSearch)

            val stock = data.stock?.stockLevel
            val codeType = data.codeTypeESD
            imageviewGift.isVisible = data.productHaveGift()
            shapeableImageViewIsFavorite.setImageResource(
                if (ListFavoritesManager.isFavorite(data.code ?: ""))
                    R.drawable.ic_heart_fill else R.drawable.ic_heart_empty)
            // A product counts as sold out when its stock is null or at most 0, its codeTypeESD
            // flag is false and it is not available for pickup. In that case the button is
            // light-colored, reads "Agotado" and is disabled. Otherwise it is cherry red, reads
            // "Agregar" and is enabled. The same condition is repeated on the next three lines.
            binding.addToCart.setStrokeColorResource(if (stock?:0 <= 0 && !codeType && !data.availableForPickup) R.color.light else R.color.cherry_red)
            binding.addToCart.setTextColor(if (stock?:0 <= 0 && !codeType && !data.availableForPickup) ContextCompat.getColor(mContext,R.color.light) else ContextCompat.getColor(mContext,R.color.cherry_red))
            binding.addToCart.text = if (stock?:0 <= 0 && !codeType && !data.availableForPickup) "Agotado" else "Agregar"
            binding.addToCart.isEnabled = !(stock?:0 <= 0 && !codeType && !data.availableForPickup)

            if (data.productHavePromotion()) {
                // Both prices are rounded to two decimals before the difference is taken, and a
                // missing price counts as 0.0.
                val normalPrice = (data.price?.value ?: 0.0).takeTwoDecimals()
                val promoPrice = (data.discountedPrice?.value ?: 0.0).takeTwoDecimals()
                itemCarouselAmount.text = data.discountedPrice?.formattedValue ?: ""
                oldPriceProduct.text = data.price?.formattedValue
                // Adds strike-through to the existing paint flags.
                oldPriceProduct.paintFlags = oldPriceProduct.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // The discount is taken from the normal price and the rounded amount saved. For
                // example, 100.00 and 75.00 give a saving of 25.00.
                val discount = normalPrice.getPercentageDiscount((normalPrice - promoPrice).takeTwoDecimals())
                descountTag.text = discountOrPriceSpecial(discount)
                descountTag.isVisible = true
            } else {
                itemCarouselAmount.text = data.price?.formattedValue
                oldPriceProduct.text = ""
                descountTag.isVisible = false
            }


            // The clone copies clContent's current constraints. Then the price's bottom is tied to
            // the button's top with a margin of 10 pixels, and applyTo writes the constraints
            // back.
            if (showCartButton) {
                binding.addToCart.isVisible = true
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.clContent)
                constraintSet.connect(
                    R.id.item_carousel_amount,
                    ConstraintSet.BOTTOM,
                    R.id.add_to_cart,
                    ConstraintSet.TOP,
                    10
                )
                constraintSet.applyTo(binding.clContent)
            } else {
                binding.addToCart.isVisible = false
            }

        }

        private fun loadUrl(url: String?) {
            // A half-size thumbnail is shown first, and product_no_image is shown while loading
            // and on error. Only the final decoded image is cached on disk.
            Glide.with(mContext).load(url)
                .thumbnail(0.5f).placeholder(R.drawable.product_no_image).error(R.drawable.product_no_image)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(binding.itemCarouselProductImage)
        }

        // Whole-number percentages are shown as "N%", anything else as a special price
        private fun discountOrPriceSpecial(discount: Double): String {
            // Decides from the Double's decimal text. 25.0 splits into "25" and "0", and 10.005
            // splits into "10" and "005", so both give "25%" and "10%". 12.5 gives "Precio
            // especial". Values whose text has no dot, such as NaN or Infinity, also give "Precio
            // especial".
            if (discount.toString().contains(".")) {
                val split = discount.toString().split(".")

                return if (split[1].startsWith("00")) {
                    split[0]+"%"
                } else if (split[1].length == 1 && split[1].startsWith("0")) {
                    split[0]+"%"
                } else {
                    "Precio especial"
                }
            } else {
                return "Precio especial"
            }
        }
    }
}
