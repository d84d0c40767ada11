package com.lanrelio.officedepot.Modules.Search.Views

import android.content.Intent
import android.os.Bundle
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Product.Presenter.DetailProductPresenter
import com.lanrelio.officedepot.Modules.Product.View.PickupProductOnStoreActivity
import com.lanrelio.officedepot.Modules.Product.View.WarrantiesActivity
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.DeliveryMethodsBottomSheet
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.Network.StoresManager
import com.lanrelio.officedepot.R

// Handles product detail loading, stock checks, store availability, the delivery method dialog
// and adding products to the cart for delivery, fast delivery and pickup.
class SearchActivity : BaseActivity() {

    private var productDetail: ProductDetailResponseDTO? = null
    private var storesAvailable: ArrayList<StoreLocation> = arrayListOf()

    private fun getProductDetail(codeProduct: String) {
        showLoader()
        ProductsManager.getProductDetail(codeProduct) { success, data ->
            if (success != null) {
                success.let {
                    productDetail = it
                    val haveStock = it.stock?.stockLevel ?: 0
                    // ESD, "RS" and online-offer products skip every stock and store check and go
                    // straight to the delivery path.
                    if (it.codeTypeESD || "RS".equals(it.codeType, ignoreCase = true) || it.isOnlineOffer) {
                        dismissLoader()
                        addProductToCartDelivery(it)
                    } else {
                        // A null stock level counts as 0. The product is refused only when it has
                        // no stock and is also not available for pickup.
                        if (haveStock <= 0 && !it.availableForPickup) {
                            dismissLoader()
                            showError("Lo sentimos, no contamos con inventario")
                        } else {
                            getAvailableStores(it)
                        }
                    }
                }
            }
        }
    }

    private fun getAvailableStores(safeDetailProduct: ProductDetailResponseDTO) {
        val code = safeDetailProduct.code
        StoresManager.getStoresAvailabilityOfProduct(
            code.orEmpty(), AccountManager.user.lastLocationUser.latitude.toString(), AccountManager.user.lastLocationUser.longitude.toString()
        ) { success, data ->
            if (success != null) {
                success.let {
                    val storesSorted: ArrayList<StoreLocation> = arrayListOf()
                    it.stores.forEach { store ->
                        val item = store.stockInfo
                        // Elvis binds tighter than >=, so this reads (stockLevel_2 ?: 1) >= 1. A
                        // null secondary level counts as 1 and keeps the store, while 0 drops it.
                        if (item != null && item.haveStock() && (item.stockLevel_2 ?: 1 >= 1)) {
                            storesSorted.add(store)
                        }
                    }
                    dismissLoader()
                    toShowDeliveryDialog(safeDetailProduct, ArrayList(storesSorted))
                }
            } else {
                dismissLoader()
                toShowDeliveryDialog(safeDetailProduct, null)
            }
        }
    }

    private fun toShowDeliveryDialog(
        safeDetailProduct: ProductDetailResponseDTO,
        storesAvailable: ArrayList<StoreLocation>?
    ) {
        try {
            val fManager = supportFragmentManager
            // The tag check stops a second bottom sheet from stacking. If one is already showing,
            // this call does nothing. The tag must match the one passed to show().
            val dialogShow = fManager.findFragmentByTag("DeliveryMethodSelector")
            if (dialogShow == null) {
                val dialog = DeliveryMethodsBottomSheet.newInstance(Bundle(), safeDetailProduct, storesAvailable, false)
                dialog.onClickDeliveryChangeMethod { shouldShowDatePicker, shoppingType ->
                    val oldType = AccountManager.user.shoppingCart?.getDeliveryTypeBy(safeDetailProduct)
                    val mutableFiltered =
                        AccountManager.user.shoppingCart?.entries?.filter { it.product?.code == safeDetailProduct.code }
                    val empty = mutableFiltered.isNullOrEmpty()
                    // A product already in the cart under another delivery type is rejected rather
                    // than split. A product not yet in the cart accepts any type.
                    if (shoppingType != oldType && !empty) {
                        val msg = getString(R.string.error_split_repeat)
                        showError(msg, true)
                        dialog.dismiss()
                    } else {
                        when (shoppingType) {
                            ShoppingType.DELIVERY -> {
                                if (safeDetailProduct.productWarranties.isEmpty()) {
                                    if (safeDetailProduct.isProductOmnichannel && ConfigManager.flagsConfigurations.isOmnichannelEnabled) {
                                        if (havePermissionsLocation()) {
                                            addProductToCartDelivery(safeDetailProduct)
                                        } else
                                            requestPermissionLocationDialog()
                                    } else {
                                        if (havePermissionsLocation()) {
                                            addProductToCartDelivery(safeDetailProduct)
                                        } else
                                            requestPermissionLocationDialog()
                                    }
                                } else {
                                    if (havePermissionsLocation()) {
                                        openWarrantiesActivity(
                                            safeDetailProduct,
                                            ShoppingType.DELIVERY
                                        )
                                    } else
                                        requestPermissionLocationDialog()
                                }
                            }
                            ShoppingType.FAST_DELIVERY -> {
                                initViewCPHeader()
                                if (havePermissionsLocation()) {
                                    if (safeDetailProduct.productWarranties.isEmpty()) {
                                        val code = safeDetailProduct.code
                                        addProductToFastDelivery(code.orEmpty())
                                    } else {
                                        openWarrantiesActivity(
                                            safeDetailProduct,
                                            ShoppingType.FAST_DELIVERY
                                        )
                                    }
                                } else {
                                    requestPermissionLocationDialog()
                                }
                            }
                            else -> {
                                if (havePermissionsLocation()) {
                                    val code = safeDetailProduct.code
                                    addProductToCartPickUp(
                                        code.orEmpty(),
                                        safeDetailProduct.availableForPickup
                                    )
                                } else {
                                    requestPermissionLocationDialog()
                                }
                            }
                        }
                    }
                }
                dialog.onListenerError {
                    showError(it, true)
                    dialog.dismiss()
                }
                dialog.show(fManager, "DeliveryMethodSelector")
                return
            }
        } catch (e: Exception) {
            e.message?.let { showError(it, true) }
        }
    }

    private fun openWarrantiesActivity(
        productResponse: ProductDetailResponseDTO?,
        shoppingType: ShoppingType
    ) {
        productResponse?.let {
            ProductsManager.setProductDetail(it)
            val intent = Intent(this, WarrantiesActivity::class.java).apply {
                // Quantity is always 1 from this screen.
                putExtra("Quantity", 1)
                putExtra("ShoppingType", shoppingType)
            }
            // Request code 10 is also used by both launches in selectedStoreToAdd, so the result
            // code alone does not say which screen returned.
            startActivityForResult(intent, 10)
        }
    }

    private fun addProductToCartDelivery(safeDetailProduct: ProductDetailResponseDTO) {
        dismissLoader()
        val productPresenter = DetailProductPresenter(this)
        // Repeats the check from getProductDetail. The digital path adds this.productDetail rather
        // than the parameter, so productDetail must already be set.
        if (safeDetailProduct.codeTypeESD || "RS".equals(safeDetailProduct.codeType, ignoreCase = true) || safeDetailProduct.isOnlineOffer) {
            productPresenter.setQuantity(1)

            productPresenter.setProduct(this.productDetail)
            productPresenter.addDigitalToCartOnline()
            return
        }
        // Delivery needs stock, unless the product is omnichannel and the omnichannel flag is on.
        if (safeDetailProduct.stock?.haveStock() == true || (safeDetailProduct.isProductOmnichannel && ConfigManager.flagsConfigurations.isOmnichannelEnabled)) {
            productPresenter.setQuantity(1)
            productPresenter.addToCurrentShoppingCart(
                safeDetailProduct,
                AccountManager.user.shoppingCart?.code.orEmpty(),
                ShoppingType.DELIVERY,
                null
            )
        } else {
            val msg = getString(R.string.error_not_available)
            showMessage(msg)
        }
    }

    private fun addProductToCartPickUp(codeProduct: String, availableForPickup: Boolean) {
        showLoader()
        // Pickup asks for a fresh device location, while getAvailableStores uses the user's last
        // saved location.
        getLastLocation { loc ->
            StoresManager.getStoresAvailabilityOfProduct(
                codeProduct, loc.latitude.toString(), loc.longitude.toString()
            ) { success, data ->
                dismissLoader()
                success?.let {
                    val storesSorted: ArrayList<StoreLocation> = arrayListOf()
                    it.stores.forEach { store ->
                        val item = store.stockInfo
                        // Same filter as in getAvailableStores. A null stockLevel_2 is treated as
                        // 1, so only an explicit value below 1 excludes a store.
                        if (item != null && item.haveStock() && (item.stockLevel_2 ?: 1 >= 1)) {
                            storesSorted.add(store)
                        }
                    }
                    // Keeps a copy of the filtered stores in the field. The local list is not
                    // shared.
                    storesAvailable = ArrayList(storesSorted)
                    // With pickup disabled, the user sees the same message as for a product that
                    // is not available for pickup.
                    if (ConfigManager.flagsConfigurations.isPickupEnable) {
                        if (availableForPickup) selectedStoreToAdd() else {
                            val msg = getString(R.string.error_not_available_pickup)
                            showMessage(msg)
                        }
                    } else {
                        val msg = getString(R.string.error_not_available_pickup)
                        showMessage(msg)
                    }
                }
            }
        }
    }

    private fun selectedStoreToAdd() {
        productDetail?.let { safeProduct ->
            if (ShoppingCartManager.storeLocation.displayName.orEmpty().isNotEmpty()) {
                if (safeProduct.productWarranties.isEmpty()) {
                    val shoppingCart = AccountManager.user.shoppingCart
                    val currentCart = shoppingCart?.code.orEmpty()
                    StoresManager.getAvailabilityProduct(
                        safeProduct.code ?: EMPTY,
                        ShoppingCartManager.storeLocation.name,
                        {
                            // Stock is checked again at the chosen store, because the earlier
                            // filter only looked at stores near the location.
                            if (it.haveStock()) {
                                addToCurrentShoppingCart(safeProduct, currentCart, ShoppingType.PICKUP)
                            } else {
                                dismissLoader()
                                val msg = getString(R.string.error_pickup)
                                showMessageDeleteItemOfCart(msg)
                            }
                        },
                        { error ->
                            dismissLoader {
                                showError(error.message)
                            }
                        })
                } else {
                    // Products with warranties go through WarrantiesActivity, which receives the
                    // product through ProductsManager rather than the intent.
                    val intent = Intent(this, WarrantiesActivity::class.java)
                    ProductsManager.setProductDetail(safeProduct)
                    intent.putExtra("Quantity", 1)
                    intent.putExtra("ShoppingType", ShoppingType.PICKUP)
                    startActivityForResult(intent, 10)
                }
            } else {
                val intent = Intent(this, PickupProductOnStoreActivity::class.java)
                intent.putExtra(PRODUCT, safeProduct)
                intent.putExtra(CODE_PRODUCT_TO_ADD_ENABLE, true)
                intent.putExtra(PRODUCT_SIZE, 1)
                startActivityForResult(intent, 10)
            }
        }
    }
}
