/*
 * Shows the line items of one in-store purchase in a RecyclerView. The adapter only passes each
 * LineItem and the activity to ProductPhysicalHolder.bind. bind loads the image with Glide and
 * sets the prices, the promo icon and the hidden actions from the item's sale.
 */
package com.lanrelio.officedepot.Modules.Orders.Presenter

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSigned
import com.lanrelio.officedepot.Network.Models.LineItem
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemProductPhysicalOrderBinding

/**
 * Products of one in-store purchase: image, name, price paid and, when it was lower, the regular
 * price struck out. In-store products can't be rated or bought again from here.
 */
class ProductsOrderPhysicalAdapter(private val activity: Activity, private var products: ArrayList<LineItem>) :
    RecyclerView.Adapter<ProductsOrderPhysicalAdapter.ProductPhysicalHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductPhysicalHolder =
        ProductPhysicalHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_product_physical_order, parent, false))

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: ProductPhysicalHolder, position: Int) {
        holder.bind(products[position], activity)
    }

    class ProductPhysicalHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemProductPhysicalOrderBinding.bind(view)

        fun bind(data: LineItem, activity: Activity) {
            val sale = data.sale
            binding.nameProduct.text = sale.nameItem
            // The same small placeholder stands in while the image loads and when it fails to
            // load.
            Glide.with(activity)
                .load(data.getURL(sale.imageIco))
                .placeholder(R.drawable.product_no_image_small)
                .error(R.drawable.product_no_image_small)
                .into(binding.imageViewProductOrder)

            binding.totalPrice.text = sale.extendedAmount.twoDecimalsFormatSigned()
            // Compares unit prices: an actual 40.0 against a regular 50.0 shows the struck regular
            // price, while equal prices hide it.
            val discounted = sale.actualSalesUnitPrice < sale.regularSalesUnitPrice
            binding.lastPrices.paintFlags = binding.lastPrices.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The struck price is the regular unit price times quantity, so 50.0 for 3 pieces
            // gives 150.0 beside the paid extendedAmount.
            binding.lastPrices.text = (sale.regularSalesUnitPrice * sale.quantity).twoDecimalsFormatSigned()
            // INVISIBLE rather than GONE keeps the row's space, so rows with and without a
            // discount line up the same way.
            binding.lastPrices.visibility = if (discounted) View.VISIBLE else View.INVISIBLE
            // The promo icon shows when the sale has any retail price modifier.
            binding.imageViewPromos.visibility = if (sale.retailPriceModifier.isNotEmpty()) View.VISIBLE else View.GONE
            binding.buttonQualifyProduct.visibility = View.GONE
            binding.shopAgain.visibility = View.GONE
        }
    }
}
