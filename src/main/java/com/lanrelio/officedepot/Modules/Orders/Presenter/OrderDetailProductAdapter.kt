/*
 * Shows the products of an order as a RecyclerView list that mixes blank spacer rows with product
 * rows. getItemViewType gives each SpaceItem entry the SPACE_ITEM view type, onCreateViewHolder
 * inflates a spacer or a product row to match, and onBindViewHolder fills in only the product rows
 * through OrderProductHolder.bind. bind checks the entry's product code against
 * OrdersManager.couponProductData, so coupon lines get their own name and icon. It then sets the
 * promo, warranty, quantity, price and rating-button views from that entry.
 */
package com.lanrelio.officedepot.Modules.Orders.Presenter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.lanrelio.officedepot.Common.Extension.setSpannableColor
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSigned
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSignedWithMXN
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.Network.Models.SpaceItem
import com.lanrelio.officedepot.Network.OrdersManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemProductOrderBinding
import java.util.Locale

/**
 * productOrder is indexed directly by adapter position in getItemViewType and onBindViewHolder, so
 * its order is the order shown on screen.
 */
class OrderDetailProductAdapter(private val context: Context,
                                private var productOrder : ArrayList<ShoppingCartEntry>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onClickShopAgainItem: ((ShoppingCartEntry) -> Unit)? = null

    fun setOnClickShopAgainItem(onClickItem: ((ShoppingCartEntry) -> Unit)?) {
        onClickShopAgainItem = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The spacer layout is inflated with the adapter's context, while product rows use the
        // parent's context.
        if(viewType == ViewOrderDetailProductType.SPACE_ITEM.numberTypeView){
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_space,parent,false)
            return Space(itemView)
        }else{
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_product_order, parent, false)
            return OrderProductHolder(itemView)
        }
    }

    override fun getItemCount(): Int {
        return this.productOrder.size
    }

    /**
     * Entries that are not SpaceItem map to 0, which onCreateViewHolder's else branch turns into a
     * product row.
     */
    override fun getItemViewType(position: Int): Int {
        val productEntry = this.productOrder[position]

        if (productEntry is SpaceItem){
            return ViewOrderDetailProductType.SPACE_ITEM.numberTypeView
        }

        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Spacer holders have nothing to bind, so only product rows are filled in.
        if (holder is OrderProductHolder){
            holder.bind(this.productOrder[position], context)

            holder.buttonQualifyProduct.setOnClickListener {
            }
        }

    }
    class OrderProductHolder (view: View): RecyclerView.ViewHolder(view),OfficeConstants {
        private val binding = ItemProductOrderBinding.bind(view)

        val buttonQualifyProduct: ShapeableImageView = binding.btnQualifyProduct

        fun bind(data: ShoppingCartEntry, context: Context) {
            // When there is no warranty, this count is 0, so the warranty quantity below is not
            // set.
            val quantityWarranties = data.warranty?.qty ?: 0
            val typeFaceMonserratBold = ResourcesCompat.getFont(context, R.font.montserrat_bold)

            // An entry with no product compares an empty code against the coupon code.
            if((data.product?.code ?:"") == OrdersManager.couponProductData.code) {
                // Coupon entry: product name followed by the highlighted coupon amount
                val productName = data.product?.name ?: ""
                val productAmount = OrdersManager.couponProductData.couponAmount.twoDecimalsFormatSignedWithMXN()

                val emptySpaceTxt = " "
                val InfoProduct = productName.plus(emptySpaceTxt).plus(productAmount)

                // The colour span runs from the end of the name to the end of the text, covering
                // the space and the amount. For example, a 6-character name and an 8-character
                // amount give a 15-character text coloured from 6 to 15. If either part is a
                // single character or shorter, only the plain name is shown.
                if(productName.length > 1 && productAmount.length > 1){
                    binding.nameProduct.text = InfoProduct.setSpannableColor(productName.length,InfoProduct.length,
                        ContextCompat.getColor(context,R.color.dark_red),true, typeFaceMonserratBold)
                }else{
                    binding.nameProduct.text = data.product?.name
                }

                binding.imageViewProductOrder.setImageDrawable(ContextCompat.getDrawable(
                    itemView.context, R.drawable.ic_item_coupon))
            }else{
                // Names containing COPIA or FOTO, and entries with a config file name, all get the
                // generic service-center icon. Only the remaining entries load the product URL
                // through Glide, with the no-image drawable as both placeholder and error image.
                if(data.product?.name?.contains("COPIA") == true ){
                    binding.imageViewProductOrder.setImageDrawable(ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_generic_product_servicenter))
                }else if(data.product?.name?.contains("FOTO") == true){
                    binding.imageViewProductOrder.setImageDrawable(ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_generic_product_servicenter))
                }else if(data.entryConfigFileName.isNotBlank()){
                    binding.imageViewProductOrder.setImageDrawable(ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_generic_product_servicenter))
                }else{
                    Glide.with(itemView.context)
                        .load(data.product?.URL)
                        .placeholder(R.drawable.product_no_image_small)
                        .error(R.drawable.product_no_image_small)
                        .into(binding.imageViewProductOrder)
                }

                binding.nameProduct.text = data.product?.name
            }

            // This value is overridden further down for entries that have a configurator
            // attribute.
            binding.imageViewPromos.visibility =
                if (data.havePromotion()) View.VISIBLE else View.GONE
            binding.warrantyApplied.visibility = if(data.warranty != null) View.VISIBLE else View.GONE

            // These texts are set even without a warranty, but the view was just hidden in that
            // case.
            binding.warrantyApplied.setNameOfWarranty(data.warranty?.name.toString())
            binding.warrantyApplied.setPriceOfWarranty(
                data.warranty?.price?.value?.twoDecimalsFormatSigned().toString())
            // This reads the warrantyApplied visibility set just above, so it must run after that
            // line. The no-warranty notice appears only when the product offers warranties, the
            // entry is not a gift, and no warranty is applied.
            binding.NoWarranty.visibility = if(!data.product?.productWarranties.isNullOrEmpty() && !data.isGift() && binding.warrantyApplied.visibility != View.VISIBLE) View.VISIBLE else View.GONE

            // The quantity label is shown only for quantities above one.
            if(data.quantity > 1){
                binding.quantityProducts.text = String.format(Locale.getDefault(),
                    context.getString(R.string.label_qty_warranties),
                    data.quantity.toString())
                binding.quantityProducts.visibility = View.VISIBLE
            }else{
                binding.quantityProducts.visibility = View.GONE
            }
            if(quantityWarranties > 1){
                binding.warrantyApplied.setQuantityOfWarranties(quantityWarranties)
            }

            val oldPrice = data.basePrice?.value ?: 0.0

            // A missing or non-positive base price is treated as free. The struck-out price is
            // hidden in that case, keeping its space as for an undiscounted price.
            if(oldPrice <= 0.0){
                TextViewCompat.setTextAppearance(binding.totalPrice, R.style.OfPriceRedBoldLeft14)
                binding.totalPrice.text = PRODUCT_FREE
                binding.lastPrices.visibility = View.INVISIBLE
            }else{
                TextViewCompat.setTextAppearance(binding.totalPrice, R.style.OfPriceBlackBoldLeft14)
                binding.lastPrices.paintFlags = binding.lastPrices.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // A missing total price counts as 0.0 in the comparison with the base price.
                val currentPrice = data.totalPrice?.value ?: 0.0

                binding.lastPrices.text = oldPrice.twoDecimalsFormatSigned()
                // With base 100.0 and total 80.0, the struck-out label shows 100.0 and the total
                // shows 80.0. When both are 100.0, the strike label is made invisible but keeps
                // its space, and the total shows the base price.
                binding.lastPrices.visibility = if (oldPrice == currentPrice) View.INVISIBLE else View.VISIBLE
                binding.totalPrice.text =
                    if (oldPrice == currentPrice) data.basePrice?.value?.twoDecimalsFormatSigned()
                    else currentPrice.twoDecimalsFormatSigned()
            }

            // Entries with a configurator attribute hide the rating button, and below, the promo
            // icon as well.
            if(data.entryConfiguratorAttribute != null){
                binding.btnQualifyProduct.visibility = View.GONE
            }else{
                binding.btnQualifyProduct.visibility = View.VISIBLE
            }

            if(data.entryConfiguratorAttribute != null){
                binding.imageViewPromos.visibility = View.GONE
            }
        }
    }

    /**
     * Holder for spacer rows; it holds no views and is never bound.
     */
    class Space(itemView: View) : RecyclerView.ViewHolder(itemView)
}
