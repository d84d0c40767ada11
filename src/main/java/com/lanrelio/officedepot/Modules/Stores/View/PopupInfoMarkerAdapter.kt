/*
 * Builds the custom Google Maps info window for a store marker. The view is inflated once, when
 * the adapter is created. Each getInfoWindow call refills it with the store passed to the
 * constructor rather than with data from the marker, so every marker that uses this adapter shows
 * that store.
 */
package com.lanrelio.officedepot.Modules.Stores.View

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.PopupStoreInfoBinding

/**
 *Clase para la configuración del maker con información del store
 * @param mContext Copia del contexto
 * @param selectedStore Tienda seleccionada para cargar información
 */
class PopupInfoMarkerAdapter(
    private val mContext: Context,
    private val selectedStore: StoreLocation,
    private val havePermissionsLocation : Boolean
) : GoogleMap.InfoWindowAdapter {

    private var popupBinding: PopupStoreInfoBinding = PopupStoreInfoBinding.inflate(
        LayoutInflater.from(mContext)
    )

    override fun getInfoWindow(marker: Marker): View? {
        with(popupBinding) {
            tvStoreName.text = String.format(mContext.getString(R.string.store_name_offices), selectedStore.nameStore)
            tvStoreCP.text = selectedStore.postalCode
            // With permission, the distance is measured from the user's last stored location.
            // Otherwise a fixed resource label is shown.
            tvStoreDistance.text = if (havePermissionsLocation) {
                selectedStore.getDistanceFrom(AccountManager.user.lastLocationUser)
            } else {
                mContext.getString(R.string.label_store_distance_0km)
            }
        }
        return popupBinding.root
    }

    override fun getInfoContents(marker: Marker): View? {
        // Only reached when getInfoWindow returns null, which it never does here.
        return null
    }
}
