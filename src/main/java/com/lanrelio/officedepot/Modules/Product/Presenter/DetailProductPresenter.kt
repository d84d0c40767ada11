/*
 * Loads a product for the detail screen and related screens, adds it to the shopping cart as
 * delivery, digital or store pickup, and reports the outcome to the user. getAvailableStores keeps
 * the nearby stores that have enough stock and then calls getProductDetail. getProductDetail
 * fetches the product, may resolve a fast-delivery store for the postal code, fills the
 * DetailsProductActivity, and starts the related and also-bought recommendation calls; the last of
 * these closes the loader. The add-to-cart methods read shared mutable fields (product, quantity,
 * storeLocationName, storeLocationDisplayName, hasDeliveryTypeSelected), so these must be set
 * before an add starts. A successful add reloads the cart and shows a bottom sheet with the cart
 * total and a carousel of related products, while loadSpecifications turns a pipe- and
 * colon-separated string into key/value rows.
 */
package com.lanrelio.officedepot.Modules.Product.Presenter

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.emarsys.predict.api.model.Product
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.BasePresenter
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatWithMXN
import com.lanrelio.officedepot.Modules.DynamicLanding.Views.DynamicLandingActivity
import com.lanrelio.officedepot.Modules.Favorites.View.DetailFavoriteListActivity
import com.lanrelio.officedepot.Modules.Home.Views.Cells.CarouselProductsAdapter
import com.lanrelio.officedepot.Modules.Home.Views.HomeFragment
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Product.View.PickupProductOnStoreActivity
import com.lanrelio.officedepot.Modules.Product.View.WarrantiesActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.EmarsysManager
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.Network.Models.Product.SpecificationsProduct
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.Store.StockInfoDTO
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.OfficeAnalitycs
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.Network.StoresManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.BottomAddToCartBinding

/**
 * Accepts any BaseActivity as its view. Screen-specific steps are reached through safe casts to
 * DetailsProductActivity or type checks for DetailFavoriteListActivity, so on any other host those
 * steps are skipped without error.
 */
class DetailProductPresenter(view: BaseActivity) : BasePresenter(view), OfficeConstants {
    /**
     * Number of units sent with every add-to-cart request. It is also the minimum stock a store
     * must report to stay in storesAvailable, and it is added to the local cart item count after a
     * successful add.
     */
    var quantity: Int = 1
    var isDigital: Boolean = false
    /**
     * The most recently loaded or added product. It is set by getProductDetail and
     * addMessageProduct. While it is null, addToCartOnline and addDigitalToCartOnline do nothing
     * and selectedStoreToAdd closes the screen.
     */
    var product: ProductDetailResponseDTO? = null
    /**
     * Decides the icon and text of the store line in the added-to-cart sheet. COLLECT also
     * triggers the attending-store notice when the postal code changes.
     */
    var hasDeliveryTypeSelected: DetailsProductActivity.DeliveryType? = null
    /**
     * Replaced only when the availability request returns a non-null response; otherwise the
     * previous list stays in place.
     */
    var storesAvailable = arrayListOf<StoreLocation>()
    /**
     * Set to true when the postal-code stock lookup returns a store display name and to false when
     * the lookup fails. Other results leave it unchanged.
     */
    var productHaveStockWithPostalCodeHeader: Boolean = true
    var availableForPickup: Boolean = false
    var isAvailable = true
    /**
     * An empty value means no store is chosen: selectedStoreToAdd then opens the store picker, and
     * the add methods send no store id.
     */
    var storeLocationDisplayName: String = ""
    /**
     * The store identifier that is sent to the cart and availability requests. It is used only
     * when storeLocationDisplayName is non-empty.
     */
    var storeLocationName: String = ""
    var isActiveMS: Boolean = false
    /**
     * Cached recommendations. The added-to-cart sheet fetches them only when this list is empty,
     * and otherwise reuses it.
     */
    var relatedProduct: List<Product> = listOf()
    var isWalletAvailable: Boolean = false

    /**
     * Pickup add flow, with three branches. Without a chosen store it opens the store picker. For
     * a product with warranties it hands the add to WarrantiesActivity. Otherwise it checks stock
     * at the chosen store and, only when stock is reported, adds the product as PICKUP.
     */
    fun selectedStoreToAdd() {
        if (storeLocationDisplayName.isNotEmpty()) {
            if (!product?.productWarranties.isNullOrEmpty()) {
                val intent = Intent(view, WarrantiesActivity::class.java)
                // The next screen reads the product from this shared ProductsManager slot, so the
                // slot must be filled before the activity starts.
                ProductsManager.productDetail = product
                intent.putExtra("Quantity", quantity)
                intent.putExtra("ShoppingType", ShoppingType.PICKUP)
                intent.putExtra("StoreNameLocation", storeLocationName)
                view.startActivityForResult(
                    intent,
                    10
                )
                // Returning here keeps the direct pickup add below from also running; the warranty
                // screen carries out the add instead.
                return
            }
            product?.let { product ->
                val shoppingCart =
                    AccountManager.user.shoppingCart?.code ?: ""
                val storeID = storeLocationName
                StoresManager.getAvailabilityProduct(
                    product.code ?: EMPTY, storeID,
                    {
                        // Whether the chosen store reports stock for the product decides between
                        // adding it and showing the pickup error.
                        val availableInStore = it.haveStock()
                        if (availableInStore) {
                            addToCurrentShoppingCart(
                                product,
                                shoppingCart,
                                ShoppingType.PICKUP,
                                null
                            )
                        } else {
                            // No add is attempted when the store has no stock; the user sees the
                            // pickup error message instead.
                            view.dismissLoader()
                            view.showMessageDeleteItemOfCart(view.getString(R.string.error_pickup))
                        }
                    },
                    { error ->
                        view.dismissLoader {
                            view.showError(error.message)
                        }
                    })
            } ?: kotlin.run {
                // With no product loaded there is nothing to add, so the screen is closed.
                view.finish()
                return
            }
        } else {
            openSelectStore()
        }
    }

    /**
     * Delivery add, with no store id sent. Does nothing while product is null.
     */
    fun addToCartOnline() {
        product?.let { product ->
            val shoppingCart =
                AccountManager.user.shoppingCart?.code ?: ""
            addToCurrentShoppingCart(
                product,
                shoppingCart,
                ShoppingType.DELIVERY,
                null
            )
        }
    }

    /**
     * Digital add. Like delivery, the DIGITAL type forces the store id to null in
     * addToCurrentShoppingCart. Does nothing while product is null.
     */
    fun addDigitalToCartOnline() {
        product?.let { product ->
            val shoppingCart =
                AccountManager.user.shoppingCart?.code ?: ""
            addToCurrentShoppingCart(
                product,
                shoppingCart,
                ShoppingType.DIGITAL,
                null
            )
        }
    }

    /**
     * Opens the store picker for pickup. The quantity is read from the detail screen's counter
     * text rather than from the quantity field: text "3" gives 3, while non-numeric text or a host
     * other than DetailsProductActivity gives 1.
     */
    fun openSelectStore() {
        product?.let {
            ProductsManager.productDetail = it
            val detailsActivity = view as? DetailsProductActivity
            val quantityValue = (detailsActivity?.binding?.textViewCountProduct?.text.toString()
                .toIntOrNull()) ?: 1
            val intent = Intent(view, PickupProductOnStoreActivity::class.java)
            intent.putExtra(CODE_PRODUCT_TO_ADD_ENABLE, true)
            intent.putExtra(PRODUCT_SIZE, quantityValue)
            intent.putExtra("StoreNameLocation", storeLocationName)
            // When the host is the favorites list, the picker is asked to show the added-to-cart
            // message.
            if (view is DetailFavoriteListActivity) {
                intent.putExtra(FAVORITE_SHOW_MESSAGE_ADDED_TO_CART, true)
            }
            view.startActivityForResult(intent, 10)
        }
    }

    /**
     * Main add-to-cart path. The store id is taken from storeLocationName only for PICKUP with a
     * chosen store. For example, PICKUP with display name "Centro" and name "123" sends "123",
     * while DELIVERY or DIGITAL always send null. Omnichannel products go through the omnichannel
     * request when the feature flag is on and the type is not PICKUP. A non-null activity reloads
     * home after a successful standard add.
     */
    fun addToCurrentShoppingCart(
        safeProduct: ProductDetailResponseDTO,
        currentCart: String,
        shoppingType: ShoppingType,
        activity: HomeFragment?
    ) {
        // Each branch below ends in dismissLoader, either directly or through addMessageProduct on
        // success.
        view.showLoader()
        // Null when no store is chosen, so even PICKUP sends no store id in that case.
        val storeLocationEnable =
            if (storeLocationDisplayName.isEmpty()) null else storeLocationName
        var storeId = if (shoppingType == ShoppingType.DELIVERY ||
            shoppingType == ShoppingType.DIGITAL
        ) null else storeLocationEnable
        // Analytics is recorded before the cart check, so it runs on every call, including calls
        // that end in the empty-cart branch.
        OfficeAnalitycs.addtoCart(safeProduct, quantity)
        if (currentCart.isNotEmpty()) {
            // PICKUP always takes the standard request, even for omnichannel products.
            if (safeProduct.isProductOmnichannel && ConfigManager.flagsConfigurations.isOmnichannelEnabled && shoppingType != ShoppingType.PICKUP) {
                // The omnichannel request sends the postal code header and the user's last known
                // coordinates instead of a store id.
                ShoppingCartManager.addProductInOmniChannel(
                    safeProduct.code ?: "",
                    quantity,
                    currentCart,
                    "",
                    AccountManager.getPostalCodeHeader(),
                    AccountManager.user.lastLocationUser.latitude.toString(),
                    AccountManager.user.lastLocationUser.longitude.toString(),
                    {
                        // A lowStock status is handled the same as success: the product counts as
                        // added.
                        if (it?.statusCode == "success" || it?.statusCode == "lowStock") {
                            addMessageProduct(safeProduct)
                            // The local item count becomes the cart's allTotalItems plus quantity.
                            // For example, 4 items plus quantity 2 gives 6. When the user has no
                            // cart object, the safe call skips the assignment.
                            AccountManager.user.shoppingCart?.totalItems =
                                (AccountManager.user.shoppingCart?.allTotalItems ?: 0) + quantity
                            view.updateShoppingCount()
                        } else {
                            view.dismissLoader()
                            view.showMessage(view.getString(R.string.shoppingcart_add_view_notHave))
                        }
                        // The favorites list host refreshes its own cart counter after every
                        // response, whether it succeeded or not.
                        if (view is DetailFavoriteListActivity)
                            view.updateShoppingCartCount()
                    },
                    {
                        view.dismissLoader()
                        // The first matching branch wins. Error types are checked first, then
                        // substrings of the message, then one exact message, and finally the raw
                        // message.
                        when {
                            it?.type == "InvalidTokenError" -> {
                                view.requestSingIn()
                            }
                            it?.type == "InsufficientStockError" -> {
                                view.showError(
                                    view.getString(
                                        R.string.InsufficientStockError
                                    )
                                )
                            }
                            // Matching depends on the server's exact wording. If the wording
                            // changes, the error falls through to the else branch and the raw
                            // message is shown.
                            it?.message?.contains("Este producto ya se encuentra en tu carrito,") == true -> {
                                view.showError(
                                    view.getString(R.string.error_split_repeat),
                                    true
                                )
                            }
                            it?.message?.contains("out of stock") == true -> {
                                view.showError(
                                    view.getString(R.string.label_error_products_not_available),
                                    true
                                )
                            }
                            // Unlike the substring checks above, this branch needs the whole
                            // message to match exactly.
                            it?.message == "El producto no cuenta con stock en la tienda seleccionada" -> {
                                view.showMessageError(
                                    view.getString(R.string.add_to_cart_error_omnichannel),
                                    15
                                )
                            }
                            else -> {
                                // A null error or null message shows an empty error text.
                                view.showError(it?.message ?: "", true)
                            }
                        }
                        if (view is DetailFavoriteListActivity)
                            view.updateShoppingCartCount()
                    }
                )
            } else {
                // The delivery mode is empty when a store id is sent, and otherwise comes from the
                // product's shipping data or defaults to empty. For example, PICKUP at store "123"
                // sends mode ""; DELIVERY sends a null store and the product's delivery mode.
                ShoppingCartManager.addProduct(
                    safeProduct.code ?: "",
                    quantity,
                    currentCart,
                    storeId,
                    "",
                    if (storeId?.isNotEmpty() == true) "" else
                        safeProduct.shippingData?.deliveryMode ?: "",
                    {
                        if (it?.statusCode == "success" || it?.statusCode == "lowStock") {
                            addMessageProduct(safeProduct)
                            AccountManager.user.shoppingCart?.totalItems =
                                (AccountManager.user.shoppingCart?.allTotalItems ?: 0) + quantity
                            view.updateShoppingCount()
                            // Only callers that pass a HomeFragment get the home reload, and only
                            // on a successful standard add.
                            activity?.reloadHome()
                        } else {
                            view.dismissLoader()
                            view.showMessage(view.getString(R.string.shoppingcart_add_view_notHave))
                        }
                        if (view is DetailFavoriteListActivity)
                            view.updateShoppingCartCount()
                    },
                    {
                        view.dismissLoader()
                        when {
                            it?.type == "InvalidTokenError" -> {
                                view.requestSingIn()
                            }
                            it?.type == "InsufficientStockError" -> {
                                view.showError(
                                    view.getString(
                                        R.string.InsufficientStockError
                                    )
                                )
                            }
                            it?.message?.contains("Este producto ya se encuentra en tu carrito") == true -> {
                                view.showError(
                                    view.getString(R.string.error_split_repeat),
                                    true
                                )
                            }
                            it?.message?.contains("out of stock") == true -> {
                                view.showError(
                                    view.getString(R.string.label_error_products_not_available),
                                    true
                                )
                            }
                            it?.message == "El producto no cuenta con stock en la tienda seleccionada" -> {
                                view.showMessageError(
                                    view.getString(R.string.add_to_cart_error_omnichannel),
                                    15
                                )
                            }
                            else -> {
                                view.showError(it?.message ?: "", true)
                            }
                        }
                        if (view is DetailFavoriteListActivity)
                            view.updateShoppingCartCount()
                    }
                )
            }
        } else {
            // With no cart code, no request is sent and only the loader is closed.
            view.dismissLoader()
        }
    }

    /**
     * Same flow as addToCurrentShoppingCart, but a successful add refreshes the count through the
     * dynamic landing screen and reloads no home fragment. Here storeId holds the chosen store,
     * and storeLocationEnable holds the value actually sent, which is null for DELIVERY and
     * DIGITAL.
     */
    fun addToCurrentShoppingCartDynamic(
        safeProduct: ProductDetailResponseDTO,
        currentCart: String,
        shoppingType: ShoppingType,
        dynamic: DynamicLandingActivity
    ) {
        view.showLoader()
        val storeId =
            if (storeLocationDisplayName.isEmpty()) null else storeLocationName
        var storeLocationEnable = if (shoppingType == ShoppingType.DELIVERY ||
            shoppingType == ShoppingType.DIGITAL
        ) null else storeId
        // Analytics is recorded before the cart check, as in the main add path.
        OfficeAnalitycs.addtoCart(safeProduct, quantity)
        if (currentCart.isNotEmpty()) {
            // Omnichannel routing uses the same three conditions as the main add path.
            if (safeProduct.isProductOmnichannel && ConfigManager.flagsConfigurations.isOmnichannelEnabled && shoppingType != ShoppingType.PICKUP) {
                ShoppingCartManager.addProductInOmniChannel(
                    safeProduct.code ?: "",
                    quantity,
                    currentCart,
                    "",
                    AccountManager.getPostalCodeHeader(),
                    AccountManager.user.lastLocationUser.latitude.toString(),
                    AccountManager.user.lastLocationUser.longitude.toString(),
                    {
                        if (it?.statusCode == "success" || it?.statusCode == "lowStock") {
                            addMessageProduct(safeProduct)
                            AccountManager.user.shoppingCart?.totalItems =
                                (AccountManager.user.shoppingCart?.allTotalItems ?: 0) + quantity
                            // The cart count is refreshed on the DynamicLandingActivity passed in,
                            // instead of through view.updateShoppingCount.
                            dynamic.updateShoppingCartCount()
                        } else {
                            view.dismissLoader()
                            view.showMessage(view.getString(R.string.shoppingcart_add_view_notHave))
                        }
                        if (view is DetailFavoriteListActivity)
                            view.updateShoppingCartCount()
                    },
                    {
                        view.dismissLoader()
                        when {
                            it?.type == "InvalidTokenError" -> {
                                view.requestSingIn()
                            }
                            it?.type == "InsufficientStockError" -> {
                                view.showError(
                                    view.getString(
                                        R.string.InsufficientStockError
                                    )
                                )
                            }
                            it?.message?.contains("Este producto ya se encuentra en tu carrito,") == true -> {
                                view.showError(
                                    view.getString(R.string.error_split_repeat),
                                    true
                                )
                            }
                            it?.message?.contains("out of stock") == true -> {
                                view.showError(
                                    view.getString(R.string.label_error_products_not_available),
                                    true
                                )
                            }
                            it?.message == "El producto no cuenta con stock en la tienda seleccionada" -> {
                                view.showMessageError(
                                    view.getString(R.string.add_to_cart_error_omnichannel),
                                    15
                                )
                            }
                            else -> {
                                view.showError(it?.message ?: "", true)
                            }
                        }
                        if (view is DetailFavoriteListActivity)
                            view.updateShoppingCartCount()
                    }
                )
            } else {
                // Sends storeLocationEnable, so a chosen store reaches the request only for
                // shopping types other than DELIVERY and DIGITAL.
                ShoppingCartManager.addProduct(
                    safeProduct.code ?: "",
                    quantity,
                    currentCart,
                    storeLocationEnable,
                    "",
                    if (storeLocationEnable?.isNotEmpty() == true)
                        "" else
                        safeProduct.shippingData?.deliveryMode ?: "",
                    {
                        if (it?.statusCode == "success" || it?.statusCode == "lowStock") {
                            addMessageProduct(safeProduct)
                            AccountManager.user.shoppingCart?.totalItems =
                                (AccountManager.user.shoppingCart?.allTotalItems ?: 0) + quantity
                            dynamic.updateShoppingCartCount()
                        } else {
                            view.dismissLoader()
                            view.showMessage(view.getString(R.string.shoppingcart_add_view_notHave))
                        }
                        if (view is DetailFavoriteListActivity)
                            view.updateShoppingCartCount()
                    },
                    {
                        view.dismissLoader()
                        when {
                            it?.type == "InvalidTokenError" -> {
                                view.requestSingIn()
                            }
                            it?.type == "InsufficientStockError" -> {
                                view.showError(
                                    view.getString(
                                        R.string.InsufficientStockError
                                    )
                                )
                            }
                            it?.message?.contains("Este producto ya se encuentra en tu carrito") == true -> {
                                view.showError(
                                    view.getString(R.string.error_split_repeat),
                                    true
                                )
                            }
                            it?.message?.contains("out of stock") == true -> {
                                view.showError(
                                    view.getString(R.string.label_error_products_not_available),
                                    true
                                )
                            }
                            it?.message == "El producto no cuenta con stock en la tienda seleccionada" -> {
                                view.showMessageError(
                                    view.getString(R.string.add_to_cart_error_omnichannel),
                                    15
                                )
                            }
                            else -> {
                                view.showError(it?.message ?: "", true)
                            }
                        }
                        if (view is DetailFavoriteListActivity)
                            view.updateShoppingCartCount()
                    }
                )
            }
        } else {
            // Empty cart code: no request is sent, and the loader opened above is closed.
            view.dismissLoader()
        }
    }

    /**
     * Looks up stores near the user's last location and then loads the product detail. For
     * example, with quantity 2, stores with stock levels 5, 1 and no stock leave only the first
     * store. The loader shown here is closed later by the getProductDetail chain.
     */
    fun getAvailableStores(codeProduct: String) {
        view.showLoader()
        StoresManager.getStoresAvailabilityOfProduct(
            codeProduct,
            AccountManager.user.lastLocationUser.latitude.toString(),
            AccountManager.user.lastLocationUser.longitude.toString()
        ) { response, _ ->
            if (response != null) {
                // Only stores reporting stock and at least the current quantity in getStockLevel()
                // are kept. A null response leaves the previous list unchanged.
                storesAvailable = ArrayList(response.stores.filter {
                    val stock: StockInfoDTO? = it.stockInfo
                    stock?.haveStock() == true &&
                            (stock.getStockLevel() >= quantity)
                })
            }
            // The detail load runs whatever the store lookup returned, so the screen fills in even
            // when that lookup gives no data.
            getProductDetail(codeProduct)
        }
    }

    /**
     * Returns false when there is no product or it has no stock data.
     */
    fun isAvailableOnline(): Boolean {
        return product?.stock?.haveStock() ?: false
    }

    /**
     * Stores the added product and reloads the cart. Guests see the sheet at once. Signed-in users
     * see it only after the reload succeeds, so the total reflects the new cart; if the reload
     * fails, only the loader is closed and no sheet appears.
     */
    private fun addMessageProduct(product: ProductDetailResponseDTO) {
        this.product = product
        if (AccountManager.haveSession().not()) {
            view.dismissLoader()
            showAddedToCartBottomSheet(product, false)
        }
        // The reload also runs for guests. Its success callback checks the session again, which
        // keeps a guest from getting a second sheet.
        ShoppingCartManager.reloadShoppingCart(
            {
                view.dismissLoader()
                if (AccountManager.haveSession()) {
                    showAddedToCartBottomSheet(product, false)
                }
            }, {
                view.dismissLoader()
            }
        )
    }

    /**
     * The total shows the cart's formatted total price. When that text equals "0.00 MXN", for
     * example with no cart or a zero total, the product's own price is shown instead, and the zero
     * text stays if the product has no price.
     */
    fun showAddedToCartBottomSheet(product: ProductDetailResponseDTO?, warrantyApplied: Boolean) {
        val dialog = BottomSheetDialog(view)
        val dialogBinding = BottomAddToCartBinding.inflate(view.layoutInflater)
        dialog.setContentView(dialogBinding.root)

        val cartTotal = AccountManager.user.shoppingCart?.totalPrice?.value ?: 0.0
        var totalProductPrice = cartTotal.twoDecimalsFormatWithMXN()

        if (totalProductPrice == "0.00 MXN") {
            totalProductPrice = product?.price?.value?.twoDecimalsFormatWithMXN() ?: totalProductPrice
        }

        Glide.with(view)
            .load(product?.firstImageURL)
            .into(dialogBinding.productImage)

        // Callers in this class always pass false, so the shield and the warranty title appear
        // only when another caller passes true.
        if (warrantyApplied) {
            dialogBinding.ivWarrantyShield.visibility = View.VISIBLE
            dialogBinding.shieldSpacer.visibility = View.VISIBLE
            dialogBinding.titleText.text = view.getString(R.string.label_shopping_cart_add_success_with_warranty)
        } else {
            dialogBinding.ivWarrantyShield.visibility = View.GONE
            dialogBinding.shieldSpacer.visibility = View.GONE
            dialogBinding.titleText.text = view.getString(R.string.label_bottom_add_to_cart)
        }
        dialogBinding.productName.text = product?.name
        dialogBinding.totalLabel.visibility = View.VISIBLE
        dialogBinding.totalLabel.text = String.format(view.getString(R.string.total_amount), totalProductPrice)

        // COLLECT shows the chosen store's name and EXPRESS shows the express label. Any other
        // value, including null, shows the postal code, and that line is hidden when codeTypeESD
        // is true or when there is no product.
        when (hasDeliveryTypeSelected) {
            DetailsProductActivity.DeliveryType.COLLECT -> {
                dialogBinding.storeInfo.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_pickup_store_bag, 0, 0, 0)
                dialogBinding.storeInfo.text = storeLocationDisplayName
            }
            DetailsProductActivity.DeliveryType.EXPRESS -> {
                dialogBinding.storeInfo.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_delivery_express, 0, 0, 0)
                dialogBinding.storeInfo.text = view.getString(R.string.label_warranty_express)
            }
            else -> {
                dialogBinding.storeInfo.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_method_delivery_on, 0, 0, 0)
                dialogBinding.storeInfo.text = String.format(view.getString(R.string.label_bottom_cp_label),
                    AccountManager.getPostalCodeHeader())

                // The comparison with != false is true for a null product as well as for a digital
                // one, so both cases hide the line.
                dialogBinding.storeInfo.visibility = if (product?.codeTypeESD != false) View.GONE else View.VISIBLE
            }
        }

        dialogBinding.continueShoppingButton.setOnClickListener { dialog.dismiss() }

        // Recommendations are fetched once and then served from relatedProduct. A null result
        // leaves the carousel without an adapter, and a product without a code gets no carousel at
        // all.
        product?.code?.let { code ->
            if (relatedProduct.isEmpty()) {
                EmarsysManager.relatedOfIdProduct(code) { listOfProducts, _ ->
                    listOfProducts?.let { products ->
                        relatedProduct = products
                        setAlsoAdapter(dialogBinding, dialog)
                    }
                }
            } else {
                setAlsoAdapter(dialogBinding, dialog)
            }
        }
        // The sheet is shown right away, and the carousel fills in whenever the recommendation
        // callback arrives.
        dialog.show()
    }

    /**
     * Fills the sheet's horizontal carousel from a copy of relatedProduct, and hides the title
     * when the list is empty.
     */
    private fun setAlsoAdapter(binding: BottomAddToCartBinding, bottomSheetDialog: BottomSheetDialog) {
        binding.txtAlsoTitle.visibility = if (relatedProduct.isNotEmpty()) View.VISIBLE else View.GONE
        val carouselAdapter = CarouselProductsAdapter(view, ArrayList(relatedProduct), false)

        binding.relatedProductsRecycler.apply {
            layoutManager = LinearLayoutManager(view, LinearLayoutManager.HORIZONTAL, false)
            adapter = carouselAdapter
        }

        carouselAdapter.setOnClickedViewDetailsProduct { product ->
            if (product.productId.isNotEmpty() && product.productId != "100135851") {
                val intent = Intent(view, DetailsProductActivity::class.java)
                intent.putExtra("CODE_PRODUCT", product.productId)
                // Opens another detail screen with request code 9, passing the product id under
                // the key CODE_PRODUCT.
                view.startActivityForResult(
                    intent,
                    9
                )
            }
        }

        // The sheet is passed along so the favorite flow can close it before showing its own
        // feedback.
        carouselAdapter.setOnClickAddToFavoriteListProduct { product ->
            validateFavoriteProduct(product.productId, product.imageUrl.toString(), bottomSheetDialog)
        }
    }

    /**
     * Fills the detail screen. Fast-delivery products first query stock for the postal code, and
     * both outcomes of that query lead to the same view setup. Other products clear the shared
     * fast-delivery store id and skip getDeliveryTypeContainsOnCart. A null product only closes
     * the loader.
     */
    fun getProductDetail(codeProduct: String, postalCodeUpdated: Boolean = false) {
        try {
            ProductsManager.getProductDetail(codeProduct) { product, _ ->
                product?.let {
                    view.sendLogEventProductDetail(
                        it.name ?: "",
                        it.price?.formattedValue ?: "",
                        it.code ?: ""
                    )
                    if (it.fastDelivery) {
                        StoresManager.getVerifyProductStockByPostalCode(
                            codeProduct,
                            AccountManager.getPostalCodeHeader(), { stockPostalCode ->
                                if (stockPostalCode != null) {
                                    // Only a non-empty display name selects the store. Without
                                    // one, the store fields keep their previous values, but
                                    // storeIDFastDelivery is still overwritten below.
                                    if (stockPostalCode.displayName?.isNotEmpty() == true) {
                                        productHaveStockWithPostalCodeHeader = true
                                        storeLocationDisplayName = stockPostalCode.displayName
                                        storeLocationName = stockPostalCode.name ?: ""
                                        ShoppingCartManager.storeIDFastDelivery =
                                            stockPostalCode.name ?: ""

                                        // After a postal-code change in COLLECT mode, the screen
                                        // is told which store will attend the order.
                                        if (postalCodeUpdated) {
                                            if (hasDeliveryTypeSelected == DetailsProductActivity.DeliveryType.COLLECT) {
                                                (view as? DetailsProductActivity)?.showWhatStoreAttendYourOrder(
                                                    stockPostalCode.displayName
                                                )
                                            }
                                        }
                                    }

                                    ShoppingCartManager.storeIDFastDelivery =
                                        stockPostalCode.name ?: ""
                                }
                                it.code?.let { code -> EmarsysManager.registerProduct(code) }
                                this.product = it
                                (view as? DetailsProductActivity)?.getDeliveryTypeContainsOnCart()
                                (view as? DetailsProductActivity)?.setTextView(it)
                                // isDigital mirrors the product's codeTypeESD flag.
                                isDigital = it.codeTypeESD
                                (view as? DetailsProductActivity)?.setStockView(
                                    it.codeTypeESD,
                                    it.codeType,
                                    it.dsvActivate,
                                    it.isServiceProduct
                                )
                                (view as? DetailsProductActivity)?.setPreviewImages(
                                    view,
                                    it.images
                                )
                                (view as? DetailsProductActivity)?.setReviewsOfProduct(it)
                                (view as? DetailsProductActivity)?.imagePreviewProduct =
                                    it.firstImageURL
                                (view as? DetailsProductActivity)?.nameProduct = it.name
                                // Starts the related then also-bought chain, whose callbacks close
                                // the loader.
                                getProductsRelated(it.code ?: "")
                                (view as? DetailsProductActivity)?.initDeliveryTypes()
                                isWalletAvailable = it.isWalletAvailable
                                (view as? DetailsProductActivity)?.configWalletPdpView()
                            },
                            { _ ->
                                productHaveStockWithPostalCodeHeader = false
                                it.code?.let { code -> EmarsysManager.registerProduct(code) }
                                this.product = it
                                (view as? DetailsProductActivity)?.getDeliveryTypeContainsOnCart()
                                (view as? DetailsProductActivity)?.setTextView(it)
                                isDigital = it.codeTypeESD
                                (view as? DetailsProductActivity)?.setStockView(
                                    it.codeTypeESD,
                                    it.codeType,
                                    it.dsvActivate,
                                    it.isServiceProduct
                                )
                                (view as? DetailsProductActivity)?.setPreviewImages(
                                    view,
                                    it.images
                                )
                                (view as? DetailsProductActivity)?.setReviewsOfProduct(it)
                                (view as? DetailsProductActivity)?.imagePreviewProduct =
                                    it.firstImageURL
                                (view as? DetailsProductActivity)?.nameProduct = it.name
                                getProductsRelated(it.code ?: "")
                                (view as? DetailsProductActivity)?.initDeliveryTypes()
                                isWalletAvailable = it.isWalletAvailable
                                (view as? DetailsProductActivity)?.configWalletPdpView()
                            })
                    } else {
                        // Clearing the shared id keeps an id left by an earlier fast-delivery
                        // product from carrying over to this one.
                        ShoppingCartManager.storeIDFastDelivery = EMPTY
                        it.code?.let { code -> EmarsysManager.registerProduct(code) }
                        this.product = it
                        (view as? DetailsProductActivity)?.setTextView(it)
                        isDigital = it.codeTypeESD
                        (view as? DetailsProductActivity)?.setStockView(
                            it.codeTypeESD,
                            it.codeType,
                            it.dsvActivate,
                            it.isServiceProduct
                        )
                        (view as? DetailsProductActivity)?.setPreviewImages(
                            view,
                            it.images
                        )
                        (view as? DetailsProductActivity)?.setReviewsOfProduct(it)
                        (view as? DetailsProductActivity)?.imagePreviewProduct =
                            it.firstImageURL
                        (view as? DetailsProductActivity)?.nameProduct = it.name
                        getProductsRelated(it.code ?: "")
                        (view as? DetailsProductActivity)?.initDeliveryTypes()
                        isWalletAvailable = it.isWalletAvailable
                        (view as? DetailsProductActivity)?.configWalletPdpView()
                    }
                } ?: view.dismissLoader()
            }
        } catch (ex: Exception) {
            // Any exception thrown here is reported with a generic error text.
            view.showError(view.getString(R.string.label_error_update_profile), true)
        }
    }

    /**
     * Shows the related carousel and caches the list when there is a result; a null result keeps
     * the existing cache. Either way it goes on to the also-bought request, which ends the chain.
     */
    private fun getProductsRelated(sku: String) {
        EmarsysManager.relatedOfIdProduct(sku) { products, _ ->
            if (products != null) {
                (view as? DetailsProductActivity)?.setRelatedCarrousel(products)
                getProductsAlsoBought(sku)
                relatedProduct = products
            } else {
                getProductsAlsoBought(sku)
            }
        }
    }

    /**
     * Closes the loader whether or not also-bought products arrive, which marks the end of the
     * detail load.
     */
    private fun getProductsAlsoBought(sku: String) {
        EmarsysManager.alsoBoughtByIdProduct(sku) { products, _ ->
            if (products != null) {
                (view as? DetailsProductActivity)?.setAlsoBoughtCarrousel(products)
                view.dismissLoader()
            } else {
                view.dismissLoader()
            }
        }
    }

    /**
     * Parses key/value rows. For example, "Lapiz|Color:Azul" becomes "Nombre: Lapiz|Color:Azul",
     * which splits into "Nombre: Lapiz" and "Color:Azul". That gives keys Nombre and Color, and
     * values " Lapiz" and Azul, with the leading space kept. Sections without a colon are skipped.
     */
    fun loadSpecifications(itemsSpecifications: String) {
        val specificationsWithName = "Nombre: $itemsSpecifications"
        // The regex class [|] matches a literal pipe, which would otherwise mean alternation.
        val sections = specificationsWithName.split("[|]".toRegex())
        val sectionKey = arrayListOf<String>()
        val sectionValue = arrayListOf<String>()
        // The counter is shared across sections, with odd steps producing keys and even steps
        // producing values. Pairs stay aligned only while each kept section holds exactly one
        // colon; a section such as "A:B:C" shifts every later key and value.
        var idx = 1
        for (section in sections) {
            val itemKeyValue =
                section.split("[:]".toRegex())
            if (itemKeyValue.size > 1) {
                for (value in itemKeyValue) {
                    if (idx % 2 == 0) {
                        // Only newline and carriage return characters are removed; spaces are
                        // kept.
                        sectionValue.add(value.replace("(\\n|\\r)".toRegex(), ""))
                    } else {
                        sectionKey.add(value.replace("(\\n|\\r)".toRegex(), ""))
                    }
                    idx++
                }
            }
        }
        printSpecifications(sectionKey, sectionValue)
    }

    /**
     * Builds rows up to the shorter of the two lists, so an unmatched trailing key or value is
     * dropped. The first four rows form the short list and every row goes into the full list. For
     * example, 6 keys and 5 values give 5 rows, 4 of them short.
     */
    private fun printSpecifications(sectionKey: ArrayList<String>, sectionValue: ArrayList<String>) {
        var specificationsReduce = ArrayList<SpecificationsProduct>()
        val specificationsFull = ArrayList<SpecificationsProduct>()
        val sizeIterator = if (sectionKey.size == sectionValue.size) sectionKey.size else
            arraySizeShort(sectionKey.size, sectionValue.size)
        for (row in 0 until sizeIterator) {
            val specifications = SpecificationsProduct()
            specifications.key = sectionKey[row]
            specifications.value = sectionValue[row]
            if (row < 4) {
                specificationsReduce.add(specifications)
            }
            specificationsFull.add(specifications)
        }

        // The show-more button is only ever hidden here; with more than four rows its visibility
        // is left as it is.
        if (specificationsFull.size <= 4) {
            (view as? DetailsProductActivity)?.binding?.showMore?.visibility = View.GONE
        }

        (view as? DetailsProductActivity)?.specificationsComplete = specificationsFull
        (view as? DetailsProductActivity)?.specificationsShort = specificationsReduce
        (view as? DetailsProductActivity)?.setSpecificationsOfProduct(specificationsReduce)
    }

    /**
     * Guests are asked to sign in. A product that is not yet a favorite is added to the default
     * list, and on success the sheet closes and a snackbar appears. A product that is already a
     * favorite opens the list chooser, but only on DetailsProductActivity; on other hosts nothing
     * happens and the sheet stays open.
     */
    fun validateFavoriteProduct(productId: String, productImageUrl: String, bottomSheetDialog: BottomSheetDialog) {
        if (!AccountManager.haveSession()) {
            view.requestSingIn(true)
            return
        }

        if (!ListFavoritesManager.isFavorite(productId)) {
            // The same fixed list name is used both for the request and in the snackbar message.
            val currentListName = "Favoritos"
            ListFavoritesManager.addProductToWishList(
                view,
                currentListName,
                productId,
                productImageUrl,
                {
                    bottomSheetDialog.dismiss()
                    (view as? DetailsProductActivity)?.let { productDetailActivity ->
                        val message = String.format(
                            productDetailActivity.getString(R.string.message_snack_product_add_to_wish_list),
                            currentListName
                        )
                        productDetailActivity.showSuccessSnackbar(message, true)
                    }
                },
                false
            )
        } else {
            (view as? DetailsProductActivity)?.let { productDetailActivity ->
                bottomSheetDialog.dismiss()
                ListFavoritesManager.showWishListsBs(
                    productDetailActivity,
                    productDetailActivity.supportFragmentManager,
                    productId,
                    productImageUrl
                )
            }
        }
    }

    /**
     * Returns the smaller of the two sizes. Equal sizes return that shared value.
     */
    private fun arraySizeShort(arraySizeOne: Int, arraySizeTwo: Int): Int {
        return if (arraySizeOne > arraySizeTwo) {
            arraySizeTwo
        } else {
            arraySizeOne
        }
    }
}
