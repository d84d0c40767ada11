/*
 * Shows a map so the user can confirm where an address lies, then returns RESULT_OK to the caller.
 * The camera starts over a fixed center point, then moves either to coordinates kept in
 * AccountManager or to the first geocoded match of the address from the intent. latLngInMap holds
 * the chosen point. It is fixed at the located spot when the map is locked, or refreshed each time
 * the camera settles when the intent's centered-marker flag is set. On continue it is written back
 * to AccountManager and, when called from checkout, may be validated against the cart before the
 * screen closes.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.StoresManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityValidateAddressBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

class ValidateAddressActivity : BaseActivity(), OnMapReadyCallback {

    override fun getRootLayout(): View = binding.root
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding must be assigned before super.onCreate, since getRootLayout reads the
        // lateinit binding and would throw if called before it is set.
        binding = ActivityValidateAddressBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        initToolbar(EMPTY)
        enableBack()
        // Extras are read before the map loads so that onMapReady sees the flags and any stored
        // coordinates.
        getExtras()

        loadMap(binding.findAddressMapView)
        onclickEvents()
        if(!havePermissionsLocation()) requestPermissionLocationDialog()
    }

    private fun onclickEvents(){
        binding.btnContinueValidateAddress.setOnClickListener {
            // Stored even when null, which happens if the map never located a point.
            AccountManager.latLngInMapForCoordinates = latLngInMap
            showLoader()
            // Outside checkout, or with the validation flag off, the screen closes at once;
            // otherwise the point is checked against the cart first.
            if (!fromCheckout || !ConfigManager.flagsConfigurations.isValidateCoordinatesEnabled) {
                dismissLoader {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            } else {
                // Validation passes only when the response is non-null and non-empty; otherwise
                // the screen stays open and shows an error snackbar.
                AccountManager.user.cartIdMC?.let { cartId ->
                    AccountManager.validateCoordinates(cartId) { response, error ->
                        if (response.isNullOrEmpty()) {
                            dismissLoader {
                                showErrorSnackBar(getString(R.string.label_error_current_location), true)
                            }
                        } else {
                            dismissLoader {
                                setResult(Activity.RESULT_OK, Intent())
                                finish()
                            }
                        }
                    }
                }
            }
        }

        binding.btnGetLocation.setOnClickListener {
            if(havePermissionsLocation()){

                // With permission granted, the button moves the camera only in centered-marker
                // mode; in locked mode the click does nothing.
                if(keepAlwaysMarkerInCenter)
                    getLastLocation { location ->
                        location?.let { goToLocationFromValues(it.latitude, it.longitude) }
                    }

            } else {
                requestPermissionLocationDialog()
            }

        }
    }

    private var address: String? = null
    private var keepAlwaysMarkerInCenter: Boolean = false
    private var fromCheckout: Boolean = false
    private var setMarkerWithLatLng = false
    var latLngInMap: LatLng? = null
    private fun getExtras() {
        address = intent.getStringExtra(VALIDATE_ADDRESS)
        keepAlwaysMarkerInCenter = intent.getBooleanExtra(IS_ACTIVE_MAP, false)
        fromCheckout = intent.getBooleanExtra(FROM_CHECKOUT, false)
        setMarkerWithLatLng = intent.getBooleanExtra(SET_MARKER_WITH_LATLNG, false)

        address?.let {
            if (it.isNotEmpty()) {
                binding.labelAddressToValidate.text = address
            }
        }

        if(setMarkerWithLatLng) {
            // Reuses the point saved by an earlier continue on this screen.
            latLngInMap = AccountManager.latLngInMapForCoordinates
        }

    }

    private lateinit var binding: ActivityValidateAddressBinding
    private var mMap: GoogleMap? = null

    private fun loadMap(mapView: MapView?) {
        // The MapView's lifecycle is driven by hand here, and onMapReady runs once getMapAsync
        // delivers the map.
        mapView?.apply {
            onCreate(null)
            onResume()
            getMapAsync(this@ValidateAddressActivity)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(StoresManager.CENTER_MEXICO, StoresManager.DEFAULR_ZOOM_MAP))

        // A zero latitude or longitude counts as no stored point, so (0.0, -99.1) falls back to
        // the address lookup.
        val valid = latLngInMap?.latitude != null && latLngInMap?.latitude != 0.0 && latLngInMap?.longitude != null && latLngInMap?.longitude != 0.0

        if(setMarkerWithLatLng && valid){
            goToLocationFromValues(latLngInMap?.latitude ?: 0.0, latLngInMap?.longitude ?: 0.0)
        } else if (address?.isNotEmpty() == true) {
            address?.let {
                goToLocationFromAddress(it)
            }
        }
    }

    private fun goToLocationFromValues(latitude: Double, longitude: Double){
        try {
            val latLng = LatLng(latitude, longitude)
            mMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
            // The camera jumps to the point first, then animates to street-level zoom 18.
            mMap?.animateCamera(CameraUpdateFactory.zoomTo(18f))
            mMap?.uiSettings?.isTiltGesturesEnabled = false

            // In centered mode, each camera idle records the new target, so panning changes the
            // chosen point. In locked mode, gestures are disabled and the point stays at the
            // located spot.
            if (keepAlwaysMarkerInCenter) {
                mMap?.setOnCameraIdleListener {
                    latLngInMap = mMap?.cameraPosition?.target
                }
            } else {
                mMap?.uiSettings?.setAllGesturesEnabled(false)
                latLngInMap = latLng
            }
        } catch (e: IndexOutOfBoundsException){}
    }

    private fun goToLocationFromAddress(strAddress: String) {
        val coder = Geocoder(this)
        // The lookup can wait on the network, so it runs off the main thread and the map is moved
        // back on it; the scope drops the result if the screen is destroyed first.
        lifecycleScope.launch {
            try {
                // Up to five matches are requested, but only the first is used. An empty list
                // throws IndexOutOfBoundsException, which is swallowed, so the map stays on the
                // default center and latLngInMap is left unchanged.
                withContext(Dispatchers.IO) { coder.getFromLocationName(strAddress, 5) }?.let { address ->
                    try {
                        val location = address[0]
                        val latLng = LatLng(location.latitude, location.longitude)
                        mMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
                        mMap?.animateCamera(CameraUpdateFactory.zoomTo(18f))
                        mMap?.uiSettings?.isTiltGesturesEnabled = false

                        if (!keepAlwaysMarkerInCenter) {
                            mMap?.uiSettings?.setAllGesturesEnabled(false)
                            latLngInMap = latLng
                        } else {
                            mMap?.setOnCameraIdleListener {
                                latLngInMap = mMap?.cameraPosition?.target
                            }
                        }
                    } catch (e: IndexOutOfBoundsException){}
                }
            } catch (ex: IOException) {
                // A failed lookup is only logged, so the map remains wherever it was.
                ex.printStackTrace()
            }
        }
    }
}
