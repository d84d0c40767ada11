/*
 * Lists coupon or gift products in a RecyclerView and reports a tap on a row, or on its radio
 * button, through one callback the caller sets. The adapter itself never writes isSelected. Each
 * time a row is bound, its radio state is reset from that item's isSelected. For a new selection
 * to stay shown, the caller must update the items and refresh the list.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.Extension.setImageProductURL
import com.lanrelio.officedepot.Models.CouponOrGiftProductData
import com.lanrelio.officedepot.R

class CouponOrGiftAdapter(
    var items: ArrayList<CouponOrGiftProductData>,
    val context: Context
): RecyclerView.Adapter<CouponOrGiftAdapter.CouponOrGiftHolder>() {

    /**
     * Null until setOnClickedItemSelected is called, so taps before that do nothing because of the
     * safe call.
     */
    private var onClickItemSelected : ((CouponOrGiftProductData) -> Unit)? = null

    fun setOnClickedItemSelected(onClickItem: (CouponOrGiftProductData) -> Unit) {
        this.onClickItemSelected = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponOrGiftHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_coupon_or_gift,parent, false)
        return CouponOrGiftHolder(view)
    }

    /**
     * Both the row and its radio button report the same item. items[position] is read when the tap
     * happens, using the position from binding time.
     */
    override fun onBindViewHolder(holder: CouponOrGiftHolder, position: Int) {
        holder.bind(items[position])
        holder.itemView.setOnClickListener {
            onClickItemSelected?.invoke(items[position])
        }
        holder.radioButtonItem.setOnClickListener {
            onClickItemSelected?.invoke(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class CouponOrGiftHolder(view: View) : RecyclerView.ViewHolder(view) {
        var radioButtonItem: MaterialRadioButton = itemView.findViewById(R.id.radioButtonItem)
        var imageItem: ImageView = itemView.findViewById(R.id.image_item)
        var nameItem: MaterialTextView = itemView.findViewById(R.id.name_item)
        var skuItem: MaterialTextView = itemView.findViewById(R.id.sku_item)
        var amountItem: MaterialTextView = itemView.findViewById(R.id.amount_item)

        fun bind(data: CouponOrGiftProductData) {
            with(data) {
                radioButtonItem.isChecked = this.isSelected
                // A "COUPON" selection hides the SKU and shows a fixed coupon icon. Any other
                // value shows the SKU and the first product image.
                skuItem.visibility = if (data.selection == "COUPON") View.GONE else View.VISIBLE
                skuItem.text = this.code
                if(data.selection == "COUPON") {
                    imageItem.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_item_coupon))
                } else {
                    // With no images, an empty URL string is passed to setImageProductURL.
                    imageItem.setImageProductURL(this.images.firstOrNull()?.getURL() ?: "")
                }
                nameItem.text = this.name
                amountItem.text = this.getAmount()
            }
        }
    }
}
