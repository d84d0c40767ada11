/*
 * Shows an order summary as a RecyclerView list built from one flat list of cart entries, where
 * entry subclasses mark section headers, delivery dates, spacers and pickup addresses, and any
 * other entry is drawn as a product row. getItemViewType maps each entry's runtime class to a
 * view-type number, onCreateViewHolder inflates the layout for that number, and onBindViewHolder
 * calls the matching holder's initHolder. The adapter reads the products list it holds by
 * reference at each call, so changes to that list need the usual RecyclerView notify calls to
 * show.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Resumer

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.CustomView.NoWarranty
import com.lanrelio.officedepot.Common.CustomView.WarrantyApplied
import com.lanrelio.officedepot.Common.Extension.setSpannableColor
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSigned
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSignedWithMXN
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartType
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ViewShoppingCartType
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartServiceSCViewHolder
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.Space
import com.lanrelio.officedepot.Network.Models.DeliveryGroup
import com.lanrelio.officedepot.Network.Models.ShoppingCartDeliveryDate
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.Network.Models.ShoppingCartSeccion
import com.lanrelio.officedepot.Network.Models.SpaceItem
import com.lanrelio.officedepot.Network.Models.StoreAddress
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import java.util.Locale

/**
 * The activity is used both to inflate rows and as the Glide and resource context for product
 * rows. shoppingCartType is passed into every product row bind.
 */
class OrderResumeAdapter(var context: Activity,
                         var products: ArrayList<ShoppingCartEntry>,
                         var shoppingCartType: ShoppingCartType): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * The numbers matched here must be the ones getItemViewType returns, or a row gets the wrong
     * layout. Any unmatched number, including the 0 used for plain entries, inflates a product
     * row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ViewShoppingCartType.SHOPPING_CART_SECTION.numberTypeView -> {
                val deliveryGroup = LayoutInflater.from(this.context)
                                                  .inflate(R.layout.item_order_header_product_resume, parent, false )
                HeaderDeliveryType( deliveryGroup )
            }
            ViewShoppingCartType.DELIVERY_DATE.numberTypeView -> {
                val deliveryDate = LayoutInflater.from(this.context)
                                                 .inflate(R.layout.item_delivery_date, parent, false)
                OrderResumeDeliveryDateViewHolder(deliveryDate)
            }
            ViewShoppingCartType.SHOPPING_CART_SERVICE_SC.numberTypeView -> {
                val serviceType = LayoutInflater.from(this.context)
                                                .inflate(R.layout.item_shopping_cart_service_sc, parent, false)
                ShoppingCartServiceSCViewHolder(serviceType)
            }
            ViewShoppingCartType.SPACE_ITEM.numberTypeView -> {
                val space = LayoutInflater.from(this.context)
                                          .inflate(R.layout.item_space, parent, false)
                Space(space)
            }
            ViewShoppingCartType.PICKUP_ADDRESS.numberTypeView -> {
                val pickAddress = LayoutInflater.from(this.context)
                                                .inflate( R.layout.item_pickup_address_accordion, parent, false )
                OrderPickupAddressViewHolder( pickAddress )
            }
            else -> {
                val product = LayoutInflater.from(this.context)
                        .inflate(R.layout.item_product_resume, parent, false)
                ProductItemViewHolder(product)
            }
        }

    /**
     * The order of the checks matters only if one entry class extends another; the first matching
     * branch wins. Entries of no listed class, such as ordinary products, get 0.
     */
    override fun getItemViewType(position: Int): Int =
            when (products[position]) {
                is ShoppingCartSeccion -> ViewShoppingCartType.SHOPPING_CART_SECTION.numberTypeView
                is ShoppingCartDeliveryDate -> ViewShoppingCartType.DELIVERY_DATE.numberTypeView
                is SpaceItem -> ViewShoppingCartType.SPACE_ITEM.numberTypeView
                is StoreAddress -> ViewShoppingCartType.PICKUP_ADDRESS.numberTypeView
                else -> 0
            }

    override fun getItemCount(): Int = products.size

    /**
     * Each branch checks the holder type, and most also check the entry class, before casting, so
     * a mismatch is skipped instead of throwing. Holders with no branch here, such as Space, are
     * shown as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderDeliveryType && this.products[position] is ShoppingCartSeccion)
            holder.initHolder((products[position] as ShoppingCartSeccion).group, holder)

        // No entry-class check is made here, since product rows are the fallback for entries that
        // map to view type 0.
        if ( holder is ProductItemViewHolder)
            holder.initHolder( this.products[ position ], context, shoppingCartType )

        if (holder is OrderResumeDeliveryDateViewHolder && products[position] is ShoppingCartDeliveryDate)
            holder.initHolder( (products[position] as ShoppingCartDeliveryDate).entry,
                               context,
                               (products[position] as ShoppingCartDeliveryDate).isDigital )

        if (holder is OrderPickupAddressViewHolder && products[position] is StoreAddress)
            holder.initHolder()
    }

    /**
     * Views are looked up once when the holder is created and reused on every bind.
     */
    class ProductItemViewHolder (productItem: View) : RecyclerView.ViewHolder(productItem), OfficeConstants {
        var productName: TextView = productItem.findViewById(R.id.item_sc_product_name)
        var image: ImageView = productItem.findViewById(R.id.item_sc_product_image)
        var productCount: TextView = productItem.findViewById(R.id.item_sc_product_count)
        var amount: TextView = productItem.findViewById(R.id.item_sc_product_amount)
        var amountOld: TextView = productItem.findViewById(R.id.item_sc_product_amount_old)
        var warrantyAppliedInProduct: WarrantyApplied = productItem.findViewById(R.id.warranty_applied)
        var containerGift: MaterialTextView = productItem.findViewById(R.id.productGift)
        var imageGift: ImageView = productItem.findViewById(R.id.imageProductGift)
        var noWarranty: NoWarranty = productItem.findViewById(R.id.NoWarranty)
        var qtyWarranties: TextView = productItem.findViewById(R.id.mtvQuantityWarranties)

        /**
         * Every view is set on each call, in both branches of each condition, because a recycled
         * row still holds the values from its last entry. Example: a base price of 150.0 and a
         * quantity of 3 give 450.0 as the struck-through old amount. A missing base price gives
         * 0.0 for any quantity.
         */
        fun initHolder(entry: ShoppingCartEntry, context: Context, shoppingCartType: ShoppingCartType) {
            val font = ResourcesCompat.getFont(context, R.font.montserrat_bold)

            val code      = entry.product?.code ?: ""
            val qty       = entry.quantity
            val price     = (entry.basePrice?.value ?: 0.00) * qty

            if ( entry.productHavePromotion() ) {
                amountOld.visibility     = View.VISIBLE
                amountOld.text           = price.twoDecimalsFormatSignedWithMXN()
                // Rows without a promotion hide this view instead of clearing the flag.
                amountOld.paintFlags     = amountOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                TextViewCompat.setTextAppearance(amountOld, R.style.OfPriceDrackGray14)
            } else {
                amountOld.visibility = View.GONE
            }

            // Coupon rows show the product name followed by the coupon amount. The colour span
            // runs from the end of the name to the end of the text. For example, a 5-character
            // name and a 6-character amount make 12 characters, and the span covers positions 5 to
            // 12: the space and the amount.
            if ( code == ShoppingCartManager.couponProductData.code ) {
                val productDesc     = entry.product?.name ?: ""
                val priceProduct    = ShoppingCartManager.couponProductData.couponAmount.twoDecimalsFormatSignedWithMXN()
                val fullDesc        = "$productDesc $priceProduct"
                // If either part has one character or fewer, the plain name is shown with no span.
                if (productDesc.length > 1 && priceProduct.length > 1) {
                    productName.text = fullDesc.setSpannableColor(productDesc.length,
                        fullDesc.length, ContextCompat.getColor(context, R.color.dark_red),
                        true, font)
                } else {
                    productName.text = entry.product?.name
                }
                // Clearing first cancels any Glide load still pending from an earlier bind of this
                // recycled view, so it cannot later replace the icon set next.
                Glide.with(context).clear(image)
                image.setImageDrawable(ContextCompat.getDrawable(itemView.context,
                        R.drawable.ic_item_coupon))
            } else {
                // Rows for this cart type always get the default photo and never load the product
                // URL.
                if ( shoppingCartType == ShoppingCartType.SERVICENTER ) {
                    Glide.with(context).clear(image)
                    image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_foto_default))
                } else {
                    // The placeholder shows while the image loads, and the same drawable shows if
                    // the load fails.
                    Glide.with(context).load( entry.product?.url )
                        .placeholder(R.drawable.product_no_image)
                        .error(R.drawable.product_no_image)
                        .into( image )
                }
                // This product shows the amount label next to its name only while its price is zero
                if ( code == "100135851" ) {
                    val membership = context.getString( R.string.amount_3k )
                    // This local shadows the field of the same name, so the next line writes the
                    // field through this.
                    val productName = "${entry.product?.name} $membership"
                    this.productName.text = if ( entry.totalPriceWithOutWarranties != 0.0 ) entry.product?.name else productName
                } else {
                    this.productName.text = entry.product?.name
                }
            }
            productCount.text  = qty.toString()
            // This amount comes from the entry's own total without warranties, not from the base
            // price times quantity worked out above. So the old amount and the current amount can
            // come from different sources.
            amount.text = entry.totalPriceWithOutWarranties.twoDecimalsFormatSigned()
            amount.visibility = if (entry.isGift) View.GONE else View.VISIBLE
            warrantyAppliedInProduct.visibility = if(entry.warranty != null) View.VISIBLE else View.GONE

            // With no warranty, both string templates produce the text "null", but the view is
            // already GONE by then.
            warrantyAppliedInProduct.setNameOfWarranty("${entry.warranty?.name}" )
            warrantyAppliedInProduct.setPriceOfWarranty("${ if(entry.warranty != null && entry.warranty?.totalPrice != null) entry.warranty?.totalPrice?.value!!.twoDecimalsFormatSigned() else null }" )

            // For a quantity of 3, the value "3" is formatted into the label_qty_warranties string
            // using the default locale. For a quantity of 1 or less, the label is hidden.
            if (entry.quantity > 1){
                qtyWarranties.text = String.format(Locale.getDefault(), context.getString(R.string.label_qty_warranties), "${entry.quantity}")
                qtyWarranties.visibility = View.VISIBLE

            } else {
                qtyWarranties.visibility = View.GONE
            }

            // This reads the visibility set a few lines above, so it must stay after that
            // assignment. The notice shows only for a non-gift product that offers warranties and
            // has none applied.
            noWarranty.visibility = if (entry.product?.productWarranties?.isNotEmpty() == true && !entry.isGift && warrantyAppliedInProduct.visibility != View.VISIBLE) View.VISIBLE else View.GONE
            // The gift label and the gift icon always show or hide together, and an amount is
            // shown only when neither is shown.
            containerGift.visibility = if(entry.isGift) View.VISIBLE else View.GONE
            imageGift.visibility = if(entry.isGift) View.VISIBLE else View.GONE
        }
    }

    /**
     * Holder for section header rows. It sets the icon and the express-delivery extras from the
     * group's shopping type.
     */
    class HeaderDeliveryType(itemView: View): RecyclerView.ViewHolder(itemView) {
        var headerTitle: TextView              = itemView.findViewById(R.id.order_header_title)
        var headerSubTitle: TextView           = itemView.findViewById(R.id.order_header_subtitle)
        var icon                               = itemView.findViewById<ImageView>(R.id.order_header_image)
        var uberImage                          = itemView.findViewById<ImageView>(R.id.image_uber)
        var header                             = itemView.findViewById<ConstraintLayout>(R.id.constraintHeaderProductResume)
        private var deliveryExpressLayout      = itemView.findViewById<LinearLayout>(R.id.delivery_express_layout)


        /**
         * The subtitle is hidden when it is empty. Each branch of the when sets both the uber
         * image and the express layout, because the holder is recycled. Of these branches, only
         * FAST_DELIVERY makes them visible.
         */
        fun initHolder (deliveryGroup: DeliveryGroup, holder: RecyclerView.ViewHolder) {
            this.headerTitle.text = deliveryGroup.name
            this.headerSubTitle.text = deliveryGroup.subTitle
            this.headerSubTitle.visibility  = if ( deliveryGroup.subTitle.isEmpty() ) View.GONE else View.VISIBLE

            when (deliveryGroup.type) {
                ShoppingType.DELIVERY, ShoppingType.OMN -> {
                    icon.setImageResource(R.drawable.ic_envio_a_domicilio)
                    uberImage.visibility = View.GONE
                    deliveryExpressLayout.visibility = View.GONE
                }
                ShoppingType.DIGITAL -> {
                    icon.setImageResource(R.drawable.ic_digital_product)
                    uberImage.visibility = View.GONE
                    deliveryExpressLayout.visibility = View.GONE
                }
                ShoppingType.PICKUP -> {
                    icon.setImageResource(R.drawable.ic_icono_recoge_en_tienda_rojo)
                    uberImage.visibility = View.GONE
                    deliveryExpressLayout.visibility = View.GONE
                }
                ShoppingType.LOCKER -> {
                    icon.setImageResource(R.drawable.ic_icono_recoge_en_locker_rojo)
                    uberImage.visibility = View.GONE
                    deliveryExpressLayout.visibility = View.GONE
                }
                ShoppingType.FAST_DELIVERY -> {
                    icon.setImageResource(R.drawable.ic_entrega_express)
                    uberImage.visibility = View.VISIBLE
                    deliveryExpressLayout.visibility = View.VISIBLE
                }
                ShoppingType.DVS -> {
                    icon.setImageResource(R.drawable.ic_envio_a_domicilio)
                    uberImage.visibility = View.GONE
                    deliveryExpressLayout.visibility = View.GONE
                }
            }

            // A new listener replaces the old one on each bind. It hides the passed holder's row
            // and the constraintProduct view inside this header only when that holder is a
            // ProductItemViewHolder.
            header.setOnClickListener {
                if (holder is ProductItemViewHolder) {
                    holder.itemView.visibility = View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.constraintProduct).visibility = View.GONE
                }
            }
        }
    }
}
