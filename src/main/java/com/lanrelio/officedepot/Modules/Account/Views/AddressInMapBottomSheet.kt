/*
 * Shows an address on a map inside a bottom sheet and reports a chosen coordinate back to the
 * caller. newInstance fills the fields, onCreateView binds the views and starts the MapView, and
 * onMapReady centres the map on either the given coordinate or a geocoded lookup of the address
 * text. Both paths end by setting latLngInMap. It is either fixed to the found point with gestures
 * turned off, or updated from the camera target whenever panning stops. The Continue button
 * dismisses the sheet and hands latLngInMap to onClickContinueBottomSheet.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.lanrelio.officedepot.Network.StoresManager
import com.lanrelio.officedepot.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

class AddressInMapBottomSheet : BottomSheetDialogFragment(), OnMapReadyCallback {
    /**
     * When true, onMapReady uses latLngInMap instead of geocoding, but only if both of its
     * coordinates are non-zero.
     */
    private var setMarkerWithLatLng: Boolean = false
    private var markerInCenter: ShapeableImageView? = null
    private lateinit var buttonContinue: MaterialButton
    /**
     * This is the result passed to the Continue callback; newInstance seeds it, and it is
     * overwritten once the map locates the address or the camera settles.
     */
    var latLngInMap: LatLng? = null
    private var close: ShapeableImageView? = null
    private var address: String? = null
    private var mMap: GoogleMap? = null
    private var mapView: MapView? = null
    private var viewLine: LinearLayout? = null
    var onClickContinueBottomSheet: ((LatLng?) -> Unit)? = null
    var onClickDismissBottomSheet: (() -> Unit)? = null
    /**
     * When true, the user may pan and the camera target becomes the result; when false, gestures
     * are disabled and the located point is the result.
     */
    private var keepAlwaysMarkerInCenter: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v =
            inflater.inflate(R.layout.bottom_validate_address, container)
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // This local value shadows the field; loadMap stores it so onDestroyView can release it.
        val mapView = v.findViewById<MapView>(R.id.find_address_mapView)
        val addressLabel = v.findViewById<TextView>(R.id.label_validation_address)
        buttonContinue = v.findViewById(R.id.buttonContinue)
        markerInCenter = v.findViewById(R.id.marker_in_center)
        close = v.findViewById(R.id.close)
        viewLine = v.findViewById(R.id.view_line)

        // The label shows the text as given while the lookup string gets the prefix, so "Reforma
        // 10" is shown as is and geocoded as "calle Reforma 10".
        addressLabel?.text = address ?: ""
        address = "calle $address"
        loadMap(mapView)
        initListeners()
        return v
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        mapView?.onPause()
        mapView?.onDestroy()
        mapView = null
        super.onDestroyView()
    }

    private fun initListeners() {
        // Dismisses first, then passes whatever latLngInMap holds at tap time, which is still the
        // newInstance value if no location was found.
        buttonContinue.setOnClickListener {
            dismiss()
            onClickContinueBottomSheet?.invoke(latLngInMap)
        }

        viewLine?.setOnClickListener {
            dismiss()
            onClickDismissBottomSheet?.invoke()
        }

        // Unlike the line view, closing fires no callback.
        close?.setOnClickListener {
            dismiss()
        }
    }

    fun onClickContinueBottomSheet(onClick: (LatLng?) -> Unit) {
        onClickContinueBottomSheet = onClick
    }

    fun onClickDismissBottomSheet(onClick: () -> Unit) {
        onClickDismissBottomSheet = onClick
    }

    /**
     * The fragment lifecycle does not drive this map view, so it is created with no saved state
     * and resumed here, and onDestroyView pauses and destroys it; onCreate must come before
     * getMapAsync.
     */
    private fun loadMap(mapView: MapView?) {
        this.mapView = mapView
        mapView?.onCreate(null)
        mapView?.onResume()
        mapView?.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Starts from a fixed default centre, where the map stays if neither path finds a
        // location.
        mMap?.moveCamera(
            CameraUpdateFactory
                .newLatLngZoom(StoresManager.CENTER_MEXICO, StoresManager.DEFAULR_ZOOM_MAP)
        )

        // True only for a non-null point with both coordinates non-zero: (19.43, -99.13) passes,
        // while (19.43, 0.0) or null falls back to the address lookup.
        val hasLatLng = latLngInMap?.let {
            latLngInMap?.latitude != 0.0 && latLngInMap?.longitude != 0.0
        } ?: false

        if (setMarkerWithLatLng && hasLatLng)
            goToLocationFromValues(latLngInMap?.latitude ?: 0.0, latLngInMap?.longitude ?: 0.0)
        else
            address?.let { goToLocationFromAddress(it) }
    }

    private fun goToLocationFromAddress(strAddress: String) {
        val coder = Geocoder(requireContext())
        // The lookup can wait on the network, so it runs off the main thread and the map is moved
        // back on it; the scope drops the result if the sheet's view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Asks for up to five matches but uses only the first.
                val addresses: List<Address>? = withContext(Dispatchers.IO) {
                    coder.getFromLocationName(
                        strAddress,
                        5,
                    )
                }
                if (addresses != null) {
                    try {
                        // An empty list throws here, and the catch below leaves the map at the
                        // default centre and latLngInMap unchanged.
                        val location = addresses[0]
                        val latLng = LatLng(location.latitude, location.longitude)
                        mMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
                        mMap?.animateCamera(CameraUpdateFactory.zoomTo(18f))
                        mMap?.uiSettings?.isTiltGesturesEnabled = false

                        if (!keepAlwaysMarkerInCenter) {
                            mMap?.uiSettings?.setAllGesturesEnabled(false)
                            latLngInMap = latLng
                        } else {
                            // Each time the camera stops moving, its target becomes the result.
                            mMap?.setOnCameraIdleListener {
                                latLngInMap = mMap?.cameraPosition?.target
                            }
                        }
                    } catch (ex: IndexOutOfBoundsException) {
                    }
                }
            } catch (ex: IOException) {
                // Geocoder failures are only logged, and the map stays at the default centre.
                ex.printStackTrace()
            }
        }
    }

    /**
     * Repeats the camera steps of the address path without the lookup, so it runs synchronously on
     * the main thread.
     */
    private fun goToLocationFromValues(latitude: Double, longitude: Double) {
        try {
            val latLng = LatLng(latitude, longitude)
            mMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
            mMap?.animateCamera(CameraUpdateFactory.zoomTo(18f))
            mMap?.uiSettings?.isTiltGesturesEnabled = false
            if (keepAlwaysMarkerInCenter) {
                mMap?.setOnCameraIdleListener {
                    latLngInMap = mMap?.cameraPosition?.target
                }
            } else {
                mMap?.uiSettings?.setAllGesturesEnabled(false)
                latLngInMap = latLng
            }
        } catch (ex: IndexOutOfBoundsException) {
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            bundle: Bundle,
            addressFormatted: String,
            keepAlwaysMarkerInCenter: Boolean = false,
            latLng: LatLng?,
            setMarkerWithLatLng: Boolean = false,
        ) = AddressInMapBottomSheet().apply {
            // The options are set directly on the new instance, and the bundle is stored unchanged
            // as its arguments.
            this.arguments = bundle
            address = addressFormatted
            latLngInMap = latLng
            this.setMarkerWithLatLng = setMarkerWithLatLng
            this.keepAlwaysMarkerInCenter = keepAlwaysMarkerInCenter
        }
    }
}
