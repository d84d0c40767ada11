/*
 * Lets the user pick a store where a product can be collected: it lists and maps the stores that
 * have enough stock and then adds the product to the cart or passes it on to the warranties
 * screen. onCreate reads the quantity and flags from the intent and takes the product from
 * ProductsManager.productDetail. Once a location arrives it creates the map, and onMapReady makes
 * the first store query. getStoresWithAvailable stores the stock-filtered result in enablesFilter,
 * rebuilds the list through initFromStores and redraws the markers. A tap on a list row or on a
 * marker ends in selectStores, which enables the continue button that reads selectedStore.
 */
package com.lanrelio.officedepot.Modules.Product.View

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Payment.Views.Pickup.StoresPickupAdapter
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.Network.StoresManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityProductOnstorePickupBinding

class PickupProductOnStoreActivity: BaseActivity(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener {
    var product: ProductDetailResponseDTO? = null
    var isEnableToAdd: Boolean = false
    var storesPickupAdapter: StoresPickupAdapter? = null
    var selectedStore: StoreLocation? = null
    var quantity: Int = 1
    /**
     * Holds the last stock-filtered result from the server. Name searches filter this list locally
     * instead of querying again, so they only ever narrow the stores from the most recent location
     * or postal code query.
     */
    var enablesFilter = arrayListOf<StoreLocation>()
    /**
     * When non-empty, the store query is sent with empty coordinates. Any search that is not
     * exactly five digits resets it to EMPTY.
     */
    var postalCode = EMPTY

    /**
     * Starts from the intent extra and is replaced by the chosen store's name when the user
     * continues, so the warranties screen receives the current choice.
     */
    private var storeLocationName: String = ""
    private var isFromFavorite: Boolean = false

    override fun getRootLayout(): View {
        return binding.root
    }

    private lateinit var binding: ActivityProductOnstorePickupBinding
    private var mMap: GoogleMap? = null
    /**
     * Set only by initMap. Until the location callback has created the map, the lifecycle
     * overrides below skip the MapView, which has not had its onCreate yet.
     */
    private var isMapCreated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // getRootLayout reads the lateinit binding, so the binding is inflated before
        // super.onCreate; reading it earlier would throw UninitializedPropertyAccessException.
        binding = ActivityProductOnstorePickupBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initToolbar(getString(R.string.pickuop_on_store))
        enableBack()

        // This loader is dismissed by initFromStores after a successful query, or by the
        // empty-result and error branches of getStoresWithAvailable.
        showLoader()

        // Defaults to 1. The same value is both the minimum stock a store must report and the
        // amount added to the cart.
        quantity = intent.getIntExtra(PRODUCT_SIZE, 1)
        isEnableToAdd = intent.getBooleanExtra(CODE_PRODUCT_TO_ADD_ENABLE, false)
        // The product comes from shared state, not from the intent. If it is null, the store query
        // and the continue button do nothing.
        product = ProductsManager.productDetail
        storeLocationName = intent.getStringExtra("StoreNameLocation") ?: ""
        isFromFavorite = intent.getBooleanExtra(FAVORITE_SHOW_MESSAGE_ADDED_TO_CART, false)

        initUI()

        // The map is created only after a location is available, so onMapReady can centre the
        // camera on it.
        getLastLocation {
            initMap()
        }

        initSearchListeners()
    }

    override fun onResume() {
        super.onResume()
        if (isMapCreated) binding.mapViewPickup.onResume()
    }

    override fun onPause() {
        if (isMapCreated) binding.mapViewPickup.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        if (isMapCreated) binding.mapViewPickup.onDestroy()
        super.onDestroy()
    }

    private fun initUI() {
        binding.apply {
            // Copies the selection into both ShoppingCartManager fields, and addToCart reads the
            // store name from there. If nothing is selected, whatever store those fields already
            // held is used.
            btnContinueSelectStore.setOnClickListener {
                selectedStore?.let {
                    ShoppingCartManager.storeLocation = it
                    ShoppingCartManager.localStoreLocation = it

                    // Store name passed on to the warranties screen
                    storeLocationName = it.name

                }

                // Case to add shopping cart
                product?.let { product ->
                    if (product.productWarranties.isEmpty()) {
                        addToCart()
                    } else {
                        // Writes the product back to the shared field that the warranties screen
                        // reads. The quantity, the pickup type and the store name travel as
                        // extras.
                        ProductsManager.productDetail = product
                        val intent = Intent(this@PickupProductOnStoreActivity, WarrantiesActivity::class.java)
                        intent.putExtra("Quantity", quantity)
                        intent.putExtra("ShoppingType", ShoppingType.PICKUP)
                        intent.putExtra("StoreNameLocation", storeLocationName)
                        startActivityForResult(intent, 10)
                        finish()
                    }
                }
            }
        }
    }

    private fun initSearchListeners() {
        binding.apply {
            etSearchStoresPickup.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Store names get the same lowercase and space-stripping treatment before
                    // matching, so typing "centro sur" matches a store named "Centro Sur".
                    val search = s.toString().lowercase().replace(" ","")

                    val arrStores = enablesFilter

                    // Exactly five digits, such as "06600", start a server query by postal code.
                    // "066" filters enablesFilter by name instead. An empty string fails
                    // toIntOrNull and reloads the stores by location through the non-numeric
                    // branch.
                    if (isInteger(str = search)) {
                        if (search.length == 5) {
                            showLoader()
                            postalCode = search
                            getStoresWithAvailable()
                        } else {
                            postalCode = EMPTY
                            if (search.isNotEmpty()) {
                                initFromStores(arrStores.filter { it.nameStore.lowercase().replace(" ","").contains(search) }.toCollection(arrayListOf()))
                            } else {
                                getStoresWithAvailable()
                            }
                        }
                    } else {
                        postalCode = EMPTY
                        if (search.isNotEmpty()) {
                            initFromStores(arrStores.filter { it.nameStore.lowercase().replace(" ","").contains(search) }.toCollection(arrayListOf()))
                        } else {
                            getStoresWithAvailable()
                        }

                    }
                }

            })
        }
    }

    private fun initMap() {
        binding.apply {
            val mReadyMap = mapViewPickup
            // MapView needs its lifecycle forwarded by hand. It gets onCreate here and is resumed
            // at once, because the activity's own onResume may have run before the location
            // arrived.
            mReadyMap.onCreate(null)
            isMapCreated = true
            mReadyMap.onResume()
            mReadyMap.getMapAsync(this@PickupProductOnStoreActivity)
        }
    }

    /**
     * toIntOrNull returns null for empty text, for non-digits and for numbers outside Int range,
     * so "12345678901" counts as a name search.
     */
    private fun isInteger(str: String?): Boolean {
        if (str == null) return false
        return str.toIntOrNull() != null
    }

    /**
     * Callers clear the selected flags before calling this, so only this store is marked when the
     * adapter refreshes. The method also centres the map on the store and enables the continue
     * button.
     */
    private fun selectStores(storeLocation: StoreLocation) {
        storeLocation.selected = true
        selectedStore = storeLocation
        ShoppingCartManager.deliveryMethods.add(ShoppingType.PICKUP)

        mMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(storeLocation.latitud, storeLocation.longitud),
                StoresManager.DEFAULR_ZOOM_MAP
            )
        )

        storesPickupAdapter?.notifyDataSetChanged()

        binding.apply {
            btnContinueSelectStore.isEnabled = true
        }
    }

    private fun initFromStores(stores: ArrayList<StoreLocation>) {

        // Drops entries whose display name starts with "CEDIS " and sorts the rest by distance to
        // the user's last location. For example, stores 3 km and 1 km away are listed with the 1
        // km store first.
        val storesList =
            stores
                .filter { it.displayName.startsWith("CEDIS ") == false }
                .toCollection(arrayListOf())
                .let {
                    if (it.size > 1) {
                        it.sortBy {
                            it.location.distanceTo(AccountManager.user.lastLocationUser)
                        }
                        it
                    } else {
                        it
                    }
                }

        // Each rebuild creates a new adapter with its own list copy. The copy holds the same
        // StoreLocation objects, so changing the selected flags through storesList is visible to
        // the adapter.
        storesPickupAdapter = StoresPickupAdapter(this, storesList.toCollection(arrayListOf()))

        binding.apply {
            rvFavoriteStoresAvailable.layoutManager = LinearLayoutManager(this@PickupProductOnStoreActivity)
            rvFavoriteStoresAvailable.adapter = storesPickupAdapter

            storesPickupAdapter?.setOnClickItem { store ->
                storesList
                    .forEach {
                        it.selected = false
                    }
                selectStores(store)
            }

            dismissLoader()
        }
    }

    private fun getStoresWithAvailable() {
        product?.let {
            getLastLocation { location ->
                var lati = location.latitude.toString()
                var longi = location.longitude.toString()
                // For a postal code search the coordinates are blanked, so the server searches by
                // postal code alone.
                if (postalCode.isNotEmpty()) {
                    lati = EMPTY
                    longi = EMPTY
                }
                StoresManager.getStoresAvailable(
                    it.code ?: "",
                    lati,
                    longi,
                    postalCode
                ) { response ,error ->
                    if (response != null) {
                        if (response.stores.isNotEmpty()) {
                            showOutStock(false)

                            dismissLoader()

                            // A store is kept only if it reports stock and its getStockLevel() covers
                            // the requested quantity. A missing stock level counts as 1, so with
                            // quantity 3 such a store is dropped, while with quantity 1 it is
                            // kept.
                            response.stores.filter {
                                (it.stockInfo != null &&
                                        it.stockInfo?.haveStock() == true &&
                                        (it.stockInfo?.getStockLevel() ?: 1) >= quantity)
                            }.let {
                                enablesFilter = it.toCollection(arrayListOf())
                                initFromStores(enablesFilter)
                                // Markers are cleared and redrawn from the filtered stores, and a
                                // missing coordinate falls back to 0.0. Each marker's title is
                                // store.name, which onMarkerClick uses to find the store again.
                                mMap?.clear()
                                it.forEach { store ->
                                    mMap?.addMarker(
                                        MarkerOptions()
                                            .position(
                                                LatLng(
                                                    store.geoPoint.latitude ?: 0.0,
                                                    store.geoPoint.longitude ?: 0.0
                                                )
                                            )
                                            .title(store.name)
                                    )
                                }
                            }
                        } else {
                            // An empty store list and a failed request are treated alike: the
                            // loader closes first, then the out-of-stock view appears.
                            dismissLoader {
                                showOutStock(true)
                            }
                        }
                    } else {
                        dismissLoader {
                            showOutStock(true)
                        }
                    }
                }
            }
        }
    }

    private fun addToCart() {
        // With a session the product goes to the server cart; without one it goes to the local
        // cart in the else branch.
        if (AccountManager.haveSession()) {
            val shoppingCart = AccountManager.user.shoppingCart
            val shoppingCartCode: String = shoppingCart?.code ?: ""

            product?.let { productToAdd ->
                showLoader()
                // A pickup cart for the chosen store is prepared first, and addProduct runs only
                // in its success callback.
                ShoppingCartManager.makeShoppingCartToPickUp(
                    ShoppingCartManager.storeLocation.name,
                    {
                        ShoppingCartManager.addProduct(
                            productToAdd.code ?: EMPTY,
                            quantity,
                            shoppingCartCode,
                            ShoppingCartManager.storeLocation.name,
                            "",
                            if (ShoppingCartManager.storeLocation.name.isEmpty()) {
                                productToAdd.shippingData?.deliveryMode ?: ""
                            } else {
                                ""
                            },
                            {
                                dismissLoader {
                                    addMesajeProduct(productToAdd, quantity)
                                    // Updates the local badge count without refetching the cart.
                                    // For example, 4 existing items plus a quantity of 2 gives
                                    // totalItems 6.
                                    val totalLocal = AccountManager.user.shoppingCart?.allTotalItems ?: 0
                                    AccountManager.user.shoppingCart?.let { it.totalItems = quantity + totalLocal }
                                    updateShoppingCount()
                                }
                            },
                            { error ->
                                dismissLoader()
                                // The server's out-of-stock message is shown as a Spanish prompt
                                // to choose another store. Other errors show the raw message, or a
                                // generic one when the message is null.
                                if ((error?.message ?: "").contains("is currently out of stock")) {
                                    showError("El producto está actualmente agotado, seleccione otra tienda")
                                } else {
                                    showError(((error?.message)?: "Ha ocurrido un error"))
                                }
                            }
                        )
                    },
                    { error ->
                        dismissLoader()
                        showError(error.message)
                    }
                )
            }
        } else {
            // Without a session the product goes to the local cart
            product?.let {
                ShoppingCartManager.localShoppingCar.addOnLocal(quantity, it)
                addMesajeProduct(it, quantity)
            }
        }
    }

    private fun addMesajeProduct(product: ProductDetailResponseDTO, quantity: Int) {
        val root = findViewById<View>(android.R.id.content)
        val snackBar = Snackbar.make(root, getString(R.string.shoppingcart_add_success), Snackbar.LENGTH_SHORT)

        snackBar.setBackgroundTint(ContextCompat.getColor(this, R.color.background_add_to_cart));
        snackBar.setTextColor(ContextCompat.getColor(this, R.color.action_add_to_cart));

        snackBar.setActionTextColor(ContextCompat.getColor(this, R.color.action_add_to_cart));
        snackBar.setAction(getString(R.string.shoppingcart_add_view)) {
            startActivity(Intent(this, ShoppingCartActivity::class.java))
        }

        // Coming from favorites skips the snackbar, but the activity still returns RESULT_OK with
        // the store's nameStore after one second.
        if (!isFromFavorite) {
            snackBar.show()
        }


        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent();
            intent.putExtra("StoreNameLocation", ShoppingCartManager.storeLocation.nameStore)
            setResult(Activity.RESULT_OK, intent);
            finish();
        },1000)
    }

    override fun onMapReady(map: GoogleMap) {
        mMap = map
        map.setOnMarkerClickListener(this)

        // Centres the camera on the last location, or on 0,0 when there is none. The first store
        // query starts only after this.
        val lati = myLastLocation?.latitude ?: 0.0
        val longi = myLastLocation?.longitude ?: 0.0

        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(lati, longi),
                StoresManager.DEFAULR_ZOOM_MAP
            )
        )

        getStoresWithAvailable()
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // The store is found by refetching all pickup stores and matching the marker's title
        // against store names. A failed fetch is ignored, and returning true consumes the click.
        StoresManager.getAllAvailableStores(
            isServicenter = false,
            toType = ShoppingType.PICKUP,
            onSuccess = { stores ->
                selectedStore = stores.first { it.name == marker.title }

                stores.forEach {
                    it.selected = false
                }

                selectedStore?.let {
                    selectStores(it)

                }

            },
            onFailure = {
            }
        )
        return true
    }

    /**
     * The out-of-stock view hides the continue button, so no store can be chosen. It hides search
     * too, except after a postal code search, so that another postal code can be typed.
     */
    private fun showOutStock(isShow: Boolean) {
        // An empty result hides the continue button. Search stays visible only after a postal code
        // query, so the user can try another postal code.
        binding.apply {
            if (isShow) {
                relativeLayoutSearch.visibility = if (postalCode.isEmpty()) View.GONE else View.VISIBLE
                includeEmptyStores.root.visibility = View.VISIBLE
                btnContinueSelectStore.visibility = View.GONE
            } else {
                relativeLayoutSearch.visibility = View.VISIBLE
                includeEmptyStores.root.visibility = View.GONE
                btnContinueSelectStore.visibility = View.VISIBLE
            }
        }
    }
}
