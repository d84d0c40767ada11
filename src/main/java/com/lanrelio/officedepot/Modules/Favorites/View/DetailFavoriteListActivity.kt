/*
 * Shows one favorites list, either the user's own or one shared by another user, and lets the user
 * delete entries, add them to the cart, share, rename or delete the list, with recommendation
 * carousels on the empty view. Each onResume reads the intent extras, loads the list through
 * ListFavoritesManager, sets the click listeners and asks for carousel products; onDetailResponse
 * then picks the empty or filled view and rebuilds the adapter. Selection mode, switched only
 * through setSelectUI, drives bulk delete and bulk add; bulk add first needs a postal code or a
 * location, and may pause for a permission request whose following onResume is skipped through
 * hasRequestedPermissions. Adding a single entry runs through product detail, store availability
 * and a delivery-method sheet, with the product, quantity and stores kept in
 * DetailProductPresenter.
 */
package com.lanrelio.officedepot.Modules.Favorites.View

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.emarsys.predict.api.model.Product
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Extension.convertLowerCaseAndCapitalizeString
import com.lanrelio.officedepot.Common.Extension.underlinedText
import com.lanrelio.officedepot.Common.Helper.ViewsController
import com.lanrelio.officedepot.Modules.Account.Views.BottomSheetSelectCategoriesCenterPreferences
import com.lanrelio.officedepot.Modules.Account.Views.CPHeaderBottomSheet
import com.lanrelio.officedepot.Modules.Favorites.Presenter.DetailFavoritesListAdapter
import com.lanrelio.officedepot.Modules.Home.Views.Cells.CarouselProductsAdapter
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Product.Presenter.DetailProductPresenter
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Product.View.WarrantiesActivity
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.DeliveryMethodsBottomSheet
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.EmarsysManager
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.Network.Models.EntriesFavoriteListDTO
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.InterestDTO
import com.lanrelio.officedepot.Network.Models.ListFavoriteDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.ProductCode
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.RequestProductsCode
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.Network.StoresManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityDetailFavoriteListBinding

class DetailFavoriteListActivity : BaseActivity() {

    private lateinit var binding: ActivityDetailFavoriteListBinding
    /**
     * Entries from the last detail response; replaced on every response and cleared on an error.
     * Its size is compared with a selection's size to tell delete-all from a partial delete.
     */
    private var productsOnWishList = arrayListOf<EntriesFavoriteListDTO>()
    /**
     * Entries picked in selection mode. manageSelectedProducts keeps it free of duplicates, and it
     * is emptied whenever selection mode is left or a delete succeeds.
     */
    private var selectedProducts = arrayListOf<EntriesFavoriteListDTO>()
    private var productsToAdd = arrayListOf<EntriesFavoriteListDTO>()
    private var detailFavoritesListAdapter: DetailFavoritesListAdapter? = null
    /**
     * Last successful detail response; the options sheet and the share action do nothing while it
     * is null.
     */
    private var currentList: ListFavoriteDetailResponseDTO? = null

    /**
     * True only for the list named "Favoritos" opened without an exported user id. It swaps the
     * share icon for a selection icon and leaves the delete dialogs without a message.
     */
    private var isMainList = false
    private var isSelectingProducts = false
    /**
     * Key for the detail, delete, clean and add requests; an empty name skips loading and shows
     * the empty view straight away.
     */
    private var nameFavoriteList = EMPTY
    /**
     * Non-empty only for a list shared by another user. It switches loading to
     * getSharedListDetail, hides the list options button, shows the buy container and turns the
     * header action into copying the list.
     */
    private var exportedUserId = EMPTY
    /**
     * Interests whose categories feed the recommendation carousels; only indexes 0 to 2 have a
     * carousel slot to fill.
     */
    private var selectedCategories = arrayListOf<InterestDTO>()
    /**
     * True while a permission dialog is pending, so that the onResume that follows it does not
     * reload the list or reset listeners.
     */
    private var hasRequestedPermissions = false

    /**
     * Shared state for the single-product add flow: getProductDetail and getAvailableStores fill
     * its product, quantity, pickup flag and stores before its cart methods run.
     */
    var presenter: DetailProductPresenter = DetailProductPresenter(this)

    /**
     * Only results with this code are handled in onRequestPermissionsResult.
     */
    private val PERMISSION_REQUEST_CODE = 1001
    /**
     * checkPermissions passes only when every one of these three is granted.
     */
    private val perms = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_NETWORK_STATE
    )

    /**
     * binding is assigned in onCreate before super.onCreate, so this already works if it is called
     * during the base class's creation.
     */
    override fun getRootLayout(): View? {
        return binding.root
    }

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so that getRootLayout can return a view from the start of
        // the base class's setup.
        binding = ActivityDetailFavoriteListBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // System back goes through backAction, so it first leaves selection mode and finishes the
        // activity only when not selecting.
        onBackPressedDispatcher.addCallback(this) {
            backAction()
        }
    }

    /**
     * Every resume reloads the extras and the list, sets the listeners again and asks for
     * carousels, except the one right after a permission dialog, which only clears the flag.
     */
    override fun onResume() {
        super.onResume()
        if (!hasRequestedPermissions) {
            getExtra()
            initService()
            onClickListener()
            getRelatedProducts()
        } else {
            hasRequestedPermissions = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10 is the request code used by openWarrantiesActivity and by the presenter's store
        // picker. The two flags are checked independently, so if both are set the added-to-cart
        // sheet is shown twice, once with each value. The picker, opened from here, leaves its
        // added-to-cart message to this screen and returns the store's name.
        if (requestCode == 10) {
            data?.getStringExtra("StoreNameLocation")?.let { ListFavoritesManager.showMessageProductAddedToCart(this, it) }
            if (ViewsController.viewControllerSnackBarWarrantyApplied) {
                presenter.showAddedToCartBottomSheet(presenter.product, true)
            }
            if (ViewsController.viewControllerSnackBarWarrantyNotApplied) {
                presenter.showAddedToCartBottomSheet(presenter.product, false)
            }
        }
    }
    // endregion

    // region Lifecycle
    private fun backAction() {
        // Selections are dropped in both branches; leaving selection mode also resets the
        // adapter's marks and the select-all box through setSelectUI.
        selectedProducts.clear()
        if (isSelectingProducts) setSelectUI(false) else finish()
    }

    /**
     * Shows the share onboarding dialog at most once: the flag is saved right after show, so later
     * calls read true and do nothing until the app data is cleared.
     */
    private fun validateOnboarding() {
        val prefs = getSharedPreferences("onboarding_share_fav_list_prefs", Context.MODE_PRIVATE)
        val isOnboardingShown = prefs.getBoolean("onboarding_share_fav_list_shown", false)

        if (!isOnboardingShown) {
            val onboardingDialog = OnboardingShareFavListDialogFragment()
            onboardingDialog.show(supportFragmentManager, "Onboarding")

            prefs.edit { putBoolean("onboarding_share_fav_list_shown", true) }
        }
    }
    // endregion

    // region Shopping Cart
    fun updateShoppingCartCount() {
        val cart = AccountManager.user.shoppingCart
        // Signed-in users get the server cart's item count, or 0 when there is no cart; guests get
        // the local cart size.
        val totalItems =
            if (AccountManager.haveSession()) cart?.allTotalItems ?: 0 else ShoppingCartManager.localSize
        // Only turns the badge on: a signed-in user with 3 items sees "3", while a guest or a
        // count of 0 leaves the badge with whatever visibility it already had.
        if (AccountManager.haveSession() && totalItems > 0) {
            binding.btnShoppingCart.carBadge.isVisible = true
            binding.btnShoppingCart.shoppingCartItemsCount.text = totalItems.toString()
        }
    }
    // endregion

    // region UI & State
    private fun getExtra() {
        // Missing extras become empty strings, so a missing name sends initService to the empty
        // view.
        nameFavoriteList = intent.getStringExtra(NAME_FAVORITE_LIST) ?: ""
        exportedUserId = intent.getStringExtra(LIST_EXPORTED_USER_ID) ?: ""
        // Categories picked while creating the list are handed over through the manager; a
        // non-empty set triggers the created-list success snackbar.
        selectedCategories = ListFavoritesManager.selectedCategoriesForList
        if (!selectedCategories.isEmpty()) {
            val description = getString(R.string.label_favorites_snackbar_created_list_successful)
            showSuccessSnackbar(description, true)
        }
        // Reset so the same categories, and the snackbar, are not picked up again on a later
        // screen.
        ListFavoritesManager.selectedCategoriesForList = arrayListOf()
        // Example: "Favoritos" with no exported id gives true; the same name opened as a shared
        // list gives false.
        isMainList = (nameFavoriteList == "Favoritos" && exportedUserId.isEmpty())
    }

    private fun setEmptyListView(isEmpty: Boolean) {
        // Also refreshes the count label, e.g. 4 entries format the quantity string with "4". The
        // buy container needs both a non-empty list and a shared list.
        binding.containerEmptyList.root.isVisible = isEmpty
        binding.btnDeleteAllOrAdd.isVisible = !isEmpty
        binding.tvProductsQuantity.text = getString(
            R.string.label_simple_quantity_in_parenthesis
        ).format(productsOnWishList.size.toString())
        binding.rvFavoriteProducts.isVisible = !isEmpty
        binding.containerBuy.isVisible = !isEmpty && exportedUserId.isNotEmpty()
    }

    /**
     * doLoader is false for quiet reloads after a delete or an add, so the loader is neither shown
     * here nor dismissed in onDetailResponse.
     */
    private fun initService(doLoader: Boolean = true) {
        binding.tvTitleListName.text = nameFavoriteList

        if (nameFavoriteList.isNotEmpty()) {
            if (doLoader) showLoader()
            // Own lists are looked up by name only; shared lists also need the owner's exported
            // id.
            if (exportedUserId.isEmpty()) {
                ListFavoritesManager.getDetailListFavorite(nameFavoriteList) { responseDTO, errorDTO ->
                    onDetailResponse(doLoader, responseDTO, errorDTO)
                }
            } else {
                ListFavoritesManager.getSharedListDetail(nameFavoriteList, exportedUserId) { response, error ->
                    onDetailResponse(doLoader, response, error)
                }
            }
        } else {
            setEmptyListView(true)
        }
    }

    /**
     * Handles the detail result for both own and shared lists. An error empties the entries and
     * disables the header action; a response stores the list and chooses the empty or filled view.
     * If both values arrive, both branches run, the response branch last.
     */
    private fun onDetailResponse(
        doLoader: Boolean = true,
        response: ListFavoriteDetailResponseDTO?,
        errorDTO: ErrorDTO?
    ) {
        if (doLoader) dismissLoader()
        errorDTO?.let {
            productsOnWishList.clear()
            setEmptyListView(true)
            binding.btnDeleteAllOrAdd.apply {
                isEnabled = false
                setTextColor(getColor(R.color.light))
            }
        }

        response?.apply {
            currentList = this
            // When entries is non-null, the same list instance is kept here and passed to
            // loadRecyclerView, so select-all reads the isSelected flags of the list the adapter
            // was built with.
            productsOnWishList = entries ?: arrayListOf()
            when {
                entries.isNullOrEmpty() -> {
                    productsOnWishList.clear()
                    setEmptyListView(true)
                    binding.btnDeleteAllOrAdd.apply {
                        isEnabled = false
                        setTextColor(getColor(R.color.light))
                    }
                }

                else -> {
                    // A filled list re-enables the header action that an earlier empty or failed
                    // load may have disabled.
                    setEmptyListView(false)
                    binding.btnDeleteAllOrAdd.apply {
                        isEnabled = true
                        setTextColor(getColor(R.color.colorPrimary))
                    }
                    loadRecyclerView(entries ?: arrayListOf())
                }
            }
        }
        // Runs after every result, including errors, so the badge reflects the cart as currently
        // stored.
        updateShoppingCartCount()
    }

    /**
     * A new adapter is built on every load, so marks held by the old one are gone;
     * setSelectUI(false) at the end brings the screen back to normal mode to match.
     */
    private fun loadRecyclerView(products: ArrayList<EntriesFavoriteListDTO>) {
        detailFavoritesListAdapter = DetailFavoritesListAdapter(products, this)
        binding.rvFavoriteProducts.apply {
            layoutManager = LinearLayoutManager(this@DetailFavoriteListActivity, RecyclerView.VERTICAL, false)
            adapter = detailFavoritesListAdapter
        }
        detailFavoritesListAdapter?.apply {
            // Opens product detail with the code the adapter reports for the tapped entry.
            setOnClickViewDetailProduct {
                Intent(this@DetailFavoriteListActivity, DetailsProductActivity::class.java).run {
                    putExtra(CODE_PRODUCT, it)
                    startActivity(this)
                }
            }
            setOnSelectProduct { product, isSelected ->
                manageSelectedProducts(product, isSelected)
            }
            // Single-entry add: signed-in users start the delivery-method flow with the entry's
            // code, or an empty code when it has no product data; guests are asked to sign in.
            setOnAddToCart {
                if (AccountManager.haveSession()) {
                    getProductDetail(it.productData?.code ?: "")
                } else {
                    requestSingIn()
                }
            }
        }
        setSelectUI(false)
    }

    /**
     * The select-all box is checked only when every entry has isSelected set. selectedProducts is
     * kept in step without duplicates, and both bulk buttons are enabled only while it holds at
     * least one entry.
     */
    private fun manageSelectedProducts(product: EntriesFavoriteListDTO, isSelected: Boolean) {
        binding.btnSelectAll.isChecked = productsOnWishList.all { it.isSelected }
        if (isSelected) {
            if (!selectedProducts.contains(product)) selectedProducts.add(product)
        } else {
            if (selectedProducts.contains(product)) selectedProducts.remove(product)
        }
        binding.btnAddToCartSelectedProducts.isEnabled = validateEnableButtons()
        binding.btnDeleteSelectedProducts.isEnabled = validateEnableButtons()
    }

    /**
     * Chooses the wording by comparing sizes: 5 of 5 entries picked gives the delete-all dialog, 2
     * of 5 the partial one. On the main list both dialogs show the title with an empty message;
     * confirming deletes exactly the list passed in.
     */
    private fun deleteSelectedProductsDialogMessage(productsToDelete: ArrayList<EntriesFavoriteListDTO>) {
        if (productsToDelete.size == productsOnWishList.size) {
            showAlertDialog(
                this,
                title = getString(R.string.label_favorites_alert_delete_all_products_title),
                message = if (isMainList) {
                    ""
                } else {
                    getString(R.string.label_favorites_alert_delete_all_products_message)
                },
                positiveBtn = getString(R.string.label_delete_all),
                negativeBtn = getString(R.string.cancel),
                onClickPositive = { deleteSelectedProducts(productsToDelete) }
            )
        } else {
            showAlertDialog(
                this,
                title = getString(R.string.label_favorites_alert_delete_selected_products_title),
                message = if (isMainList) {
                    ""
                } else {
                    getString(R.string.label_favorites_alert_delete_selected_products_message)
                },
                positiveBtn = getString(R.string.delete_label),
                negativeBtn = getString(R.string.cancel),
                onClickPositive = { deleteSelectedProducts(productsToDelete) }
            )
        }
    }

    /**
     * On success the wording again compares sizes, against productsOnWishList before the reload
     * replaces it; then selection mode ends, the carousels are hidden and the list reloads without
     * a loader. On an error nothing on screen changes.
     */
    private fun deleteSelectedProducts(productsToDelete: ArrayList<EntriesFavoriteListDTO>) {
        ListFavoritesManager.cleanWishList(
            this, convertProductsToRequestProductsCode(productsToDelete), nameFavoriteList
        ) { _, errorDTO ->
            if (errorDTO == null) {
                showSuccessSnackbar(
                    message = getString(
                        when (productsToDelete.size == productsOnWishList.size) {
                            true -> R.string.label_favorites_snackbar_delete_all_products_message
                            else -> R.string.label_favorites_snackbar_delete_selected_products_message
                        }
                    ),
                    showIcon = true
                )
                selectedProducts.clear()
                setSelectUI(false)
                // Puts the empty view back to its explore-button state; carousels return only when
                // categories are picked again or the screen resumes.
                hideCarousels()
                initService(false)
            }
        }
    }

    /**
     * Maps each entry to a ProductCode whose sku is the entry's product code, or an empty string
     * when it has no product data; order and duplicates are kept as given.
     */
    private fun convertProductsToRequestProductsCode(
        productsToConvert: ArrayList<EntriesFavoriteListDTO>
    ): RequestProductsCode {
        return RequestProductsCode().apply {
            productsCode = arrayListOf<ProductCode>().apply {
                productsToConvert.forEach {
                    add(ProductCode().apply {
                        sku = it.productData?.code ?: ""
                    })
                }
            }
        }
    }
    // endregion

    private fun onClickListener() {
        binding.btnBack.setOnClickListener { backAction() }
        // For shared lists this offers to copy the list; for own lists it opens the options sheet,
        // or in selection mode asks to delete every entry.
        binding.btnDeleteAllOrAdd.apply {
            underlinedText()
            text = getString(
                when {
                    exportedUserId.isNotEmpty() -> R.string.label_favorites_add_shared_list_underlined
                    else -> R.string.label_more_options
                }
            )
            setOnClickListener {
                if (exportedUserId.isNotEmpty()) {
                    showAlertDialog(
                        this@DetailFavoriteListActivity,
                        title = getString(R.string.label_favorites_add_shared_list_title),
                        message = getString(R.string.label_favorites_add_shared_list_message),
                        positiveBtn = getString(R.string.label_favorites_add_shared_list),
                        negativeBtn = getString(R.string.label_cancel),
                        onClickPositive = {
                            createListAndAddProducts()
                        }
                    )
                } else {
                    if (isSelectingProducts) {
                        // The whole list is passed, so the size comparison always picks the
                        // delete-all wording.
                        deleteSelectedProductsDialogMessage(productsOnWishList)
                    } else {
                        currentList?.apply {
                            openBsOptions(this)
                        }
                    }
                }
            }
        }
        binding.btnSelectAll.setOnClickListener {
            detailFavoritesListAdapter?.setSelectAllProducts(!binding.btnSelectAll.isChecked)
        }
        // Adds every entry; the button sits in the buy container, shown only for shared, non-empty
        // lists.
        binding.btnBuyNow.setOnClickListener {
            addProductsToCart(productsOnWishList)
        }
        binding.btnAddToCartSelectedProducts.setOnClickListener {
            addProductsToCart(selectedProducts)
        }
        binding.btnDeleteSelectedProducts.setOnClickListener {
            deleteSelectedProductsDialogMessage(selectedProducts)
        }
        // Hidden for shared lists. On the main list it toggles selection mode when there are
        // entries; on other lists it shares the list, or closes selection mode when that is on,
        // matching the close icon setSelectUI shows then.
        binding.btnListOptions.apply {
            isVisible = exportedUserId.isEmpty()
            when (isMainList) {
                true -> {
                    setImageResource(R.drawable.ic_category_list_view)
                    setOnClickListener {
                        if (productsOnWishList.size > 0) {
                            setSelectUI(!isSelectingProducts)
                        }
                    }
                }

                else -> {
                    setImageResource(R.drawable.ic_share)
                    setOnClickListener {
                        when {
                            isSelectingProducts -> {
                                setSelectUI(false)
                            }

                            else -> {
                                currentList?.apply {
                                    ListFavoritesManager.shareFavoriteList(
                                        this@DetailFavoriteListActivity, this.toShoppingListDTO()
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        binding.containerEmptyList.btnExploreProducts.setOnClickListener {
            showCategoriesSelector()
        }
        binding.btnShoppingCart.apply {
            // Starting badge state: visible only for a signed-in user whose stored cart has a
            // non-zero item count.
            carBadge.isVisible = ((AccountManager.user.shoppingCart?.allTotalItems ?: 0) != 0 && AccountManager.haveSession())
            shoppinCart.setOnClickListener {
                val intent = Intent(this@DetailFavoriteListActivity, ShoppingCartActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

    private fun addProductsToCart(productsList: ArrayList<EntriesFavoriteListDTO>) {
        // Kept so onRequestPermissionsResult can retry the same add after the permission dialog.
        // When the argument is selectedProducts, this holds that same list rather than a copy,
        // unlike the copy stored in totalProduct.
        productsToAdd = productsList
        ListFavoritesManager.totalProduct = ArrayList(productsList)
        // The add runs only when validateLocation completes; when it has to ask for permission it
        // returns without calling back, and onRequestPermissionsResult retries with productsToAdd.
        validateLocation {
            hasRequestedPermissions = false
            val postalCodeHeader = AccountManager.getPostalCodeHeader()
            val latitude = AccountManager.user.lastLocationUser.latitude.toString()
            val longitude = AccountManager.user.lastLocationUser.longitude.toString()

            // Needs a postal code or both coordinates; with neither, nothing is sent and no
            // message is shown.
            if (postalCodeHeader.isNotEmpty() || (latitude.isNotEmpty() && longitude.isNotEmpty())) {
                showLoader()
                // On failure the user is told to check the cart, and accepting reloads the carts,
                // which still ends in the added-to-cart message.
                ShoppingCartManager.addMultipleProductsOnShoppingCar(
                    products = convertProductsToRequestProductsCode(productsList),
                    postalCode = postalCodeHeader,
                    latitude = latitude,
                    longitude = longitude,
                    onSuccess = {
                        dismissLoader()
                        if (it.code.orEmpty().isNotEmpty()) {
                            // Only a cart with a non-empty code replaces the stored cart and leads
                            // to the success message; otherwise the screen and stored cart stay as
                            // they were.
                            AccountManager.user.shoppingCart = it
                            showSnackbarMessage()
                        }
                    },
                    onFailure = {
                        dismissLoader()
                        showAlertDialog(
                            this@DetailFavoriteListActivity,
                            title = getString(R.string.label_favorites_check_your_cart_title),
                            message = getString(R.string.label_favorites_check_your_cart_message),
                            positiveBtn = getString(R.string.accept_button),
                            onClickPositive = { reloadShoppingCart() }
                        )
                    }
                )
            }
        }
    }

    /**
     * A saved postal code is enough to continue. Without one, every permission in perms is needed,
     * and when there are no coordinates yet a fresh location is fetched before continuing. Missing
     * permissions start the system request, and onComplete is not called on that path.
     */
    private fun validateLocation(onComplete: () -> Unit) {
        val postalCodeHeader = AccountManager.getPostalCodeHeader()
        val latitude = AccountManager.user.lastLocationUser.latitude.toString()
        val longitude = AccountManager.user.lastLocationUser.longitude.toString()

        if (postalCodeHeader.isEmpty()) {
            if (latitude.isEmpty() || longitude.isEmpty()) {
                if (checkPermissions()) {
                    getLastLocation { onComplete() }
                } else {
                    askForLocationPermission()
                }
            } else {
                if (checkPermissions()) {
                    onComplete()
                } else {
                    askForLocationPermission()
                }
            }
        } else {
            onComplete()
        }
    }

    private fun askForLocationPermission() {
        // Set before the request so the onResume fired when the system dialog closes skips the
        // reload. That skipped resume clears it, as does the validateLocation callback of
        // addProductsToCart.
        hasRequestedPermissions = true
        ActivityCompat.requestPermissions(this, perms, PERMISSION_REQUEST_CODE)
    }

    /**
     * Returns true only when none of the three permissions is missing.
     */
    private fun checkPermissions(): Boolean {
        val missingPermissions = perms.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
        return missingPermissions.isEmpty()
    }

    /**
     * The loop stops at the first denial and shows the postal-code sheet once, retrying the add
     * only when the user sets a postal code. If all are granted, the add is retried directly. An
     * empty results array leaves the flag true, so the add is retried and goes back through
     * validateLocation.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSION_REQUEST_CODE) {
            var allPermissionsGranted = true
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false
                    showCPHeaderBottomSheet { isPostalCodeUpdated ->
                        if (isPostalCodeUpdated) {
                            addProductsToCart(productsToAdd)
                        }
                    }
                    break
                }
            }
            if (allPermissionsGranted) {
                addProductsToCart(productsToAdd)
            }
        }
    }

    /**
     * Lets the user set the header postal code by typing it or from the device location.
     * onDismiss(true) is sent only after the server returns a response, which updates the
     * signed-in user's data or the guest postal code and makes the presenter reload its product.
     * Errors while building or showing the sheet become a generic error message.
     */
    private fun showCPHeaderBottomSheet(onDismiss: (Boolean) -> Unit) {
        try {
            CPHeaderBottomSheet.newInstance(Bundle()).apply {
                // Reports false before the sign-in request, so the pending add is dropped.
                onClickRequestSignIn {
                    this.dismiss()
                    onDismiss(false)
                    this@DetailFavoriteListActivity.requestSingIn(true)
                }
                onClickSearchCPHeader { newPostalCode, isCpChanged ->
                    showLoader()
                    AccountManager.setPostalCodeHeader(
                        postalCode = newPostalCode,
                        responseCPHeader = { response, _ ->
                            dismissLoader()
                            if (response != null) {
                                if (AccountManager.haveSession()) {
                                    AccountManager.user.setData(response)
                                } else {
                                    AccountManager.postalCodeHeaderGuest = response.postalCodeHeader
                                }
                                this.dismiss()
                                onDismiss(true)
                                // The presenter fetches its current product again with the new
                                // postal code, or an empty code when it has none.
                                presenter.getProductDetail(presenter.product?.code ?: "", true)
                            } else {
                                // The sheet stays open with an error so the user can try another
                                // code; the caller still receives false.
                                this.setErrorMessage(this@DetailFavoriteListActivity.getString(R.string.label_invalid_postal_code))
                                onDismiss(false)
                            }
                        }
                    )
                }
                // The sheet closes first; without location permission only the permission dialog
                // appears and onDismiss is never called on that path.
                onClickSearchByLocationCPHeader {
                    this.dismiss()
                    when (this@DetailFavoriteListActivity.havePermissionsLocation()) {
                        true -> {
                            this@DetailFavoriteListActivity.getLastLocation { location ->
                                this@DetailFavoriteListActivity.showLoader()
                                AccountManager.setPostalCodeHeader(
                                    latitude = location.latitude.toString(),
                                    longitude = location.longitude.toString(),
                                    responseCPHeader = { response, _ ->
                                        this@DetailFavoriteListActivity.dismissLoader()
                                        if (response != null) {
                                            if (AccountManager.haveSession()) {
                                                AccountManager.user.setData(response)
                                            } else {
                                                AccountManager.postalCodeHeaderGuest = response.postalCodeHeader
                                            }
                                            presenter.getProductDetail(presenter.product?.code ?: "")
                                            onDismiss(true)
                                        } else {
                                            onDismiss(false)
                                            this@DetailFavoriteListActivity.showError(this@DetailFavoriteListActivity.getString(R.string.label_invalid_postal_code), true)
                                        }
                                    }
                                )
                            }
                        }

                        else -> {
                            this@DetailFavoriteListActivity.requestPermissionLocationDialog()
                        }
                    }
                }
            }.show(supportFragmentManager, "CPHeaderBottomSheet")
        } catch (e: Exception) {
            showError(getString(R.string.label_error_update_profile), true)
        }
    }

    /**
     * Leaves selection mode and refreshes the badge. A shared list returns RESULT_OK with a flag
     * asking the caller to show the added message and closes; an own list shows the added-to-cart
     * sheet here.
     */
    private fun showSnackbarMessage() {
        setSelectUI(false)
        updateShoppingCartCount()
        if (exportedUserId.isNotEmpty()) {
            val intentShowSnackbarMessage = Intent().apply {
                putExtra(FAVORITE_SHOW_MESSAGE_ADDED_TO_CART, true)
            }
            setResult(RESULT_OK, intentShowSnackbarMessage)
            finish()
        } else {
            ListFavoritesManager.showAddedToCartBottomSheet(this)
        }
    }

    /**
     * Reached after a failed multi-add. It prefers the cart whose channel code is "occ", ignoring
     * case, else the first cart; an empty result keeps the stored cart. Success and failure both
     * end in showSnackbarMessage.
     */
    private fun reloadShoppingCart() {
        showLoader()
        ShoppingCartManager.getShoppingCarts(
            onSuccess = {
                if (it.isNotEmpty()) {
                    val selectedCart = it.firstOrNull { it.channelGenerationTypeData?.code.equals("occ", ignoreCase = true) }
                    AccountManager.user.shoppingCart = selectedCart ?: it.first()
                }
                dismissLoader()
                showSnackbarMessage()
            },
            onFailure = {
                dismissLoader()
                showSnackbarMessage()
            }
        )
    }

    // region UI & State
    private fun validateEnableButtons(): Boolean {
        return selectedProducts.size > 0
    }

    /**
     * The one place that switches selection mode: the selector container, adapter mode, list
     * options icon, cart button and header text all follow isSelect. Icons: main list gives the
     * category icon, other lists the share icon, and selecting gives the close icon. Leaving the
     * mode also clears the selections, the adapter's marks and the select-all box.
     */
    private fun setSelectUI(isSelect: Boolean) {
        isSelectingProducts = isSelect
        binding.containerSelector.isVisible = isSelectingProducts
        detailFavoritesListAdapter?.setIsSelecting(isSelectingProducts)
        binding.btnListOptions.setImageResource(
            if (isMainList && !isSelect) {
                R.drawable.ic_category_list_view
            } else if (!isMainList && !isSelect) {
                R.drawable.ic_share
            } else {
                R.drawable.ic_close
            }
        )
        binding.btnShoppingCart.root.isVisible = !isSelect
        binding.btnDeleteAllOrAdd.text = getString(
            when {
                isSelect -> R.string.label_delete_all
                exportedUserId.isNotEmpty() -> R.string.label_favorites_add_shared_list_underlined
                else -> R.string.label_more_options
            }
        )

        if (!isSelect) {
            selectedProducts.clear()
            detailFavoritesListAdapter?.resetSelectedProducts()
            binding.btnSelectAll.isChecked = false
        }
    }

    private fun openBsOptions(item: ListFavoriteDetailResponseDTO) {
        // isEmpty is true when the list has no entries.
        val bsWithEdit = OptionsFavoriteListBottomSheet.newInstance(
            Bundle(),
            isListDetail = true,
            isEmpty = productsOnWishList.size <= 0
        )
        bsWithEdit.apply {
            setOnEditNameClick {
                // Renaming reloads under the new name and writes it into the intent, so the next
                // onResume's getExtra reads the new name instead of the old one.
                ListFavoritesManager.createWishListBs(
                    this@DetailFavoriteListActivity,
                    supportFragmentManager,
                    isEdit = true,
                    item.name ?: "",
                    onCreateWishList = { newFavoriteList ->
                        nameFavoriteList = newFavoriteList ?: ""
                        intent.putExtra(NAME_FAVORITE_LIST, nameFavoriteList)
                        initService()
                    }
                )
                this.dismiss()
            }
            setOnSelectProductsClick {
                // Selection mode can only be toggled when the list has entries; the sheet closes
                // either way.
                if (productsOnWishList.size > 0) {
                    setSelectUI(!isSelectingProducts)
                }
                this.dismiss()
            }
            setOnShareClick {
                ListFavoritesManager.shareFavoriteList(this@DetailFavoriteListActivity, item.toShoppingListDTO())
                this.dismiss()
            }
            setOnDeleteListClick {
                // The options sheet is passed as dismissDialogParent, so it closes only when
                // deletion is confirmed.
                deleteListDialogMessage(item.name ?: "") { this.dismiss() }
            }
        }.show(supportFragmentManager, "OptionsFavoriteListBottomSheet")
    }

    private fun deleteListDialogMessage(
        favoriteListName: String,
        dismissDialogParent: (() -> Unit)? = null
    ) {
        showAlertDialog(
            this,
            title = getString(R.string.label_favorites_alert_delete_one_list_title),
            message = getString(R.string.label_favorites_alert_delete_one_list_message),
            positiveBtn = getString(R.string.delete_label),
            negativeBtn = getString(R.string.cancel),
            onClickPositive = {
                deleteListFavoriteFunction(favoriteListName)
                dismissDialogParent?.invoke()
            }
        )
    }

    /**
     * On success returns RESULT_OK and closes; on an error the screen stays as it is with no
     * message.
     */
    private fun deleteListFavoriteFunction(favoriteListName: String) {
        ListFavoritesManager.deleteListFavorite(favoriteListName) { response, errorDTO ->
            if (errorDTO == null) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Hands the shared list's entries to the manager together with this activity and the fragment
     * manager, which it uses to show its own UI.
     */
    private fun createListAndAddProducts() {
        ListFavoritesManager.cloneList(
            this,
            supportFragmentManager,
            productsOnWishList
        )
    }
    // endregion

    private fun hideCarousels() {
        // Shows the explore button again and hides all three carousel titles and lists.
        binding.containerEmptyList.apply {
            btnExploreProducts.isVisible = true
            tvCarouselNameOne.isVisible = false
            recyclerViewRelatedOne.isVisible = false
            tvCarouselNameTwo.isVisible = false
            recyclerViewRelatedTwo.isVisible = false
            tvCarouselNameThree.isVisible = false
            recyclerViewRelatedThree.isVisible = false
        }
    }

    /**
     * Cannot be dismissed by tapping outside. The picked interests replace selectedCategories and
     * the carousels are requested again; a null pick gives an empty list and no requests.
     */
    private fun showCategoriesSelector() {
        BottomSheetSelectCategoriesCenterPreferences.newInstance(
            bundle = Bundle(), isFromList = true
        ).apply {
            isCancelable = false
            onClickSelectBottomSheet { interests ->
                this@DetailFavoriteListActivity.selectedCategories = interests ?: arrayListOf()
                ListFavoritesManager.selectedCategoriesForList = arrayListOf()
                getRelatedProducts()
            }
            onClickDismissDialog {}
        }.show(supportFragmentManager, "BottomSheetSelectCategoriesCenterPreferences")
    }

    /**
     * Sends one search per interest that has a category, each limited to 8 products, and passes
     * the interest's index to the result. Replies may arrive in any order; interests past index 2
     * have no slot, and empty or failed results leave their slot hidden.
     */
    private fun getRelatedProducts() {
        if (selectedCategories.isNotEmpty()) {
            selectedCategories.forEachIndexed { index, interest ->
                interest.category?.let { category ->
                    EmarsysManager.predictItemsSearch(
                        word = category,
                        limit = 8
                    ) { response, _ ->
                        if (!response.isNullOrEmpty()) {
                            setRelatedCarrousel(index, category.convertLowerCaseAndCapitalizeString(), response)
                        }
                    }
                }
            }
        }
    }

    /**
     * Any non-empty result hides the explore button. Each call builds its own horizontal layout
     * manager, since one manager cannot be attached to two RecyclerViews.
     */
    private fun setRelatedCarrousel(
        index: Int,
        carouselName: String,
        safeCarousel: List<Product>
    ) {
        binding.containerEmptyList.apply {
            btnExploreProducts.isVisible = false
            val linearLayoutManager = LinearLayoutManager(
                this@DetailFavoriteListActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            when (index) {
                0 -> {
                    tvCarouselNameOne.apply {
                        isVisible = true
                        text = getString(R.string.label_title_recommended_category).format(carouselName)
                    }
                    recyclerViewRelatedOne.apply {
                        isVisible = true
                        layoutManager = linearLayoutManager
                        adapter = getCarouselAdapter(safeCarousel)
                    }
                }

                1 -> {
                    tvCarouselNameTwo.apply {
                        isVisible = true
                        text = getString(R.string.label_title_recommended_category).format(carouselName)
                    }
                    recyclerViewRelatedTwo.apply {
                        isVisible = true
                        layoutManager = linearLayoutManager
                        adapter = getCarouselAdapter(safeCarousel)
                    }
                }

                2 -> {
                    tvCarouselNameThree.apply {
                        isVisible = true
                        text = getString(R.string.label_title_recommended_category).format(carouselName)
                    }
                    recyclerViewRelatedThree.apply {
                        isVisible = true
                        layoutManager = linearLayoutManager
                        adapter = getCarouselAdapter(safeCarousel)
                    }
                }
            }
        }
    }

    /**
     * Carousel taps: signed-in users open the product or add it to this list; guests are asked to
     * sign in. A successful add may show the share onboarding, shows a snackbar with the list name
     * and reloads the list without a loader.
     */
    private fun getCarouselAdapter(safeResponse: List<Product>): CarouselProductsAdapter {
        return CarouselProductsAdapter(
            this@DetailFavoriteListActivity, ArrayList(safeResponse), false
        ).apply {
            setOnClickedViewDetailsProduct {
                if (AccountManager.haveSession()) {
                    this@DetailFavoriteListActivity.openProductDetailActivity(it)
                } else {
                    this@DetailFavoriteListActivity.requestSingIn()
                }
            }
            setOnClickAddToFavoriteListProduct {
                if (AccountManager.haveSession()) {
                    ListFavoritesManager.addProductToWishList(
                        this@DetailFavoriteListActivity,
                        nameFavoriteList,
                        productCode = it.productId,
                        onAddSuccessful = {
                            validateOnboarding()
                            showSuccessSnackbar(
                                message = getString(R.string.message_snack_product_add_to_wish_list).format(nameFavoriteList),
                                showIcon = true
                            )
                            initService(false)
                        },
                        showSnackMessage = false
                    )
                } else {
                    this@DetailFavoriteListActivity.requestSingIn()
                }
            }
        }
    }

    private fun openProductDetailActivity(productE: Product) {
        // Opens product detail with request code 9 unless the id is empty or equals the one id
        // excluded here.
        if(productE.productId.isNotEmpty() && productE.productId != "100135851") {
            Intent(this, DetailsProductActivity::class.java).apply {
                putExtra(CODE_PRODUCT, productE.productId)
                startActivityForResult(this, 9)
            }
        }
    }

    // region Omnichannel
    private fun getProductDetail(codeProduct: String) {
        showLoader()
        ProductsManager.getProductDetail(codeProduct) { response, errorMessageDTO ->
            response?.apply {
                // Missing stock counts as 0, e.g. 0 stock with pickup available still goes on to
                // the store lookup, while 0 stock without pickup shows the error.
                val stock = response.stock?.stockLevel ?: 0
                // Digital needs both codeTypeESD and a code type of "RS" in any case; an online
                // offer is enough on its own.
                if ((response.codeTypeESD && response.codeType.equals("RS", true)) || response.isOnlineOffer) {
                    presenter.quantity = 1
                    presenter.product = response
                    presenter.addDigitalToCartOnline()
                } else if (stock <= 0 && !response.availableForPickup) {
                    dismissLoader()
                    showError("Lo sentimos, no contamos con inventario")
                } else {
                    presenter.availableForPickup = response.availableForPickup
                    getAvailableStores(this)
                }

                updateShoppingCartCount()

            } ?: dismissLoader()
        }
    }

    /**
     * The presenter's store list is cleared first, so a failed lookup still opens the delivery
     * sheet with no stores.
     */
    private fun getAvailableStores(
        safeDetailProduct: ProductDetailResponseDTO
    ) {
        StoresManager.getStoresAvailabilityOfProduct(
            safeDetailProduct.code.orEmpty(),
            AccountManager.user.lastLocationUser.latitude.toString(),
            AccountManager.user.lastLocationUser.longitude.toString()
        ) { response, _ ->
            dismissLoader()
            presenter.product = safeDetailProduct
            presenter.storesAvailable = arrayListOf()
            response?.apply {
                // Kept stores need haveStock true and a stock level of at least 1, a missing level
                // counting as 1: a store with stock and no level passes, one with level 0 does
                // not.
                val availableStores = ArrayList(stores.filter {
                    it.stockInfo?.haveStock() ?: false &&
                            (it.stockInfo?.getStockLevel() ?: 1) >= 1
                })
                presenter.product = safeDetailProduct
                presenter.storesAvailable = availableStores
                openDeliveryMethodSelector(false)
            } ?: openDeliveryMethodSelector(false)
        }
    }

    /**
     * Routes the method picked in the sheet: delivery goes to shoppingTypeDeliverySelected; fast
     * delivery needs location permission and opens warranties first when the product has any; any
     * other method goes to pickup. Errors while building or showing the sheet become a generic
     * error message.
     */
    private fun openDeliveryMethodSelector(isCollect: Boolean) {
        try {
            DeliveryMethodsBottomSheet.newInstance(
                Bundle(), presenter.product, presenter.storesAvailable, isCollect
            ).apply {
                onClickDeliveryChangeMethod { chooseStore, shoppingMethod ->
                    when (shoppingMethod) {
                        ShoppingType.DELIVERY -> {
                            shoppingTypeDeliverySelected()
                        }

                        ShoppingType.FAST_DELIVERY -> {
                            when (havePermissionsLocation()) {
                                true -> {
                                    this@DetailFavoriteListActivity.presenter.product?.productWarranties?.let {
                                        if (it.isNotEmpty()) {
                                            openWarrantiesActivity(
                                                this@DetailFavoriteListActivity.presenter.product,
                                                ShoppingType.FAST_DELIVERY
                                            )
                                        } else {
                                            addProductToFastDelivery()
                                        }
                                    } ?: run {
                                        addProductToFastDelivery()
                                    }
                                }

                                else -> {
                                    this@DetailFavoriteListActivity.requestPermissionLocationDialog()
                                }
                            }
                        }

                        else -> {
                            addProductToCartPickUp()
                        }
                    }
                }
                onListenerError {
                    showError(it, true)
                }
            }.show(supportFragmentManager, "DeliveryMethodSelector")
        } catch (e: Exception) {
            showError(getString(R.string.label_error_update_profile), true)
        }
    }

    /**
     * Sends the presenter's product and quantity with the current cart code, the fast-delivery
     * store and the postal code. "success" and "lowStock" both count as added; any other status
     * shows a not-available message.
     */
    private fun addProductToFastDelivery() {
        ShoppingCartManager.addProductToFS(
            (presenter.product?.code).toString(),
            presenter.quantity,
            AccountManager.user.shoppingCart?.code.orEmpty(),
            ShoppingCartManager.storeIDFastDelivery,
            AccountManager.getPostalCodeHeader(),
            "",
            onSuccess = {
                dismissLoader()
                if (it?.statusCode.equals("success") || it?.statusCode.equals("lowStock")) {
                    val previousItems =
                        AccountManager.user.shoppingCart?.allTotalItems ?: 0
                    // totalItems is set to the quantity plus the previous allTotalItems, e.g. 1 +
                    // 3 gives 4, before the counters and the added sheet are refreshed.
                    AccountManager.user.shoppingCart?.totalItems =
                        presenter.quantity + previousItems
                    updateShoppingCount()
                    presenter.showAddedToCartBottomSheet(presenter.product, false)
                } else {
                    showMessageCustom(
                        getString(R.string.shoppingcart_add_view_notHave),
                        marginBottom = 10,
                        paddingTopText = 21,
                        paddingBottomText = 19,
                        backgroundColor = R.color.light_pink,
                        textColor = R.color.dark_red
                    )
                }
                updateShoppingCartCount()
            },
            onFailure = { errorMessageShoppingCartDTO ->
                dismissLoader()
                when {
                    // Failures are matched in order: token type, stock type, then two message
                    // texts; the first match wins, and any other message is shown as it comes, or
                    // empty when null.
                    errorMessageShoppingCartDTO?.type == "InvalidTokenError" -> {
                        requestSingIn()
                    }

                    errorMessageShoppingCartDTO?.type == "InsufficientStockError" -> {
                        showMessageCustom(
                            getString(R.string.no_stock_label),
                            marginBottom = 10,
                            paddingTopText = 21,
                            paddingBottomText = 19,
                            backgroundColor = R.color.light_pink,
                            textColor = R.color.dark_red
                        )
                    }

                    errorMessageShoppingCartDTO?.message.equals("El producto no cuenta con stock en la tienda seleccionada") -> {
                        showMessageError(getString(R.string.add_to_cart_error_omnichannel), 15)
                    }

                    errorMessageShoppingCartDTO?.message?.contains("out of stock") == true -> {
                        showError(getString(R.string.label_error_products_not_available), true)
                    }

                    errorMessageShoppingCartDTO?.message?.contains("Este producto ya se encuentra en tu carrito") == true -> {
                        showError(getString(R.string.error_split_repeat), true)
                    }

                    else -> {
                        showMessageError(errorMessageShoppingCartDTO?.message ?: "", 15)
                    }
                }
                updateShoppingCartCount()
            }
        )
    }

    /**
     * Puts the product in ProductsManager for the warranties screen, which opens with quantity 1
     * and the chosen method under request code 10. A null product opens nothing.
     */
    private fun openWarrantiesActivity(
        productResponse: ProductDetailResponseDTO?,
        shoppingType: ShoppingType
    ) {
        productResponse?.let {
            ProductsManager.productDetail = it
            Intent(this, WarrantiesActivity::class.java).apply {
                putExtra("Quantity", 1)
                putExtra("ShoppingType", shoppingType)
                startActivityForResult(this, 10)
            }
        }
    }

    /**
     * Pickup needs both the product's pickup availability and the global pickup flag; the
     * presenter then handles choosing the store.
     */
    private fun addProductToCartPickUp() {
        when {
            presenter.availableForPickup -> {
                when {
                    ConfigManager.flagsConfigurations.isPickupEnable -> {
                        presenter.selectedStoreToAdd()
                    }

                    else -> {
                        showMessage(getString(R.string.error_not_available_pickup))
                    }
                }
            }

            else -> {
                showMessage(getString(R.string.error_not_available_pickup))
            }
        }
    }

    /**
     * Quantity is always 1. Non-digital products not available online are refused unless they are
     * omnichannel and omnichannel is enabled; e.g. offline, omnichannel and enabled goes on to
     * addToCartOnline.
     */
    private fun addProductToCartDelivery(isDigital: Boolean = false) {
        presenter.quantity = 1
        when {
            isDigital -> {
                presenter.quantity = 1
                presenter.addDigitalToCartOnline()
            }

            presenter.isAvailableOnline().not() && (presenter.product?.isProductOmnichannel != true || ConfigManager.flagsConfigurations.isOmnichannelEnabled.not()) -> {
                showMessage(getString(R.string.error_not_available))
            }

            else -> {
                presenter.quantity = 1
                presenter.addToCartOnline()
            }
        }
    }

    /**
     * With location permission, warranties open first when the product has any, otherwise the
     * delivery add runs; without permission, the location permission dialog is shown.
     */
    private fun shoppingTypeDeliverySelected() {
        if (presenter.product?.isProductOmnichannel == true && ConfigManager.flagsConfigurations.isOmnichannelEnabled) {
            when (havePermissionsLocation()) {
                true -> {
                    presenter.product?.productWarranties?.let {
                        if (it.isNotEmpty()) {
                            openWarrantiesActivity(
                                presenter.product,
                                ShoppingType.DELIVERY
                            )
                        } else {
                            addProductToCartDelivery()
                        }
                    } ?: run {
                        addProductToCartDelivery()
                    }
                }

                else -> {
                    this@DetailFavoriteListActivity.requestPermissionLocationDialog()
                }
            }
        } else {
            when (havePermissionsLocation()) {
                true -> {
                    presenter.product?.productWarranties?.let {
                        if (it.isNotEmpty()) {
                            openWarrantiesActivity(
                                presenter.product,
                                ShoppingType.DELIVERY
                            )
                        } else {
                            addProductToCartDelivery()
                        }
                    } ?: run {
                        addProductToCartDelivery()
                    }
                }

                else -> {
                    this@DetailFavoriteListActivity.requestPermissionLocationDialog()
                }
            }
        }
    }
    // endregion
}
