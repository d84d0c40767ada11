/*
 * Binds one store row of a RecyclerView list. The holder looks up the view binding once when it is
 * created, and initFrom fills in the name, address, postal code, distance, phone and schedule each
 * time the adapter binds a position. Clicks on the phone, the next icon and the whole row are
 * passed to the caller's callbacks along with the bound store.
 */
package com.lanrelio.officedepot.Modules.Stores.Presenter

import android.content.Context
import android.graphics.Paint
import android.location.Location
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemStoresSimpleBinding

class StoreSimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding: ItemStoresSimpleBinding = ItemStoresSimpleBinding.bind(itemView)
    /**
     * Taken from the inflated row and used only to read string resources.
     */
    private val mContext: Context  = binding.root.context

    fun initFrom(
        store: StoreLocation,
        location: Location,
        onClickStore: ((StoreLocation) -> Unit)?,
        onClickHowToGet: ((StoreLocation) -> Unit)?,
        onClickCallStore: ((StoreLocation) -> Unit)?,
        havePermissionsLocation: Boolean
    ) {
        binding.apply {
            bottomSheet.visibility = View.VISIBLE
            tvStoreName.text = String.format(mContext.getString(R.string.store_name_offices), store.nameStore)
            tvStoreLocation.text = store.addressWithoutPostalCode
            tvStoreCP.text = store.postalCode

            // Without location permission, a fixed resource label is shown and the passed location
            // is not read.
            tvStoreDistance.text = if (havePermissionsLocation) {
                store.getDistanceFrom(location)
            } else {
                mContext.getString(R.string.label_store_distance_0km)
            }

            //Configure phone
            tvStorePhone.apply {
                text = store.getPhoneNumber()
                // OR-ing the flag gives the same result when repeated, so rebinding a recycled
                // holder keeps a single underline.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // Listeners are set again on every bind, so a recycled holder always reports its
                // current store. A null callback makes the click do nothing.
                setOnClickListener {
                    onClickCallStore?.also { it(store) }
                }
            }

            tvStoreSchedule.apply {
                text = store.storeSchedule
            }

            //Set On click how to get route
            icNext.setOnClickListener {
                onClickHowToGet?.also { it(store) }
            }

            root.setOnClickListener {
                onClickStore?.also { it(store) }
            }
        }
    }

}
