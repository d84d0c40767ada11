/*
 * Shows DynamicListItem entries in item_dynamic_list_description rows, which the holder fills
 * through initFrom. A tap on a whole row sends that row's item to one optional callback set with
 * setOnClickedViewDetailsProduct.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.R

class CarouselProductsDynamicListAdapter(val context: Context, val products: ArrayList<DynamicListItem>):
    RecyclerView.Adapter<CarouselProductDynamicListViewHolder>(){

    /**
     * Null until the setter runs, and row taps are ignored until then.
     */
    private var onClickViewDetailDynamicListProduct: ((DynamicListItem) -> Unit)? = null

    fun setOnClickedViewDetailsProduct(onClickItem: (DynamicListItem) -> Unit){
        onClickViewDetailDynamicListProduct = onClickItem
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselProductDynamicListViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_dynamic_list_description, parent,false)
        return CarouselProductDynamicListViewHolder(view)
    }

    override fun onBindViewHolder(holder: CarouselProductDynamicListViewHolder, position: Int) {
        holder.initFrom(products[position], context)
        holder.run {
            // The listener keeps the bind-time position and reads the item from products only when
            // the tap happens.
            itemView.setOnClickListener {
                onClickViewDetailDynamicListProduct?.invoke(products[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }
}
