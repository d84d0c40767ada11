/*
 * Binds the home screen's nearby-stores cell. With no stores, it shows a postal-code prompt that
 * asks the hosting HomeActivity to open its postal-code bottom sheet; otherwise it shows a
 * horizontal list of up to three stores.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Home.Presenter.NearByStoresAdapter
import com.lanrelio.officedepot.Modules.Home.Presenter.NearbyStoresModel
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.databinding.NearbyStoresBinding

class HomeNearbyStoresHolder (
        itemView: View,
        var parentViewContainer: HomeActivity? = null)
    : HomeBaseHolder(itemView), OfficeConstants {

    val binding = NearbyStoresBinding.bind(itemView)

    /**
     * Only NearbyStoresModel is handled; any other model leaves the views as they were after the
     * base binding.
     */
    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)
        when(model){
            is NearbyStoresModel -> {
                // A null list and an empty list both lead to the postal-code prompt.
                if(model.stores.isNullOrEmpty()){
                    with(binding){
                        contentPostalCode.visibility = View.VISIBLE
                        recyclerStoreNearby.visibility = View.GONE
                        contentPostalCode.setOnClickListener {
                            parentViewContainer?.showCPHeaderBottomSheet()
                        }
                    }
                }else {
                    with(binding){
                        contentPostalCode.visibility = View.GONE
                        recyclerStoreNearby.visibility = View.VISIBLE
                        recyclerStoreNearby.setHasFixedSize(true);
                        // A new horizontal layout manager is set on every bind.
                        recyclerStoreNearby.layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    }
                    // Show at most the first three stores
                    var shownStores: ArrayList<StoreLocation> = ArrayList()
                    // With five stores, indices 0..2 are copied into a new list; with three or
                    // fewer, the model's own list object is handed to the adapter.
                    if (model.stores.size > 3) {
                        for (position in 0..2) {
                            shownStores.add(model.stores[position])
                        }
                    } else {
                        shownStores = model.stores
                    }
                    // A new adapter replaces the old one each time the cell is bound.
                    binding
                        .recyclerStoreNearby.adapter =
                        NearByStoresAdapter(context, shownStores)
                }
            }
        }

    }

}
