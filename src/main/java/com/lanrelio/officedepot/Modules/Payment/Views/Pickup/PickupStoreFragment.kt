/*
 * Lets the user choose a pickup store or a locker during checkout. It loads stores near the user's
 * last saved location, filters them by delivery type, lists them sorted by distance and shows the
 * chosen one on a map. onViewCreated binds the views, requests stores, hooks up the search field
 * and starts the MapView. Results pass through filterStores into initFromStores, which builds the
 * list. A tap on a row or a marker goes through selectStores, which writes the choice into the
 * presenter and ShoppingCartManager; typeShoppingType decides both the filter and whether the
 * choice is saved as a store or a locker.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.Pickup

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.Network.StoresManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentPickupStoreBinding
import java.util.Locale

class PickupStoreFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    /**
     * Set only by newInstance(presenter). When it is null, typeShoppingType is not filled in
     * onViewCreated, so checkGPSStatus makes no store request.
     */
    var presenter: PaymentPresenter? = null
    /**
     * Chooses the branch in filterStores and in selectStores. onResume may overwrite it from the
     * presenter's delivery methods, and LOCKER wins when both LOCKER and PICKUP are offered.
     */
    var typeShoppingType: ShoppingType? = null
    /**
     * Passed unchanged to StoresManager.getAllAvailableStores; nothing in this class changes it.
     */
    var isServicentro = false
    /**
     * True while the search field holds a name search of three or more characters that found
     * stores. A postal-code result then replaces the rows of the current adapter instead of
     * building a new adapter.
     */
    internal var isInitService = false
    private var _binding: FragmentPickupStoreBinding? = null
    private var mMap: GoogleMap? = null
    /**
     * Throws if read while _binding is null, so it is only valid after onCreateView.
     */
    private val binding get() = _binding!!
    private var storesPickupAdapter: StoresPickupAdapter? = null
    private var rvStores: RecyclerView? = null
    /**
     * The last store whose name matched a tapped marker's title.
     */
    private var selectedStore: StoreLocation? = null
    private var mapView: MapView? = null
    private var searchStoresView: EditText? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPickupStoreBinding.inflate(layoutInflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        val activity = this.activity

        if (activity is PaymentCheckOutActivity) {
            // When hosted by the checkout activity, its loading view is hidden so this screen's
            // own loader is the only one shown.
            activity.bindingPaymentCheckout?.loadInformation?.visibility = View.GONE
        }

        // The order matters: the type must be set before checkGPSStatus, which skips the store
        // request when it is null. initUI must run before the search and map setup, which use the
        // views it looks up.
        presenter?.let { typeShoppingType = it.shoppingType }
        initUI(view)
        showLoader()
        checkGPSStatus()
        initSearchListeners()
        initMap()
    }

    /**
     * Runs after the GPS dialog is answered. onMapReady then recenters the map on CENTER_MEXICO,
     * and the loader is dismissed.
     */
    private fun callLocationInitMap() {
        mapView?.getMapAsync(this)
        dismissLoader()
    }

    override fun validateData(): Boolean {
        return true
    }

    private fun checkGPSStatus() {
        // Throws if the fragment is not attached to a context.
        val service = context!!.getSystemService(Context.LOCATION_SERVICE)

        val locationManager: LocationManager = service as LocationManager

        val baseContext = activity?.baseContext ?: return

        // Without fine or coarse location permission the method returns before any store request
        // or GPS check, so nothing here dismisses the loader.
        if (ActivityCompat.checkSelfPermission(
                baseContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                baseContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // With no type, no request is made, so the loader is dismissed here.
        if (typeShoppingType == null) {
            dismissLoader()
        }

        typeShoppingType?.let {
            // Sends the last saved coordinates as strings. A non-empty result goes through
            // filterStores into initFromStores; an empty result or a failure only dismisses the
            // loader.
            StoresManager.getAllAvailableStores(
                isServicentro,
                it,
                AccountManager.user.lastLocationUser.latitude.toString(),
                AccountManager.user.lastLocationUser.longitude.toString(), { stores ->
                    if (stores.count() > 0) {
                        initFromStores(ArrayList(filterStores(stores)))
                    } else {
                        dismissLoader()
                    }
                },
                {
                    noStoreAvailable()
                }
            )
        }
        // Runs right after the request starts, whatever its outcome; a disabled GPS provider
        // brings up the settings dialog.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            messageAskForGPS()
        }
    }

    override fun onStart() {
        super.onStart()
        // Checked on every start, so the dialog can return each time the screen comes back without
        // permission.
        if (!havePermissionsLocation()) {
            dismissLoader { messageAskForGPS() }
        }
    }

    /**
     * Shows a modal dialog that cannot be dismissed by tapping outside. Both buttons end in
     * callLocationInitMap; the positive button also opens the system details page for the package
     * name written here.
     */
    internal fun messageAskForGPS() {
        val alertDialog = AlertDialog.Builder(context)

        alertDialog.setMessage(GPS_MESSAGE)
            .setCancelable(false)
            .setPositiveButton(CONFIGURACION) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri: Uri = Uri.fromParts("package", "com.lanrelio.officedepot", null)
                intent.data = uri
                startActivity(intent)
                callLocationInitMap()
            }
            .setNegativeButton(NOT_NOW) { dialog, _ ->
                dialog.cancel()
                callLocationInitMap()
            }

        val alert = alertDialog.create()
        alert.show()
    }

    /**
     * Event triggered when fragment is resumed
     */
    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        // Only runs when hosted by PickUpStoreActivity; in any other host the type and title are
        // left as they are.
        val activity = activity as? PickUpStoreActivity

        activity?.let { pickUpStoreActivity ->
            presenter?.let { presenter ->
                if (presenter.deliveryMethods.contains(ShoppingType.LOCKER)) {
                    typeShoppingType = ShoppingType.LOCKER
                } else if (presenter.deliveryMethods.contains(ShoppingType.PICKUP)) {
                    typeShoppingType = ShoppingType.PICKUP
                }
            }

            // Only PICKUP gets the pickup title; LOCKER, or a type that is still null, gets the
            // locker title.
            pickUpStoreActivity.binding.toolbar.title =
                if (typeShoppingType == ShoppingType.PICKUP) pickUpStoreActivity.getString(R.string.pickup_store) else pickUpStoreActivity.getString(
                    R.string.locker_toolbar_title
                )
        }
    }

    override fun onPause() {
        // Map lifecycle calls are forwarded by hand because the map is a MapView inside the
        // layout, not a map fragment.
        mapView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        mapView?.onDestroy()
        // Cleared so that later mapView?. calls do nothing once the view is gone.
        mapView = null
        super.onDestroyView()
    }

    /**
     * Initialize view elements i fragment
     */
    private fun initUI(view: View?) {
        // Throws if the view is null; all three ids must exist in the inflated layout.
        rvStores = view!!.findViewById(R.id.rVFavoriteStoresAviable)
        mapView = view.findViewById(R.id.map_viewPickup)
        searchStoresView = view.findViewById(R.id.sercha_storesPickup_view)
    }

    /**
     * Set listener to searchStoresEditText field
     */
    private fun initSearchListeners() {
        searchStoresView?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Spaces are removed before the postal-code check. For example, "06 600" becomes
                // "06600", which is five characters and parses as an Int, so only the postal-code
                // lookup runs and the method returns.
                val searchText = s.toString().replace(" ", "")
                if (searchText.length == 5 && isInteger(searchText)) {
                    StoresManager.getStoresPostalCode(searchText) {
                        if (it.count() > 0) {
                            // During a name search the adapter's rows are replaced with filtered
                            // stores that are not CEDIS; otherwise initFromStores builds a new
                            // list, and it drops CEDIS itself. An empty result leaves the list as
                            // it was.
                            if (isInitService) updateListStores(
                                ArrayList(filterStores(it).filter { store -> !store.displayName.startsWith("CEDIS ") })
                            ) else initFromStores(
                                ArrayList(filterStores(it))
                            )
                        }
                    }
                    return
                }

                if (s.toString().isNotEmpty()) {
                    // The name search uses the raw text, spaces included. Fewer than three
                    // characters, such as "ab", only clears isInitService; "abc" starts a search.
                    if ((s?.length ?: 0) < 3) {
                        isInitService = false
                        return
                    }
                    isInitService = true

                    if (typeShoppingType != null) {
                        // Searches the stores already held in StoresManager.arrayAllStores,
                        // without a network call, treating a null cache as empty. A store matches
                        // when its addressName or nameStore contains the text, compared in lower
                        // case with the default locale.
                        val storesSearch =
                            (StoresManager.arrayAllStores ?: arrayListOf()).filter {
                                it.addressName.lowercase(Locale.getDefault())
                                    .contains(s.toString().lowercase(Locale.getDefault())) ||
                                        it.nameStore.lowercase(Locale.getDefault())
                                            .contains(s.toString().lowercase(Locale.getDefault()))
                            }
                        if (storesSearch.count() > 0) {
                            initFromStores(ArrayList(filterStores(ArrayList(storesSearch))))
                        } else {
                            // No match dismisses the loader and ends the name-search mode; the
                            // previous rows stay on screen.
                            noStoreAvailable()
                            isInitService = false
                        }
                    }
                } else if (!havePermissionsLocation()) {
                    // An emptied field with no location permission asks for access again.
                    dismissLoader { messageAskForGPS() }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun isInteger(input: String?): Boolean {
        // True for any text that parses as an Int, false for null or for text that does not.
        return input?.toIntOrNull() != null
    }

    internal fun updateListStores(storesNearby: ArrayList<StoreLocation>) {
        // Changes the current adapter's list in place. It does nothing when the fragment is
        // detached or no adapter has been built yet.
        context?.let {
            storesPickupAdapter?.stores?.clear()
            storesPickupAdapter?.stores?.addAll(storesNearby)
            storesPickupAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Start initmap actions
     */
    private fun initMap() {
        // The MapView lifecycle is driven by hand here. onCreate with null restores no saved map
        // state; the fragment's onResume resumes it, which the map needs to render.
        mapView?.onCreate(null)
        // Each getMapAsync call leads to onMapReady, which recenters the camera.
        mapView?.getMapAsync(this)
    }

    private fun selectStores(storeLocation: StoreLocation) {
        // For pickup, all markers are cleared and one marker is added at the store before the
        // camera moves. For a locker only the camera moves and the markers are left alone. Both
        // branches save the store in two ShoppingCartManager fields plus the presenter. Callers
        // reset the other stores' selected flags first.
        if (typeShoppingType == ShoppingType.PICKUP) {
            mMap?.clear()
            storeLocation.selected = true

            presenter?.storeLocation = storeLocation
            ShoppingCartManager.storeLocation = storeLocation
            ShoppingCartManager.localStoreLocation = storeLocation

            mMap?.addMarker(
                MarkerOptions()
                    .position(
                        LatLng(
                            storeLocation.latitud,
                            storeLocation.longitud
                        )
                    )
                    .title(storeLocation.name)
            )
            mMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        storeLocation.latitud,
                        storeLocation.longitud
                    ), StoresManager.DEFAULR_ZOOM_MAP
                )
            )
            // Refreshes the rows so the new selected flag is drawn.
            storesPickupAdapter?.notifyDataSetChanged()
        } else {
            storeLocation.selected = true
            presenter?.lockerLocation = storeLocation
            ShoppingCartManager.localLockerLocation = storeLocation
            ShoppingCartManager.lockerLocation = storeLocation

            mMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(storeLocation.latitud, storeLocation.longitud),
                    StoresManager.DEFAULR_ZOOM_MAP
                )
            )
            storesPickupAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Initialize the data from nearly stores
     */
    internal fun initFromStores(stores: ArrayList<StoreLocation>) {
        // CEDIS stores are always dropped. With two or more left, they are sorted by distance from
        // the user's last location; for example, stores at distances 800 and 300 are listed with
        // the 300 one first.
        val storesSorted: ArrayList<StoreLocation> =
            ArrayList(stores.filter { !it.displayName.startsWith("CEDIS ") })
        context?.let {
            binding.rVFavoriteStoresAviable.layoutManager = LinearLayoutManager(context)

            if (storesSorted.size > 1) {
                storesSorted.sortBy { it.location.distanceTo(AccountManager.user.lastLocationUser) }
            }
            // A new adapter is built on every call, which replaces the previous rows and
            // selection.
            storesPickupAdapter = StoresPickupAdapter(
                context as Context, storesSorted
            )
            // A tap clears selected on every listed store, selects the tapped one and, in
            // PickUpStoreActivity, reports the choice to the activity.
            storesPickupAdapter?.setOnClickItem { storeLocation ->
                storesSorted.forEach {
                    it.selected = false
                }
                selectStores(storeLocation)
                (activity as? PickUpStoreActivity)?.didSelectStore()
            }
            rvStores?.adapter = storesPickupAdapter
            dismissLoader {
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        // Kept for selectStores; until this runs, mMap?. calls there do nothing.
        mMap = map
        mMap?.setOnMarkerClickListener(this)
        // Always recenters on CENTER_MEXICO, so a later getMapAsync call moves the camera away
        // from a selected store.
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                StoresManager.CENTER_MEXICO,
                StoresManager.DEFAULR_ZOOM_MAP
            )
        )
    }

    /**
     * Filter the stores to display in the activity
     */
    internal fun filterStores(stores: ArrayList<StoreLocation>): List<StoreLocation> {
        // LOCKER keeps stores whose displayName contains "LOCKER" and whose smart-locker flag is
        // set. PICKUP with a cart type named SERVICENTER keeps stores with the pickup or express
        // flag. Any other PICKUP cart keeps stores with a non-empty displayName that contains none
        // of the listed words; this matching is case-sensitive. Any other type, including null,
        // returns the input unchanged.
        when (typeShoppingType) {
            ShoppingType.LOCKER -> {
                return stores.filter { it.displayName.contains("LOCKER") && it.activateStoreSmartLocker }
            }
            ShoppingType.PICKUP -> {
                return stores.filter {
                        if (presenter?.shoppingCartType?.name == SERVICENTER) it.activateStorePickUp || it.storeExpress
                        else {
                            it.displayName.isNotEmpty() && !(it.displayName.contains(
                                "EXPRESS"
                            ) || it.displayName.contains("LOCKER") || it.displayName.contains(
                                "Express"
                            ) || it.displayName.contains("(EXPRESS)"))
                        }
                }
            }
            else -> {
                return stores
            }
        }
    }

    /**
     * React to the event to select a particular store on the map
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        typeShoppingType?.let {
            // Requests the stores again instead of using the listed rows, then picks the first
            // store whose name equals the marker's title. The selected flags are reset on that
            // newly fetched list, and nothing happens when no store matches.
            StoresManager.getAllAvailableStores(
                isServicentro,
                it,
                AccountManager.user.lastLocationUser.latitude.toString(),
                AccountManager.user.lastLocationUser.longitude.toString(), { stores ->
                    selectedStore = stores.find { it.name == marker.title }
                    stores.forEach() {
                        it.selected = false
                    }
                    selectedStore?.let {
                        selectStores(it)
                    }
                },
                {
                    noStoreAvailable()
                }
            )
        }
        // Returning true consumes the tap, so the map's default marker behaviour does not run.
        return true
    }

    /**
     * Hides the loader when no store could be loaded
     */
    private fun noStoreAvailable() {
        dismissLoader()
    }

    companion object {
        /**
         * Returns a new instance of PickupStoreFragment
         */
        fun newInstance(presenter: PaymentPresenter) =
            PickupStoreFragment().apply {
                // The presenter is kept in a property, not in the arguments, and the Bundle given
                // to arguments is empty.
                this.presenter = presenter
                arguments = Bundle()
            }

        /**
         * Without a presenter, typeShoppingType stays null unless set from outside. No initial
         * store request is then made, and filterStores returns its input unchanged.
         */
        fun newInstance() =
            PickupStoreFragment().apply {
                arguments = Bundle()
            }
    }
}
