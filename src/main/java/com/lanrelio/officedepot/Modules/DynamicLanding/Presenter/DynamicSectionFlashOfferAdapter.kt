/*
 * Shows a list of flash-offer products, one row per entry, all using the
 * item_flash_product_in_home layout. Each holder's bind receives its product and the shared click
 * callback, which takes a product code string.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Presenter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Modules.DynamicLanding.Views.Cells.DynamicProductDetailFlashOffer
import com.lanrelio.officedepot.R

import java.util.ArrayList

/**
 * The list is kept by reference, so the item count follows its current size.
 */
class DynamicSectionFlashOfferAdapter(
    private val productList: ArrayList<DynamicProductDetailFlashOffer>,
    private val productOnClickListener: (productCode: String) -> Unit
) : RecyclerView.Adapter<DynamicFlashOfferViewHolder>() {

    /**
     * viewType is ignored because every row shares one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicFlashOfferViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_flash_product_in_home, parent, false)

        return DynamicFlashOfferViewHolder(view)
    }

    override fun onBindViewHolder(holder: DynamicFlashOfferViewHolder, position: Int) {
        val product = productList[position]
        holder.bind(product, productOnClickListener)
    }

    override fun getItemCount(): Int = productList.size
}
