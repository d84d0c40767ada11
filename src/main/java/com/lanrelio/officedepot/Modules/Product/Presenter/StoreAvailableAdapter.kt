/*
 * Lists the stores carrying a product. Each row shows name, address, distance from the given
 * location, opening hours and a stock label. The call button dials the store's phone directly, but
 * only when CALL_PHONE is already granted. The map button hands the store to the callback set
 * through setOnClickItem. location is a var that is read on each bind, so a new value appears only
 * in rows bound after the change.
 */
package com.lanrelio.officedepot.Modules.Product.Presenter

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemStoreDisponibilityBinding

import java.util.ArrayList

class StoreAvailableAdapter(
    val context: Context,
    val stores: ArrayList<StoreLocation>,
    var location: Location): RecyclerView.Adapter<StoreAvailableAdapter.StoreAvailableHolder>() {
    /**
     * Nullable, so map taps before setOnClickItem is called are ignored.
     */
    private var onClickStore: ((StoreLocation) -> Unit)? = null

    class StoreAvailableHolder(view: View):RecyclerView.ViewHolder(view) {
        private val binding = ItemStoreDisponibilityBinding.bind(view)
        val itemStoreCall = binding.itemStoreCall
        val itemStoreMap = binding.itemStoreMap

        fun bind(data: StoreLocation, location: Location, context: Context) {
            binding.tvNameStore.text = "TIENDA - ${data.nameStore}"
            // A null address gives null text, which leaves the field empty.
            binding.tvAddressStore.text = data.address?.formattedAddress
            // Distance is recomputed against the location passed in on every bind.
            binding.tvDistanceStore.text = data.getLocationDistanceAvailable(location)
            // Weekday and weekend hours are shown on two separate lines.
            binding.workingHours.text = "${data.week}\n${data.weekend}"

            // A missing stockInfo counts as 0, so the row shows "last pieces".
            // With exactly 10 it shows available; with 9 it shows last pieces.
            if ((data.stockInfo?.getStockLevel() ?: 0) >= 10) {
                // For example, a stock level of 25 shows the available string in green. Anything
                // below 10 falls to the tangerine "last pieces" branch.
                binding.availabilityProductStore.text = context.getString(R.string.available_store)
                binding.availabilityProductStore.setTextColor(
                    ContextCompat.getColor(context, R.color.green_category)
                )
            } else {
                binding.availabilityProductStore.text = context.getString(R.string.last_pieces_store)
                binding.availabilityProductStore.setTextColor(
                    ContextCompat.getColor(context, R.color.tangerine)
                )
            }
        }
    }

    fun setOnClickItem(onClickItem: (StoreLocation) -> Unit) {
        onClickStore = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreAvailableHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_store_disponibility, parent, false)
        return StoreAvailableHolder(view)
    }

    override fun getItemCount(): Int {
        return stores.size
    }

    override fun onBindViewHolder(holder: StoreAvailableHolder, position: Int) {
        val store = stores[position]
        holder.bind(store, location, context)

        holder.itemStoreCall.setOnClickListener {
            // If the permission has not been granted, the tap does nothing; no permission request
            // is made from here.
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CALL_PHONE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // trim strips surrounding whitespace before the "tel:" URI is built. ACTION_CALL
                // places the call directly instead of opening the dialer.
                val contact = "tel:" + stores[position].phoneNumber.trim()
                val intent = Intent(Intent.ACTION_CALL, Uri.parse(contact))
                context.startActivity(intent)
            }
        }

        holder.itemStoreMap.setOnClickListener {
            // Uses the store captured at bind time for this row.
            onClickStore?.invoke(store)
        }
    }
}
