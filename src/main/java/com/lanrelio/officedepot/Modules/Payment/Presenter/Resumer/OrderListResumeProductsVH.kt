/*
 * Fills one order-summary row from a shopping-cart entry: name, image, quantity, price, promotion
 * strike-through, warranty badge and gift label. The holder looks up its views once, and initFrom
 * runs on each bind, setting the visibility of every view it touches so a recycled row shows this
 * entry's state. Inside initFrom later steps override earlier ones: the gift flags recompute the
 * promo views, the SERVICENTER branch hides promo and old price and replaces the name, and
 * ECCOMERCE swaps the count for the badge counter.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Resumer

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.CustomView.WarrantyApplied
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSigned
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSignedWithMXN
import com.lanrelio.officedepot.Common.Extension.setSpannableColor
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartType
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R

import java.util.Locale

class OrderListResumeProductsVH(itemView: View) : RecyclerView.ViewHolder(itemView), OfficeConstants {

    var nameP: TextView = itemView.findViewById(R.id.item_delivery_resume_product_name)
    var count: TextView = itemView.findViewById(R.id.item_sc_product_count)
    var amount: TextView = itemView.findViewById(R.id.item_sc_product_amount)
    var amountOld: TextView = itemView.findViewById(R.id.item_sc_product_amount_old)
    var image: ImageView = itemView.findViewById(R.id.item_sc_product_image)
    var imagePromo: ImageView = itemView.findViewById(R.id.item_product_promo)
    var message_icon_product_gift: MaterialTextView = itemView.findViewById(R.id.productGift)
    var typeContend: TextView = itemView.findViewById(R.id.item_sc_type_content)
    var countTV: TextView = itemView.findViewById(R.id.count_item_eccomerce_tv)
    var warrantyAppliedInProduct: WarrantyApplied = itemView.findViewById(R.id.warranty_applied)
    var qtyWarranties: TextView = itemView.findViewById(R.id.mtvQuantityWarranties)


    /**
     * The cart type picks the image source, the type label and the count view, and the entry
     * decides coupon, gift, promotion and warranty display.
     */
    fun initFrom(entry: ShoppingCartEntry, context: Context, shoppingCartType: ShoppingCartType) {
        val employeeSophosExtremeFontBold = ResourcesCompat.getFont(context, R.font.montserrat_bold)
        val listOfSkusExtraServices = context.resources.getStringArray(R.array.skus_extra_services).toMutableList()

        // Missing code, price and name fall back to defaults, so the comparisons and arithmetic
        // below never see null.
        val groupIDSKU = entry.product?.code ?: ""
        val quantity = entry.quantity
        val price = entry.basePrice?.value ?: 0.0
        // For example, base price 12.50 and quantity 3 give 37.50, shown struck through as the
        // pre-promotion total; a missing base price gives 0.0.
        val priceTotal = price * quantity

        imagePromo.visibility = if (entry.productHavePromotion()) View.VISIBLE else View.GONE
        if (entry.productHavePromotion()) {
            amountOld.visibility = View.VISIBLE
            amountOld.text = priceTotal.twoDecimalsFormatSigned()
            // OR adds the strike-through flag while keeping the paint flags the view already has.
            amountOld.paintFlags = amountOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            TextViewCompat.setTextAppearance(this.amount, R.style.OfPriceBlackBoldLeft14)
        } else {
            amountOld.visibility = View.GONE
        }

        this.warrantyAppliedInProduct.visibility = if (entry.warranty != null) View.VISIBLE else View.GONE
        // With no warranty, toString() turns the null name and price into the text "null", but the
        // view is hidden by the line above in that case.
        this.warrantyAppliedInProduct.setNameOfWarranty(entry.warranty?.name.toString())
        this.warrantyAppliedInProduct.setPriceOfWarranty(entry.warranty?.totalPrice?.let { it.value.twoDecimalsFormatSigned() }.toString())
        // The label shows only when more than one unit carries a warranty; quantity 3 fills the
        // format with "3".
        if (entry.quantity > 1 && entry.warranty != null) {
            this.qtyWarranties.text = String.format(Locale.getDefault(), context.getString(R.string.label_qty_warranties), entry.quantity.toString())
            this.qtyWarranties.visibility = View.VISIBLE
        } else {
            this.qtyWarranties.visibility = View.GONE
        }
        // A row is a coupon when its product code equals the coupon code held in the shared
        // ShoppingCartManager state.
        if (groupIDSKU == ShoppingCartManager.couponProductData.code) {
            val name = entry.product?.name ?: ""
            val productTotalPrice = ShoppingCartManager.couponProductData.couponAmount.twoDecimalsFormatSignedWithMXN()
            val completeNameCoupon = "$name $productTotalPrice"

            if (name.length > 1 && productTotalPrice.length > 1) {
                val color = ContextCompat.getColor(context, R.color.dark_red)
                // The span runs from name.length to the end, so the space and the amount are
                // colored dark red in bold and the name stays plain; a name "Promo" (5 chars)
                // starts the span at index 5.
                nameP.text = completeNameCoupon.setSpannableColor(name.length, completeNameCoupon.length, color, true, employeeSophosExtremeFontBold)
            } else {
                nameP.text = entry.product?.name
            }
            // Clearing Glide first cancels any load still pending for this recycled row, so it
            // cannot replace the coupon icon afterwards.
            Glide.with(context).clear(image)
            image.setImageDrawable(ContextCompat.getDrawable(this.itemView.context, R.drawable.ic_item_coupon))
        } else {
            if (shoppingCartType == ShoppingCartType.SERVICENTER) {
                image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_foto_default))
            } else {
                Glide.with(context)
                        .load(entry.product?.url).placeholder(R.drawable.product_no_image).error(R.drawable.product_no_image).into(image)
            }
            if (groupIDSKU == "100135851") {
                val sufix = context.getString(R.string.amount_3k)
                val productName = "${entry.product?.name} $sufix"
                // For this one code the amount_3k suffix is added only when
                // totalPriceWithOutWarranties is exactly 0.0.
                nameP.text = if (entry.totalPriceWithOutWarranties == 0.0) productName else entry.product?.name
            } else {
                nameP.text = entry.product?.name
            }
        }
        count.text = "$quantity"
        amount.text = entry.totalPriceWithOutWarranties.twoDecimalsFormatSigned()
        count.visibility = if (entry.isGift) View.GONE else View.VISIBLE
        typeContend.visibility = if (entry.isGift) View.GONE else View.VISIBLE
        amount.visibility = if (entry.isGift) View.GONE else View.VISIBLE
        message_icon_product_gift.visibility = if (entry.isGift) View.VISIBLE else View.GONE
        amount.visibility = if (!entry.isGift) View.VISIBLE else View.GONE
        // This recomputes the old-price visibility set earlier, so a gift entry never shows the
        // struck-through price even when it has a promotion.
        amountOld.visibility = if (!entry.isGift && entry.productHavePromotion()) View.VISIBLE else View.GONE
        // Each branch's last expression becomes the type label, while the branch also changes
        // other views; a regular SERVICENTER entry reads "pages - copies group" using the resource
        // strings.
        this.typeContend.text = if (shoppingCartType === ShoppingCartType.SERVICENTER) {

            amountOld.visibility = View.GONE
            amount.setTextColor(Color.parseColor("#000000"))
            imagePromo.visibility = View.GONE

            // The configured SKU being in the extra-services array selects the extra-service tag
            // instead of the pages/group label.
            if (listOfSkusExtraServices.contains(entry.entryConfigSku)) {
                nameP.text = entry.entryConfigFileName
                "${entry.entryCopyAttribute} ${context.getString(R.string.extra_service_tag)}"
            } else {
                nameP.text = entry.entryConfigFileName
                "${context.getString(R.string.pages_s)} - ${entry.entryCopyAttribute} ${context.getString(R.string.group_s)}"
            }
        } else {
            context.getString(R.string.pieza_s)
        }
        // This runs last, so for ECCOMERCE the badge counter shows the quantity even for gift
        // entries, whose count was hidden above.
        if (shoppingCartType === ShoppingCartType.ECCOMERCE) {
            typeContend.visibility = View.GONE
            // Visibilidad de badges de cantidad
            count.visibility = View.GONE
            countTV.visibility = View.VISIBLE

            countTV.text = "$quantity"
        }

    }
}
