/*
 * Shows which stores have a given product in stock, using a map, a store search list and a
 * store-detail bottom sheet. onCreate reads the product code and starts a location lookup. Once a
 * last location arrives and the availability request answers, it builds the map, bottom sheet,
 * location layer, listeners and search fragment in that order. Picking a store from the list or a
 * marker hides the list and opens the detail sheet. The home button either leaves the screen or
 * returns to the list. The user's location is written both to AccountManager.user and
 * myLastLocation, and mMap stays null until onMapReady runs.
 */
package com.lanrelio.officedepot.Modules.Product.View

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.StoresManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityProductAviableInStoreBinding
import pub.devrel.easypermissions.EasyPermissions

class ProductAviableInStoreActivity : BaseActivity(), OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener {
    //Map
    private var mMap: GoogleMap? = null
    private var mapView: MapView? = null
    /**
     * Set in initMap. It guards the onResume, onPause and onDestroy forwarding, so mapView only
     * gets those calls after its own onCreate.
     */
    private var isMapCreated = false

    /**
     * Assigned in initViews. openLocationInMap and the home button read it, and reading it before
     * initViews has run would throw.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    private var callBack: LocationCallback? = null
    /**
     * Store whose detail is shown. While it is null, the how-to-arrive button does nothing.
     */
    private var selectedStore: StoreLocation? = null
    /**
     * Created with the activity and set to null in onDestroy, so every use goes through a safe
     * call.
     */
    private var searchStoreFragment: StoresSearchFragmentAvailable? =
        StoresSearchFragmentAvailable.newInstance()
    var codeProduct = EMPTY

    private lateinit var binding: ActivityProductAviableInStoreBinding
    /**
     * Layout principal de la vista.
     */
    override fun getRootLayout(): View {
            return binding.root
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate, so binding is already set if anything during
        // super.onCreate reaches getRootLayout.
        binding = ActivityProductAviableInStoreBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initToolbar(EMPTY)

        enableBack()
        showLoader()

        getExtra()
        requestAllPermisions()

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        initLocationRequest()

        // The location is copied into both AccountManager and myLastLocation because
        // showAllStores, loadStoresSearchFragment and getCurrentLocation read or overwrite these
        // values later.
        getLastLocation{
            AccountManager.user.lastLocationUser.latitude = it.latitude
            AccountManager.user.lastLocationUser.longitude = it.longitude

            myLastLocation.latitude = it.latitude
            myLastLocation.longitude = it.longitude

            // Map, views and listeners are built only after this request calls back, so no
            // listener can touch bottomSheetBehavior before initViews assigns it.
            StoresManager.getStoresAvailabilityOfProduct(codeProduct,
                myLastLocation.latitude.toString(),
                myLastLocation.longitude.toString()) { availability, error ->
                dismissLoader {
                    // initMap must come first so getMapAsync is already pending when loadLocation
                    // and the listeners run.
                    initMap()
                    initViews()
                    loadLocation()
                    initListeners()
                    loadStoresSearchFragment()
                }
            }
        }
        // Runs right away, not after the callback above. Its first fix overwrites
        // AccountManager.user.lastLocationUser.
        getCurrentLocation()
    }

    private fun loadStoresSearchFragment() {
        val transaction = supportFragmentManager.beginTransaction()

        // The location is set before the replace, so the fragment holds it when it is attached.
        searchStoreFragment?.location = AccountManager.user.lastLocationUser
        searchStoreFragment?.let { transaction.replace(R.id.frameContainerSearch, it) }
        // This runs from an asynchronous callback that may arrive after the state is saved, when a
        // plain commit would throw IllegalStateException.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Funcion para inicializar los listeners de los componentes.
     * @return Void
     */
    fun initListeners() {
        // A store opens in the detail sheet only with location permission. Otherwise a permission
        // dialog is shown and nothing opens.
        searchStoreFragment?.setOnClickStore {
            if(havePermissionsLocation()) {
                openLocationInMap(it)
            } else {
                this.requestPermissionLocationDialog()
            }
        }

        searchStoreFragment?.setOnClickViewMap {
            binding.frameContainerSearch.visibility = View.GONE
            showAllStores()
        }

        binding.includeBsStoreDetail.storeDetailHowArrive.setOnClickListener {
            if (selectedStore != null) {
                // For example, latitud 19.43 and longitud -99.13 give
                // "google.navigation:q=19.43,-99.13". The catch covers devices with no app for
                // this scheme.
                val gmmIntentUri = Uri.parse("google.navigation:q=${selectedStore!!.latitud},${selectedStore!!.longitud}")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                try {
                    startActivity(mapIntent)
                } catch (ex: ActivityNotFoundException) {
                    Log.e("maps", "No application can handle the link")
                }
            }
        }
    }

    /**
     * Funcion para obtener el dato extra mandado desde la vista anterior.
     */
    private fun getExtra() {
        StoresManager.codeProducto.codeProd = EMPTY
        // A missing extra gives null, and toString turns that into the text "null" rather than an
        // empty code.
        codeProduct = intent.getStringExtra(CODE_PRODUCT).toString()
        // The code is also kept in StoresManager.codeProducto so other code reading it gets the
        // current product.
        StoresManager.codeProducto.codeProd = codeProduct
    }

    /**
     * Funcion para mostrar la informacion detallada de la tienda seleccionada.
     * @return Void
     */
    private fun openLocationInMap(store: StoreLocation) {
        with(binding) {
            selectedStore = store

            frameContainerSearch.visibility = View.GONE
            includeBsStoreDetail.bottomSheet.visibility = View.VISIBLE

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Not hideable while shown, so the user can't swipe it away. The home button restores
            // hideable before hiding it.
            bottomSheetBehavior.isHideable = false

            mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(store.latitud, store.longitud), StoresManager.DEFAULR_ZOOM_MAP))
            // Earlier markers are not removed here. Only the home button's mMap.clear() removes
            // them.
            createMarkers(store)
        }
    }

    /**
     * Cargar mi locacion actual en el mapa.
     */
    private fun loadLocation() {
        // Only the fine-location permission is checked here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // lastLocation may be null. The camera moves and the location is saved only when it is
            // not null. getMapAsync is used because mMap may not be set yet.
            fusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
                binding.mapView.getMapAsync { map ->
                    if (location != null) {
                        map.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(location.latitude,location.longitude), StoresManager.DEFAULR_ZOOM_MAP)
                        )
                        AccountManager.user.lastLocationUser = location
                        myLastLocation = location
                    }
                }

                //Activate local location button
                mMap?.isMyLocationEnabled = true
                // Uses mMap. If onMapReady hasn't run yet, these safe calls do nothing and the
                // my-location button stays off.
                mMap?.uiSettings?.isMyLocationButtonEnabled = true
            }
        } else {
            Toast.makeText(this, getString(R.string.not_location), Toast.LENGTH_LONG).show()
        }
    }

    private fun showAllStores() {
        // Only stores whose stockInfo reports stock get a marker. A null stockInfo counts as no
        // stock.
        StoresManager.getStoresAvailable(codeProduct, myLastLocation.latitude.toString(), myLastLocation.longitude.toString(), EMPTY) { storesAvailable, error ->
            storesAvailable?.stores
                ?.filter {
                    it.stockInfo?.haveStock() ?: false
                }
                ?.forEach {
                    val marker = MarkerOptions()
                    marker.position(LatLng(it.latitud, it.longitud))
                    marker.title(it.name)
                    mMap?.addMarker(marker)
                }
        }
    }

    /**
     * Inicializar los componentes de las vistas.
     * @return Void
     */
    fun initViews() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.includeBsStoreDetail.bottomSheet)
    }

    /**
     * Cargar e inicializar el mapa.
     */
    private fun initMap() {
        with(binding) {
            // Always null, so the map view never restores saved state.
            var mapViewBundle: Bundle? = null

            mapView.onCreate(mapViewBundle)
            isMapCreated = true
            // Resumed by hand, because the map is created after the activity's own onResume has
            // already passed.
            mapView.onResume()
            mapView.getMapAsync(this@ProductAviableInStoreActivity)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // With the list visible, home closes the screen. Otherwise it hides the detail sheet,
            // shows the list again and clears every marker.
            if(binding.frameContainerSearch.visibility == View.VISIBLE) {
                finish()
            } else {
                with(binding) {
                    bottomSheetBehavior.isHideable = true
                    frameContainerSearch.visibility = View.VISIBLE

                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    mMap?.clear()
                }
            }
        }

        // Returns true for any item, so no menu item falls through to the default handling.
        return true
    }


    private fun initLocationRequest() {
        locationRequest = LocationRequest()
        // Updates are asked for every 10 s, but may arrive as often as every 5 s.
        locationRequest?.interval = 10000L
        locationRequest?.fastestInterval = 5000L
        locationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    private fun getCurrentLocation() {
        callBack = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // Only the last location of the batch stays saved. Stopping right after makes this
                // a one-shot fix.
                for (location in locationResult.locations) {
                    AccountManager.user.lastLocationUser = location
                }
                stopUpdateLocation()
            }
        }

        // Permission is requested only when both fine and coarse are denied. The request asks for
        // fine location with request code 124.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            EasyPermissions.requestPermissions(this,
                getString(R.string.request_permisions),
                124,
                Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            locationRequest?.let { fusedLocationClient?.requestLocationUpdates(it, callBack!!, null) }
        }
    }

    fun stopUpdateLocation() {
        // Does nothing if callBack is still null. It is called from the callback and from
        // onDestroy.
        callBack?.let { fusedLocationClient?.removeLocationUpdates(it) }
    }

    private fun createMarkers(store: StoreLocation) {
        val markerOptions = MarkerOptions()
        markerOptions.position(LatLng(store.latitud, store.longitud))
        markerOptions.title(store.name)
        mMap?.addMarker(markerOptions)
    }

    /**
     * Registers this activity for marker clicks, then centers the camera on CENTER_MEXICO until a
     * real location moves it.
     */
    override fun onMapReady(map: GoogleMap) {
        mMap = map
        mMap?.setOnMarkerClickListener(this)
        //Move to Map Mexico
        mMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                StoresManager.CENTER_MEXICO, StoresManager.DEFAULR_ZOOM_MAP)
        )
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        StoresManager.getStores(false) { stores ->
            stores.first { it.name == marker.title }.let {
                selectedStore = it
                openLocationInMap(it)
            }
        }
        // Returning true consumes the click, so the map's default camera move and info window
        // don't happen.
        return true
    }

    override fun onResume() {
        super.onResume()
        if (isMapCreated) binding.mapView.onResume()
    }

    override fun onPause() {
        if (isMapCreated) binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        stopUpdateLocation()
        // Forwarded only if initMap ran, since the map view was never created otherwise.
        if (isMapCreated) binding.mapView.onDestroy()
        searchStoreFragment = null
        super.onDestroy()
    }
}
