package com.lanrelio.officedepot.Modules.Payment.Presenter

import com.lanrelio.officedepot.Common.BasePresenter
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Models.PaymentData
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartType
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.Network.ServiCenterManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R

class PaymentPresenter : BasePresenter(), OfficeConstants {

    private lateinit var deliveryAddress: AddressDTO
    private lateinit var paymentData: PaymentData
    private var shoppingCartType: ShoppingCartType? = null

    /**
     * Sums quantities, not entries: two entries with quantities 3 and 1 give 4.
     */
    private fun getNumberOfProducts(cart: ArrayList<ShoppingCartEntry>): Int {
        var counter = 0
        cart.forEach { item ->
            counter += item.quantity
        }
        return counter
    }

    /**
     * Does nothing when the cart has no entries.
     */
    private fun validateStockDelivery() {
        if (AccountManager.user.shoppingCart?.entries.isNullOrEmpty().not()) {
            // Snapshot of the entries taken before validation, so the count afterwards can be
            // compared with the cart as it was.
            val oldEntries = AccountManager.user.shoppingCart?.entries?.clone() as ArrayList<ShoppingCartEntry>
            val postalCode = deliveryAddress.postalCode ?: ""
            val shoppingCartCode = AccountManager.user.shoppingCart?.code ?: ""
            view.showLoader()
            ShoppingCartManager.validateProductsOnStockInterfaceDynamic(postalCode, { shoppingCart ->
                val newNumberOfProducts = shoppingCart?.entries?.let {
                    getNumberOfProducts(it)
                } ?: 0
                // Entries without a product are left out, matching how the validated cart is
                // counted.
                val checkNewEntries = arrayListOf<ShoppingCartEntry>()
                oldEntries.forEach { item ->
                    if (item.product != null) {
                        checkNewEntries.add(item)
                    }
                }
                val oldNumberOfProducts = getNumberOfProducts(checkNewEntries)
                view.dismissLoader()
                // Equal counts mean stock covered everything. A smaller non-zero count shows a
                // message. Zero closes the screen.
                if (newNumberOfProducts == oldNumberOfProducts) {
                    openLoaderPayment(this)
                } else if (newNumberOfProducts > 0) {
                    view.showMessage(view.getString(R.string.check_cart_stock_products))
                } else {
                    view.finish()
                }
            }, {
                view.dismissLoader({
                    openLoaderPayment(this)
                })
            })
        }
    }

    /**
     * The store change is tried twice. Only the second failure asks the user to pick another
     * store.
     */
    private fun checkAvailabilityServiCener(store: StoreLocation, shoppingCartCode: String) {
        view.showLoader()
        ServiCenterManager.changeStore(store.name, shoppingCartCode, {
            view.dismissLoader({
                // With saveInAccount the method step is skipped and the delivery summary opens
                // directly.
                if (paymentData.saveInAccount) {
                    openDeliveryResumeFragment(this)
                } else {
                    openPaymentsMethodFragment(this)
                }
            })
        }, {
            ServiCenterManager.changeStore(store.name, shoppingCartCode, {
                view.dismissLoader({
                    if (paymentData.saveInAccount) {
                        openDeliveryResumeFragment(this)
                    } else {
                        openPaymentsMethodFragment(this)
                    }
                })
            }, {
                view.dismissLoader({
                    view.showErrorLong(CHECKANOTHERSTORE)
                })
            })
        })
    }

    /**
     * SERVICENTER carts only switch store. Other carts check each product's stock in the store
     * first.
     */
    private fun checkAvailability(store: StoreLocation, shoppingCartCode: String = "") {
        if (shoppingCartType == ShoppingCartType.SERVICENTER) {
            checkAvailabilityServiCener(store, shoppingCartCode)
            return
        }

        // Counts responses to the per-product requests, which may arrive in any order. The final
        // decision is made only when it reaches totalProducts.
        var counter = 0
        val idStore = store.name
        var newNotAvibleProducts = arrayListOf<ShoppingCartEntry>()
        // Only entries with a product are checked, so only those are counted here.
        var totalProducts = AccountManager.user.shoppingCart?.entries?.filter {
            it.product != null
        }?.size ?: 0
        view.showLoader()
        AccountManager.user.shoppingCart?.entries?.filter {
            it.product != null
        }?.forEach {
            val idProduct = it.product?.code ?: ""
            ProductsManager.checkAvailabilityInStore(idStore, idProduct, { product ->
                counter += 1
                // ESD products count as available even without store stock
                if ((product?.stockLevel ?: 0) >= it.entryCount || it.product?.codeTypeESD == true) {
                    if (counter >= totalProducts) {
                        view.dismissLoader({
                            if (newNotAvibleProducts.isEmpty()) {
                                view.showLoader()
                                // Even when every product looks available, the server validates
                                // pickup inventory before moving on. A "CartError" result gets the
                                // not-available screen.
                                ShoppingCartManager.validateInventoryStorePickUP(store.name, {
                                    view.dismissLoader({
                                        if (paymentData.saveInAccount) {
                                            openDeliveryResumeFragment(this)
                                        } else {
                                            openPaymentsMethodFragment(this)
                                        }
                                    })
                                }, { error ->
                                    this.view.dismissLoader({
                                        val message = error.message
                                        if (error.type == "CartError") {
                                            showErrorNotAvailable(this, message)
                                        } else {
                                            view.showError(message)
                                        }
                                    })
                                })
                            } else {
                                // At least one earlier response marked a product unavailable, so
                                // the list opens instead of continuing.
                                this.openNotAvailable(newNotAvibleProducts, store)
                            }
                        })
                    }
                } else if (it.product?.codeTypeESD == false) {
                    newNotAvibleProducts.add(it)
                    if (counter >= totalProducts && newNotAvibleProducts.isNotEmpty()) {
                        view.dismissLoader({
                            this.openNotAvailable(newNotAvibleProducts, store)
                        })
                        return@checkAvailabilityInStore
                    }
                }

            }, { _ ->
                if (it.product?.codeTypeESD == false) {
                    // A failed request counts as a response and marks a non-ESD product
                    // unavailable.
                    counter += 1
                    newNotAvibleProducts.add(it)
                    if (counter >= totalProducts && newNotAvibleProducts.isNotEmpty()) {
                        view.dismissLoader({
                            this.openNotAvailable(newNotAvibleProducts, store)
                        })
                    }
                }
            })
        }
    }

    /**
     * SERVICENTER carts skip the stock checks and go straight to building the locker cart.
     */
    private fun checkAvailabilityLocker(store: StoreLocation) {
        if (shoppingCartType == ShoppingCartType.SERVICENTER) {
            makeLockerCart(store.name)
            return
        }

        var counter = 0
        var newNotAvibleProducts = arrayListOf<ShoppingCartEntry>()
        var totalProducts = AccountManager.user.shoppingCart?.entries?.filter {
            it.product != null
        }?.size ?: 0
        view.showLoader()
        AccountManager.user.shoppingCart?.entries?.filter {
            it.product != null
        }?.forEach {
            val idProduct = it.product?.code ?: ""
            // Stock is checked against the locker's sponsor store, but the locker cart is built
            // with store.name.
            ProductsManager.checkAvailabilityInStore(store.sponsorSmartLocker, idProduct, { product ->
                counter += 1
                // There is no ESD exception here: every product needs stock at the sponsor store.
                if ((product?.stockLevel ?: 0) >= it.entryCount) {
                    if (counter >= totalProducts) {
                        view.dismissLoader({
                            if (newNotAvibleProducts.isEmpty()) {
                                view.showLoader()
                                ShoppingCartManager.validateInventoryStorePickUP(store.sponsorSmartLocker, {
                                    view.dismissLoader({
                                        makeLockerCart(store.name)
                                    })
                                }, { error ->
                                    this.view.dismissLoader({
                                        val message = error.message
                                        if (error.type == "CartError") {
                                            showErrorNotAvailable(this, message)
                                        } else {
                                            view.showError(message)
                                        }
                                    })
                                })
                            } else {
                                this.openNotAvailable(newNotAvibleProducts, store)
                            }
                        })
                    }
                } else {
                    if (it.product?.codeTypeESD == false) {
                        newNotAvibleProducts.add(it)
                        if (counter >= totalProducts && newNotAvibleProducts.isNotEmpty()) {
                            view.dismissLoader({
                                this.openNotAvailable(newNotAvibleProducts, store)
                            })
                            return@checkAvailabilityInStore
                        }
                    }
                }
            }, { _ ->
                if (it.product?.codeTypeESD == false) {
                    counter += 1
                    newNotAvibleProducts.add(it)
                    if (counter >= totalProducts && newNotAvibleProducts.isNotEmpty()) {
                        view.dismissLoader({
                            this.openNotAvailable(newNotAvibleProducts, store)
                        })
                    }
                }
            })
        }
    }

    private fun makeLockerCart(idLocker: String) {
        view.showLoader()
        val type = when (shoppingCartType) {
            // The cart type sent to the server: "OCC" for SERVICENTER, "APP" for APP, and EMPTY
            // for anything else, including a null type.
            ShoppingCartType.SERVICENTER -> "OCC"
            ShoppingCartType.APP -> "APP"
            else -> EMPTY
        }
        ShoppingCartManager.makeShoppingCartToLocker(type, idLocker, {
            // Unlike the other success paths, navigation does not wait for the loader to close.
            view.dismissLoader()
            if (paymentData.saveInAccount) {
                openDeliveryResumeFragment(this)
            } else {
                openPaymentsMethodFragment(this)
            }
        }, { error ->
            view.dismissLoader({
                val message = error.message
                // A "CartError" from the server opens the not-available screen. Other errors show
                // their message.
                if (error.type == "CartError") {
                    showErrorNotAvailable(this, message)
                } else {
                    view.showError(message)
                }
            })
        })
    }
}
