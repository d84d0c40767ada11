/*
 * Lists nearby stores in a RecyclerView, one inflated item_nearby_store row per entry in stores.
 * Binding hands each position's store to its holder, which fills in name, address and distance
 * from the user's last location, and makes the directions label launch navigation.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemNearbyStoreBinding

class NearByStoresAdapter(
        val context: Context,
        val stores: ArrayList<StoreLocation>
) : RecyclerView.Adapter<NearByStoresAdapter.NearByStoresViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearByStoresViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_nearby_store, parent, false)
        return NearByStoresViewHolder(view)
    }

    override fun getItemCount(): Int = stores.size

    override fun onBindViewHolder(holder: NearByStoresViewHolder, position: Int) {
        holder.initFrom(stores[position], context)
    }

    class NearByStoresViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), OfficeConstants {
        /**
         * Each bind sets a new click listener, so a recycled row always navigates to the store it
         * currently shows.
         */
        fun initFrom(store: StoreLocation, context: Context) = with(ItemNearbyStoreBinding.bind(itemView)) {
            labelStoreName.text = store.nameStore
            labelAddressStore.text = store.fullAddress
            labelDistanceStore.text = store.getDistanceFrom(AccountManager.user.lastLocationUser)
            // Opens turn-by-turn navigation to the store
            labelHowStore.setOnClickListener {
                // The query is latitude then longitude, comma-separated, for example q=19.4,-99.1.
                val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=${store.latitud},${store.longitud}"))
                // If no installed app handles this URI, startActivity throws; the tap is only
                // logged and nothing visible happens.
                try {
                    context.startActivity(mapIntent)
                } catch (ex: ActivityNotFoundException) {
                    Log.e("nearbyStoreAdapter", "No application can handle the link")
                }
            }
        }
    }
}
