/*
 * Lists flash-offer products for a home section, inflating one card layout per product. Each card
 * is bound by HomeSectionFlashOfferViewHolder, which receives the product and the click callback,
 * and the callback is given the product code.
 */
package com.lanrelio.officedepot.Modules.offers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.R

class HomeSectionFlashOfferAdapter(
    private val productList: ArrayList<ProductDetailResponseDTO>,
    private val productOnClickListener: (code: String) -> Unit
) : RecyclerView.Adapter<HomeSectionFlashOfferViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeSectionFlashOfferViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_flash_product_in_home, parent, false)
        return HomeSectionFlashOfferViewHolder(view)
    }

    /**
     * Binding is left entirely to the holder, which also restarts its countdown for the new
     * product.
     */
    override fun onBindViewHolder(holder: HomeSectionFlashOfferViewHolder, position: Int) {
        holder.bind(productList[position], productOnClickListener)
    }

    override fun getItemCount() = productList.size
}
