/*
 * Shows each product of a shared list in a product_description_in_home row and hands the filling
 * of each row to OffersProductsViewHolder. The item click listener and the OffersActivity are
 * passed on to every holder when it is bound.
 */
package com.lanrelio.officedepot.Modules.offers.landingFlashOffers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Modules.offers.OffersActivity
import com.lanrelio.officedepot.Modules.offers.landingOutlet.adapter.OffersProductsViewHolder
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.R

class FlashProductAdapter(
    private val productList: ArrayList<ProductDetailResponseDTO>,
    private val productOnClickListener: (ProductDetailResponseDTO) -> Unit,
    private val mActivity: OffersActivity,
) : RecyclerView.Adapter<OffersProductsViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OffersProductsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.product_description_in_home, parent, false)
        return OffersProductsViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: OffersProductsViewHolder,
        position: Int,
    ) {
        // Indexes the list passed in by the fragment directly, so the list must not change without
        // the adapter being notified.
        val product = productList[position]
        holder.initFrom(
            product,
            productOnClickListener,
            true,
            mActivity
        ) {
            // When a holder calls back, every row is rebound, not only the one at this position.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = productList.size
}
