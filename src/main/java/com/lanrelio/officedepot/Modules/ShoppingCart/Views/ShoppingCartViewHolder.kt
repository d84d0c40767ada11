/*
 * Binds one ShoppingCartEntry into a cart row. initHolder stores the entry, then sets the name,
 * quantity, amount and image. It also sets the struck promo price, gift mode, the special-sale
 * swap button and the warranty block. The shared user cart in AccountManager decides which rows
 * get the swap button.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart.Views

import android.content.Context
import android.graphics.Paint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSigned
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartType
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemShoppinCartBinding

import java.util.Locale

/**
 * A product row of the cart. The adapter wires the taps on the views it exposes; the swipe handler
 * reads the entry of the latest bind.
 */
class ShoppingCartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), OfficeConstants {
    private val binding = ItemShoppinCartBinding.bind(itemView)
    /**
     * Null until initHolder first runs; each call replaces it.
     */
    var entry: ShoppingCartEntry? = null

    /**
     * These views are exposed so code outside the holder can attach listeners; the holder sets
     * none itself.
     */
    val more: ShapeableImageView = binding.itemScProductMore
    val less: ShapeableImageView = binding.itemScProductLess
    val imageViewProduct: ShapeableImageView = binding.itemScProductImage
    val imageViewDeleteWarranty: ShapeableImageView = binding.ivDeleteWarranty
    val materialTextViewShopWarranty: MaterialTextView = binding.tvShopWarranty
    val materialTextViewViewDetailWarranty: MaterialTextView = binding.tvShowDetailWarranty
    val materialButtonChangeGift: MaterialButton = binding.btnChangeCouponOrGift

    fun initHolder(entry: ShoppingCartEntry, context: Context, shoppingCartType: ShoppingCartType) {
        this.entry = entry
        with(binding) {
            itemShoppingCartProductName.text = entry.product?.name
            itemScProductCount.text = "${entry.quantity}"
            itemScTypeContent.text = context.getString(R.string.pieza_s)
            // The amount excludes warranties, which show their own price in the warranty block.
            itemScProductAmount.text = entry.totalPriceWithOutWarranties.twoDecimalsFormatSigned()
            Glide.with(context)
                .load(entry.product?.url).placeholder(R.drawable.product_no_image).error(R.drawable.product_no_image).into(itemScProductImage)

            // With a promotion the undiscounted line total shows struck through beside the amount.
            itemProductPromo.visibility = if (entry.productHavePromotion()) View.VISIBLE else View.GONE
            // Gifts never show the old price, even when the product has a promotion.
            itemScProductAmountOld.visibility = if (entry.productHavePromotion() && !entry.isGift) View.VISIBLE else View.GONE
            // The old price is the base unit price times quantity, so 120.0 for 2 pieces gives
            // 240.0; a null base price gives 0.
            itemScProductAmountOld.text = ((entry.basePrice?.value ?: 0.0) * entry.quantity).twoDecimalsFormatSigned()
            // The strike flag is added with or, which leaves the view's other paint flags
            // unchanged.
            itemScProductAmountOld.paintFlags = itemScProductAmountOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // A gift has no price or quantity controls.
            productGift.visibility = if (entry.isGift) View.VISIBLE else View.GONE
            messageProductGift.visibility = if (entry.isGift) View.VISIBLE else View.GONE
            itemScProductAmount.visibility = if (entry.isGift) View.GONE else View.VISIBLE
            containerNumberProduct.visibility = if (entry.isGift) View.GONE else View.VISIBLE
            itemScProductMore.visibility = if (entry.isGift) View.GONE else View.VISIBLE
            itemScProductLess.visibility = if (entry.isGift) View.GONE else View.VISIBLE

            // The coupon or gift of a special sale can be swapped for the other one.
            val ventaEspecial = AccountManager.user.shoppingCart?.ventaEspecial
            val code = entry.product?.code ?: ""
            // The button shows only when the cart has a special sale and this product's non-empty
            // code equals its coupon or gift product code; an empty code never matches.
            btnChangeCouponOrGift.visibility = if (ventaEspecial != null && code.isNotEmpty() &&
                (code == ventaEspecial.couponProductData.code || code == ventaEspecial.giftProductData.code)) View.VISIBLE else View.GONE

            // Applied warranty, or the offer to buy one when the product has warranties.
            val warranty = entry.warranty
            containerWarranty.visibility = if (warranty != null) View.VISIBLE else View.GONE
            // The warranty name, price, delete and detail views copy the container's visibility,
            // so they all appear or hide together.
            tvNameWarranty.visibility = containerWarranty.visibility
            tvPriceWarranty.visibility = containerWarranty.visibility
            ivDeleteWarranty.visibility = containerWarranty.visibility
            tvShowDetailWarranty.visibility = containerWarranty.visibility
            tvNameWarranty.text = warranty?.name ?: ""
            // The warranty price is its totalPrice; a missing value leaves the text empty.
            tvPriceWarranty.text = warranty?.totalPrice?.value?.twoDecimalsFormatSigned() ?: ""
            // The offer needs no applied warranty, a non-gift entry, the e-commerce cart type and
            // at least one product warranty; a null warranty list counts as none.
            val canBuyWarranty = warranty == null && !entry.isGift && shoppingCartType == ShoppingCartType.ECCOMERCE &&
                entry.product?.productWarranties?.isNotEmpty() == true
            containerWarrantyAvailable.visibility = if (canBuyWarranty) View.VISIBLE else View.GONE
            tvShopWarranty.visibility = containerWarrantyAvailable.visibility
            // With one piece the quantity note stays hidden; from two pieces with a warranty it
            // shows.
            mtvQuantityWarranties.visibility = if (warranty != null && entry.quantity > 1) View.VISIBLE else View.GONE
            // The note is formatted with the quantity as a string even while it is hidden.
            mtvQuantityWarranties.text = String.format(Locale.getDefault(), context.getString(R.string.label_qty_warranties), entry.quantity.toString())
        }
    }
}
