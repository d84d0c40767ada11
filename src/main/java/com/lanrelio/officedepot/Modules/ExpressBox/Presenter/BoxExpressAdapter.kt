/*
 * RecyclerView adapter that shows express-box products in the shopping-cart row layout, with name,
 * quantity, MXN-formatted total and a Glide picture. The plus and minus buttons do not change
 * quantities themselves. They call onUpdateBasketItem with the item, its bound position and true
 * for more or false for less. The caller must then update the product list and refresh the
 * adapter.
 */
package com.lanrelio.officedepot.Modules.ExpressBox.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSignedWithMXN
import com.lanrelio.officedepot.Models.ArrayProductsBoxExpress
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R

class BoxExpressAdapter(
    val product: ArrayList<ArrayProductsBoxExpress>,
    val context: Context
) :
    RecyclerView.Adapter<BoxExpressAdapter.BoxExpressHolder>() {

    /**
     * Null until assigned, directly or through setOnUpdate; plus and minus taps do nothing while
     * it is null.
     */
    var onUpdateBasketItem: ((ArrayProductsBoxExpress, Int, Boolean) -> Unit)? = null

    private var onClickItem: ((item: ArrayProductsBoxExpress) -> Unit)? = null


    fun setOnClickItem(onClickItem: (item: ArrayProductsBoxExpress) -> Unit) {
        this.onClickItem = onClickItem
    }

    fun setOnUpdate(onUpdate: (ArrayProductsBoxExpress, Int, Boolean) -> Unit) {
        onUpdateBasketItem = onUpdate
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoxExpressHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_shoppin_cart, parent, false)
        return (
                BoxExpressHolder(view

                )
                )
    }

    override fun getItemCount(): Int = product.size

    override fun onBindViewHolder(holder: BoxExpressHolder, position: Int) {
        holder.bind(product[position], context)
        val express = product[position]
        // The listeners capture the item and position from this bind, so they report the row as it
        // was when last bound.
        holder.more.setOnClickListener {
            onUpdateBasketItem?.invoke(express, position, true)
        }
        holder.less.setOnClickListener {
            onUpdateBasketItem?.invoke(express, position, false)
        }
    }

    class BoxExpressHolder(view: View) : RecyclerView.ViewHolder(view), GGConstants {
        val title_product: TextView = itemView.findViewById(R.id.itemShoppingCartProductName)
        val price_product: TextView = itemView.findViewById(R.id.itemScProductAmount)
        val product_count: TextView = itemView.findViewById(R.id.itemScProductCount)
        var more: ImageView = itemView.findViewById(R.id.itemScProductMore)
        var less: ImageView = itemView.findViewById(R.id.itemScProductLess)
        val picture: ImageView = itemView.findViewById(R.id.itemScProductImage)
        val containerCounting: LinearLayout = itemView.findViewById(R.id.containerNumberProduct)

        /**
         * The receiver only supplies the Glide context; the image always goes into picture. A
         * half-size thumbnail shows first, and the transformed result is cached on disk.
         */
        fun ImageView.loadUrl(url: String) {
            Glide.with(context).load(url).thumbnail(0.5f).placeholder(R.drawable.product_no_image)
                .error(R.drawable.product_no_image).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(picture)
        }


        /**
         * A null image becomes the string "null" through toString, so Glide gets that as its URL.
         */
        fun bind(data: ArrayProductsBoxExpress, context: Context) {
            // Set on every bind, so the quantity counter is always shown in this list.
            containerCounting.visibility = View.VISIBLE
            title_product.text = data.name
            product_count.text = data.quantity.toString()
            price_product.text = data.totalAmountItem.twoDecimalsFormatSignedWithMXN()
            /*Picture product*/
            picture.loadUrl(data.image.toString())
        }
    }
}
