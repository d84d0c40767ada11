/*
 * Supplies the horizontal row of product cards inside one outlet carousel. It inflates
 * product_description_in_home for each product and binds it through
 * OffersProductsViewHolder.initFrom with the click callback, a false flag, the activity and a
 * refresh lambda. OutletCarouselViewHolder creates a new instance on every bind. Like the outer
 * adapter, it binds nothing unless an OffersActivity was passed.
 */
package com.lanrelio.officedepot.Modules.offers.landingOutlet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Modules.offers.OffersActivity
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.R

import java.util.ArrayList

class OutletCarouselProductsAdapter(
    private val productList: ArrayList<ProductDetailResponseDTO>,
    private val productOnClickListener: (product: ProductDetailResponseDTO) -> Unit,
    private val mActivity: OffersActivity? = null
) : RecyclerView.Adapter<OffersProductsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffersProductsViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.product_description_in_home, parent, false)
        return OffersProductsViewHolder(view)
    }

    override fun onBindViewHolder(holder: OffersProductsViewHolder, position: Int) {
        val activityInstance = mActivity
        if (activityInstance != null) {
            // The position is always valid here because getItemCount returns productList.size.
            val carruselObject = productList[position]
            // refresh redraws every product card in this carousel, not just the one that
            // triggered it.
            holder.initFrom(carruselObject, productOnClickListener, false, activityInstance, refresh = {
                notifyDataSetChanged()
            })
        }
    }

    /**
     * productList is a val, so the count follows whatever the shared list holds when RecyclerView
     * asks.
     */
    override fun getItemCount(): Int {
        return productList.size
    }
}
