/*
 * Shows the office-store locator: a search list of stores and a Google map with markers and a
 * detail bottom sheet, switching between the two in place. Stores arrive asynchronously from
 * StoresManager, and only then are the map, bottom sheet, location, listeners and search fragment
 * set up, so most fields are filled inside that callback. A one-shot fused location request writes
 * the device position into AccountManager.user.lastLocationUser, which drives distance sorting and
 * the bottom sheet's distance text. The field selectedStore is the store that the dialogs,
 * directions, dialing and bottom sheet all act on, and each entry point assigns it before opening
 * them.
 */
package com.lanrelio.officedepot.Modules.Stores.View

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.StoresManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityStoresBinding
import com.lanrelio.officedepot.databinding.ItemStoresSimpleBinding

class StoresActivity : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener {
    private lateinit var mapView: MapView
    private lateinit var binding: ActivityStoresBinding
    /**
     * Stays null until onMapReady runs, so every map call goes through a safe call and is skipped
     * before then.
     */
    private var mMap: GoogleMap? = null
    /**
     * Replaced by the list from StoresManager.getStores; when location permission is granted it is
     * ordered nearest first.
     */
    private var stores = arrayListOf<StoreLocation>()
    var searchStoreFragment: StoresSearchFragment = StoresSearchFragment.newInstance()
    /**
     * Set by the sort branch in onCreate, openLocationInMap, or the fragment's how-to-get and call
     * callbacks. Every reader runs after one of these has assigned it.
     */
    private lateinit var selectedStore: StoreLocation
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    override fun getRootLayout(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // getRootLayout reads binding, so binding is inflated before super.onCreate or anything
        // else that may call it.
        binding = ActivityStoresBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(getString(R.string.offices))
        enableBack()
        showLoader()

        requestAllPermisions()

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        initLocationRequest()
        getCurrentLocation()

        // Seeds myLastLocation from the user's stored position, since the location update
        // requested just above arrives later.
        myLastLocation.latitude = AccountManager.user.lastLocationUser.latitude
        myLastLocation.longitude = AccountManager.user.lastLocationUser.longitude

        // Everything from here on depends on the store list, so the map and views are built only
        // in this callback and the loader stays up until it ends.
        StoresManager.getStores(true) {
            stores = it
            if (havePermissionsLocation()) {
                // Nearest store to the user's last known location comes first
                if (stores.count() > 1) stores.sortBy { store ->
                    store.location.distanceTo(AccountManager.user.lastLocationUser)
                }
                // An empty list makes first() throw, so an empty StoreLocation is used in that
                // case.
                selectedStore = try {
                    stores.first()
                } catch (e: NoSuchElementException) {
                    StoreLocation()
                }
            }

            initMap()
            initViews()
            loadLocation()
            initListeners()
            loadStoresSearchFragment()
            dismissLoader()
        }
    }

    private fun loadStoresSearchFragment(){
        val ft = supportFragmentManager.beginTransaction()

        searchStoreFragment.location = AccountManager.user.lastLocationUser
        ft.replace(R.id.frameContainerSearch, searchStoreFragment)
        // Allowing state loss lets the commit go through even if the asynchronous store callback
        // lands after the activity state was saved.
        ft.commitAllowingStateLoss()
    }

    fun initViews() {
        // The sheet starts hidden and is expanded only when a store marker is chosen; a map tap or
        // the back action hides it again.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetStore.bottomSheet)
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun initMap() {
        mapView = binding.mapView
        // The MapView is created after the store list loads, which may be after the activity's own
        // onResume, so it is created and resumed by hand here; onMapReady follows via getMapAsync.
        mapView.onCreate(null)
        mapView.onResume()
        mapView.getMapAsync(this)
    }

    fun initListeners() {
        searchStoreFragment.setOnClickStore {
            openMap(it)
        }
        searchStoreFragment.setOnClickHowToGet {
            selectedStore = it
            openDialog()
        }
        searchStoreFragment.setOnClickCallStore {
            selectedStore = it
            openDialog(true)
        }

        searchStoreFragment.setOnClickActiveYourLocation {
            requestPermissionLocation()
        }

        binding.btnViewMap.root.setOnClickListener {
            openMap()
        }
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the activity is started. When the user returns from the app settings screen, the
     * permission is checked again.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        checkLocationPermission()
    }

    private fun requestPermissionLocation() {
        val dialog = MaterialDialog(this).customView(R.layout.dialog_require_permission)
        dialog.cornerRadius(16f)
        dialog.cancelable(false)

        val dialogPositive = dialog.findViewById<TextView>(R.id.dialog_acept)
        dialogPositive.setOnClickListener {
            val appSettingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            appSettingsIntent.data = Uri.fromParts("package", packageName, null)
            settingsLauncher.launch(appSettingsIntent)
            dialog.dismiss()
        }

        val dialogNegative = dialog.findViewById<TextView>(R.id.dialog_cancel)
        dialogNegative.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Recreating reruns the whole onCreate flow, so the store sort, the location request
            // and the map pick up the new permission.
            recreate()
        }
    }

    /**
     * Switches from the list to the map. With a store it centers on that store and highlights its
     * marker; without one it centers on the first store, which is the nearest when the list was
     * sorted.
     */
    private fun openMap(store: StoreLocation? = null) {
        binding.btnViewMap.root.visibility = View.GONE
        binding.toolbar.title = getString(R.string.label_map)
        binding.frameContainerSearch.visibility = View.GONE
        if (store != null) {
            openLocationInMap(store)
            showAllStores(store)
        } else {
            stores.firstOrNull()?.let { openLocationInMap(it) }
            showAllStores()
        }
    }

    private fun openLocationInMap(store: StoreLocation) {
        selectedStore = store
        binding.toolbar.title = getString(R.string.label_map)
        binding.frameContainerSearch.visibility = View.GONE
        configBottomSheet()
        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(store.latitud, store.longitud), StoresManager.DEFAULR_ZOOM_MAP))
    }

    /**
     * Fills the bottom sheet from selectedStore and wires its underlined links to the directions
     * and call dialogs. The distance is computed from lastLocationUser, but its container stays
     * hidden.
     */
    private fun configBottomSheet(): ItemStoresSimpleBinding {
        val bottomSheetBinding = binding.bottomSheetStore
        bottomSheetBinding.tvHowToGet.visibility = View.VISIBLE
        bottomSheetBinding.tvHowToGet.paintFlags = bottomSheetBinding.tvHowToGet.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        bottomSheetBinding.tvHowToGet.setOnClickListener {
            openDialog()
        }

        bottomSheetBinding.icNext.visibility = View.INVISIBLE
        bottomSheetBinding.tvStoreName.text = String.format(getString(R.string.store_name_offices), selectedStore.nameStore)
        bottomSheetBinding.tvStoreLocation.text = selectedStore.addressWithoutPostalCode
        bottomSheetBinding.tvStoreCP.text = selectedStore.postalCode
        bottomSheetBinding.tvStoreDistance.text = selectedStore.getDistanceFrom(AccountManager.user.lastLocationUser)
        bottomSheetBinding.containerDistanceInfo.visibility = View.GONE
        bottomSheetBinding.tvStorePhone.text = selectedStore.phoneNumber
        bottomSheetBinding.tvStorePhone.paintFlags = bottomSheetBinding.tvStorePhone.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        bottomSheetBinding.tvStorePhone.setOnClickListener {
            openDialog(true)
        }
        bottomSheetBinding.tvStoreSchedule.text = selectedStore.storeSchedule
        return bottomSheetBinding
    }

    private fun howToGet() {
        // The google.navigation URI asks a maps app for turn-by-turn directions to the store's
        // coordinates; if no app can handle it, the error is only logged.
        val gmmIntentUri = Uri.parse("google.navigation:q=" + selectedStore.latitud + "," + selectedStore.longitud)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        try {
            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            Log.e("maps", "No application can handle the link")
        }
    }

    private fun callStore() {
        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no permission.
        try {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + selectedStore.phoneNumber)))
        } catch (e: ActivityNotFoundException) {
            Log.e("phone", "No se pudo completar la acción.\nError: " + e.message)
        }
    }

    /**
     * Reuses the permission-dialog layout for both confirmations, swapping in call or directions
     * texts; isCall also chooses the action the positive button runs.
     */
    private fun openDialog(isCall: Boolean = false) {
        val dialog = MaterialDialog(this).customView(R.layout.dialog_require_permission)
        dialog.cornerRadius(16f)
        dialog.cancelable(true)

        val dialogPositive = dialog.findViewById<TextView>(R.id.dialog_acept)
        val dialogNegative = dialog.findViewById<TextView>(R.id.dialog_cancel)
        val title = dialog.findViewById<TextView>(R.id.title_permission_require)
        val message = dialog.findViewById<TextView>(R.id.message_permission_require)

        if (isCall) {
            title.text = "Llamar a tienda"
            message.text = "Esta acción puede generar costos en tu tarifa telefónica."
            dialogPositive.text = "Llamar"
        } else {
            title.text = getString(R.string.open_in_browser)
            message.text = getString(R.string.label_content_to_browser)
            dialogPositive.text = getString(R.string.label_open)
        }

        dialogPositive.setOnClickListener {
            if (isCall) callStore()
            else howToGet()
            dialog.dismiss()
        }
        dialogNegative.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun loadLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // lastLocation can succeed with a null value, in which case the camera stays where it
            // is. A non-null fix replaces the user's stored location object.
            fusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
                mapView.getMapAsync {
                    if (location != null) {
                        it.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), StoresManager.DEFAULR_ZOOM_MAP))
                        AccountManager.user.lastLocationUser = location
                    }
                }
                mMap?.isMyLocationEnabled = true
                mMap?.uiSettings?.isMyLocationButtonEnabled = true
            }
        } else {
            Toast.makeText(this, getString(R.string.not_location), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The parameter shadows the selectedStore field. The marker whose title equals its name gets
     * the info window and opens the bottom sheet, and the adapter is given the field, which
     * openLocationInMap has already set to the same store.
     */
    private fun showAllStores(selectedStore: StoreLocation? = null) {
        stores.forEachIndexed { index: Int, store: StoreLocation ->
            val markerOptions = MarkerOptions()
            markerOptions.position(LatLng(store.latitud, store.longitud))
            markerOptions.title(store.name)
            // When the drawable cannot be loaded, the icon is left unset and the map's default
            // marker is used.
            bitmapFromVector()?.let { markerOptions.icon(it) }
            if (selectedStore != null) {
                val marker = mMap?.addMarker(markerOptions)

                if (marker != null && marker.title == selectedStore.name) {
                    mMap?.setInfoWindowAdapter(PopupInfoMarkerAdapter(this, this.selectedStore, havePermissionsLocation()))
                    marker.showInfoWindow()
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } else mMap?.addMarker(markerOptions)
        }
    }

    /**
     * Marker icons take bitmaps, so the vector drawable is drawn at its intrinsic size onto an
     * ARGB_8888 bitmap; the result is null only when the drawable is missing.
     */
    private fun bitmapFromVector(): BitmapDescriptor? {
        return ContextCompat.getDrawable(this, R.drawable.ic_office_location)?.run {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            draw(Canvas(bitmap))
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    override fun onMapReady(map: GoogleMap) {
        mMap = map
        map.setOnMarkerClickListener(this)
        // Starts on the fixed national center; the selected store or the user's fix moves the
        // camera later.
        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(StoresManager.CENTER_MEXICO, StoresManager.DEFAULR_ZOOM_MAP))
        mMap?.setOnMapClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Looks up the store by the marker title, makes it the selected store and shows its info
     * window and bottom sheet. Returning true stops the map's default handling, so its own camera
     * move and info window do not run on top of this.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        stores.first { it.name == marker.title }.also {
            openLocationInMap(it)
            mMap?.setInfoWindowAdapter(PopupInfoMarkerAdapter(this, selectedStore, havePermissionsLocation()))
            marker.showInfoWindow()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // With the list showing, Home leaves the screen. With the map showing, it returns to
            // the list and clears the markers, so the next openMap adds them once again without
            // duplicates. Every menu item is reported as handled.
            if (binding.frameContainerSearch.visibility == View.VISIBLE) finish()
            else {
                binding.toolbar.title = getString(R.string.offices)
                binding.frameContainerSearch.visibility = View.VISIBLE
                binding.btnViewMap.root.visibility = View.VISIBLE
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                mMap?.clear()
            }
        }
        return true
    }

    private fun initLocationRequest(){
        // Asks for high-accuracy fixes every 10 seconds and accepts them as often as every 5
        // seconds, though the callback stops updates after the first result.
        locationRequest = LocationRequest()
        locationRequest?.interval = 10000
        locationRequest?.fastestInterval = 5000
        locationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    var callBack: LocationCallback? = null

    private fun getCurrentLocation(){

        // Each delivered location overwrites the user's stored coordinates, so the last one in the
        // batch wins; updates are then removed, making this a one-shot request.
        callBack = object : LocationCallback() {
            override  fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                for (location: Location in locationResult.locations) {
                    AccountManager.user.lastLocationUser.latitude = location.latitude
                    AccountManager.user.lastLocationUser.longitude = location.longitude
                }
                stopUpdateLocation()
            }
        }

        // Either fine or coarse permission is enough here, while loadLocation requires fine
        // permission.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
            || ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            locationRequest?.let {
                // callBack was assigned just above, so the non-null assertion holds.
                fusedLocationClient?.requestLocationUpdates(it, callBack!!, null)
            }
        }
    }

    fun stopUpdateLocation() {
        callBack?.let {
            fusedLocationClient?.removeLocationUpdates(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // mapView is set only after the stores load, so the lifecycle forwards are skipped until
        // it exists.
        if (::mapView.isInitialized) mapView.onResume()
    }

    override fun onPause() {
        if (::mapView.isInitialized) mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Removing the location callback keeps it from running after the activity is gone.
        stopUpdateLocation()
        if (::mapView.isInitialized) mapView.onDestroy()
        super.onDestroy()
    }

}
