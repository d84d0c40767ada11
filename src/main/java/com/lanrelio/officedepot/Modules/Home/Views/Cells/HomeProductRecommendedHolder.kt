/*
 * Binds a home-screen carousel of recommended products. On each bind it asks EmarsysManager for
 * items matching a fixed category string with a count of 6. When the callback delivers a non-null
 * list, it installs a horizontal CarouselProductsAdapter on the RecyclerView.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.emarsys.predict.api.model.Product
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Network.EmarsysManager
import com.lanrelio.officedepot.R

class HomeProductRecommendedHolder(itemView: View) : HomeBaseHolder(itemView) {

    private val productsRV: RecyclerView = itemView.findViewById(R.id.recyclerView_recommended_products)

    override fun initFrom(model: HomeItemModel, context: Context) {

      super.initFrom(model, context)

        EmarsysManager.predictItemsSearch("Muebles y Decoración", 6){ list, dto ->
            list?.let { setDataToRecyclerView(context, it) }
        }
    }

    private fun setDataToRecyclerView(context: Context, safeResponse: List<Product>) {
        // The products are copied into a new ArrayList for the adapter.
        val carouselProductsAdapter = CarouselProductsAdapter(context, ArrayList(safeResponse))

        productsRV.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = carouselProductsAdapter
        }
    }
}
