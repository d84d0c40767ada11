/*
 * Shows a list of outlet carousels. Each item inflates item_outlet_carousel, and
 * OutletCarouselViewHolder.initFrom fills it with the matching OutletCarouselDTO. The holder also
 * gets both click callbacks, the activity and the position. The holder then builds its own nested
 * product row.
 */
package com.lanrelio.officedepot.Modules.offers.landingOutlet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Modules.offers.OffersActivity
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.offers.OutletCarouselDTO
import com.lanrelio.officedepot.R

import java.util.ArrayList

class OutletCarouselAdapter(
    private var carouselList: ArrayList<OutletCarouselDTO>,
    private val viewMoreOnClickListener: (banner: OutletCarouselDTO, title: String) -> Unit,
    private val productOnClickListener: (product: ProductDetailResponseDTO) -> Unit,
    private val mActivity: OffersActivity? = null
) : RecyclerView.Adapter<OutletCarouselViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutletCarouselViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_outlet_carousel, parent, false)
        return OutletCarouselViewHolder(view)
    }

    override fun onBindViewHolder(holder: OutletCarouselViewHolder, position: Int) {
        val activityInstance = mActivity
        // mActivity defaults to null. In that case nothing is bound, so callers must pass the
        // activity for any carousel content to appear.
        if (activityInstance != null) {
            // Indexing stays in range because getItemCount reports carouselList.size.
            val carouselObject = carouselList[position]
            holder.initFrom(carouselObject, viewMoreOnClickListener, productOnClickListener, activityInstance, position)
        }
    }

    override fun getItemCount(): Int {
        return carouselList.size
    }
}
