package com.lanrelio.officedepot.Modules.Payment.Presenter

import android.view.View.GONE
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.lanrelio.officedepot.Common.BasePresenter
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Models.PaymentData
import com.lanrelio.officedepot.Models.PaymentMethod
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryAddressSelectionFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryFormAddressFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryResumeFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryUserDataFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Locker.PickUpLockerUserDataFragment
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.CreditCartMethodFragment
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.PaymentMethodsFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Pickup.NotAvailableProductsFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Pickup.NotStockInStoreProductsFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Pickup.PickupStoreFragment
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartType
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.Network.ShoppingCartManager

/**
 * This class routes the checkout "continue" action by the fragment on top, and it holds the
 * payment data and the chosen addresses for the order.
 */
class PaymentPresenter : BasePresenter(), OfficeConstants {

    // data to save
    private lateinit var paymentData: PaymentData

    // addresses
    private lateinit var deliveryAddress: AddressDTO
    private var storeLocation: StoreLocation? = null
    private var lockerLocation: StoreLocation? = null

    // config
    private lateinit var shoppingType: ShoppingType
    private lateinit var deliveryMethods: ArrayList<ShoppingType>
    private var shoppingCartType: ShoppingCartType? = null

    // flags
    private var showedValidateAddressInMap: Boolean = false

    private fun requestPaymentData() {
        view.showLoader()

        // Each request starts over with an empty delivery address, which drops any earlier one.
        deliveryAddress = AddressDTO()

        PaymentManager.getPaymentsMethods(success = {
            view.dismissLoader { _ ->
                paymentData.saveInAccount = true
                if (it.payments.isNotEmpty()) {
                    paymentData.paymentDataSave = it.payments.first()
                }
                validateIsHaveDigitalProduct()
            }
        }, failure = {
            view.dismissLoader {
                // On failure no stored method is set, but the flow still continues.
                paymentData.saveInAccount = true
                validateIsHaveDigitalProduct()
            }
        })

    }

    /**
     * DIGITAL among the delivery methods wins over a chosen store. Otherwise a chosen store is
     * wrapped into a fresh AddressDTO, and the delivery address is the fallback.
     */
    private fun getAddressDelivery(): AddressDTO {
        if (deliveryMethods.contains(ShoppingType.DIGITAL)) {
            return deliveryAddress
        }

        val storeLocationItem = storeLocation
        if (storeLocationItem != null) {
            val addressTemp = AddressDTO()
            addressTemp.from = storeLocationItem
            return addressTemp
        }

        return deliveryAddress
    }

    fun continueAction() {

        // Any exception thrown while routing, including from the stock checks called below, is
        // caught and dropped, so the tap then does nothing and shows nothing.
        try {
            val currentFragment = if (view.supportFragmentManager.fragments.isNotEmpty())
                view.supportFragmentManager.fragments?.last() else null

            if (currentFragment != null) {

                if (currentFragment is DeliveryFormAddressFragment) {
                    if (currentFragment.validateData()) {
                        // A valid form still does not advance until the address has been shown for
                        // validation in the map. Until then the tap has no effect.
                        if (showedValidateAddressInMap) {
                            redirectDeliveryFlowExpressCheckout()
                        }
                    }
                }

                if (currentFragment is DeliveryUserDataFragment) {
                    if (currentFragment.validateData()) {

                        AccountManager.hasChangedReceiver = true

                        // An existing address (non-null id) is patched with the user data unless
                        // fast delivery is offered. A new address or fast delivery goes straight
                        // to the resume.
                        if (deliveryAddress.id != null) {
                            if (!deliveryMethods.contains(ShoppingType.FAST_DELIVERY)) {
                                patchUserDataDelivery()
                            } else {
                                openDeliveryResumeFragment(this)
                            }
                        } else {
                            openDeliveryResumeFragment(this)
                        }
                    }
                }
                if (currentFragment is CreditCartMethodFragment) {
                    if (currentFragment.validateData()) {
                        openDeliveryResumeFragment(this)
                    }
                }


                if (currentFragment is PaymentMethodsFragment) {
                    openDeliveryResumeFragment(this)
                }

                // The resume step counts as current either when DeliveryResumeFragment is last or
                // when Glide's headless SupportRequestManagerFragment sits on top of a stack that
                // still holds the resume fragment, since Glide adds that fragment to the same
                // manager.
                if ((currentFragment is SupportRequestManagerFragment && containsDeliveryResumeFragment(this)) || currentFragment is DeliveryResumeFragment) {
                    (view as PaymentCheckOutActivity).buttonContinueController(false)
                    when (shoppingType) {
                        ShoppingType.PICKUP -> {
                            // An empty CVV with a saved paymentDetailsId means a stored method was
                            // picked, so a CVV or birth date may be asked for first. PayPal never
                            // asks for either.
                            if (paymentData.cvv.isEmpty() && paymentData.paymentDetailsId != null) {
                                when (paymentData.paymentMethodCurrentSelected) {
                                    PaymentMethod.PayPal -> {
                                        validateStock()
                                    }
                                    else -> {
                                        // entries with warranty type "2" need the birth date before paying
                                        val warrantyEntries = AccountManager.user.shoppingCart?.entries?.filter { it.warranty?.tipoGarantia == "2" }
                                        if (!warrantyEntries.isNullOrEmpty()) {
                                            (view as PaymentCheckOutActivity).requireDateBirthday()
                                        } else {
                                            (view as PaymentCheckOutActivity).requestCVVDialog()
                                        }
                                    }
                                }
                            } else {
                                validateStock()
                            }
                        }
                        // Unlike pickup and locker, these types never ask for a birth date. A CVV
                        // is requested only for CreditCart.
                        ShoppingType.DVS, ShoppingType.OMN, ShoppingType.DELIVERY, ShoppingType.DIGITAL -> {
                            if (paymentData.cvv.isEmpty() && paymentData.paymentDetailsId != null) {
                                when (paymentData.paymentMethodCurrentSelected) {
                                    PaymentMethod.PayPal -> {
                                        validateStockDelivery()
                                    }
                                    PaymentMethod.CreditCart -> (view as PaymentCheckOutActivity).requestCVVDialog()
                                    else -> {
                                        validateStockDelivery()
                                    }
                                }
                            } else {
                                validateStockDelivery()
                            }
                        }
                        // Fast delivery skips every stock check and goes straight to payment.
                        ShoppingType.FAST_DELIVERY -> {
                            if (paymentData.cvv.isEmpty() && paymentData.paymentDetailsId != null) {
                                when (paymentData.paymentMethodCurrentSelected) {
                                    PaymentMethod.PayPal -> {
                                        openLoaderPayment(this)
                                    }
                                    PaymentMethod.CreditCart -> (view as PaymentCheckOutActivity).requestCVVDialog()
                                    else -> {
                                        openLoaderPayment(this)
                                    }
                                }
                            } else {
                                openLoaderPayment(this)
                            }
                        }
                        ShoppingType.LOCKER -> {
                            // A null cart type or any other cart type does nothing here.
                            when (shoppingCartType) {
                                ShoppingCartType.ECCOMERCE -> {
                                    if (paymentData.cvv.isEmpty() && paymentData.paymentDetailsId != null) {
                                        when (paymentData.paymentMethodCurrentSelected) {
                                            PaymentMethod.PayPal -> {
                                                validateStockLocker()
                                            }

                                            else -> {
                                                // entries with warranty type "2" need the birth date before paying
                                                val warrantyEntries = AccountManager.user.shoppingCart?.entries?.filter { it.warranty?.tipoGarantia == "2" }
                                                if (!warrantyEntries.isNullOrEmpty()) {
                                                    (view as PaymentCheckOutActivity).requireDateBirthday()
                                                } else {
                                                    (view as PaymentCheckOutActivity).requestCVVDialog()
                                                }
                                            }
                                        }
                                    } else {
                                        validateStockLocker()
                                    }
                                }
                                ShoppingCartType.SERVICENTER -> {
                                    if (paymentData.cvv.isEmpty() && paymentData.paymentDetailsId != null) {
                                        when (paymentData.paymentMethodCurrentSelected) {
                                            PaymentMethod.PayPal -> {
                                                openLoaderPayment(this)
                                            }
                                            else -> {
                                                // entries with warranty type "2" need the birth date before paying
                                                val warrantyEntries = AccountManager.user.shoppingCart?.entries?.filter { it.warranty?.tipoGarantia == "2" }
                                                if (!warrantyEntries.isNullOrEmpty()) {
                                                    (view as PaymentCheckOutActivity).requireDateBirthday()
                                                } else {
                                                    (view as PaymentCheckOutActivity).requestCVVDialog()
                                                }
                                            }
                                        }
                                    } else {
                                        openLoaderPayment(this)
                                    }
                                }
                                else -> {}
                            }
                        }
                    }


                }

                // When Glide's fragment is on top during pickup, availability is checked without
                // validating any fragment data. Below, PickupStoreFragment must validate first.
                if (currentFragment is SupportRequestManagerFragment && containsPickUpInStore(this) && (storeLocation != null || lockerLocation != null)) {
                    when (shoppingType) {
                        ShoppingType.PICKUP -> {
                            val store = storeLocation
                            if (store != null) {
                                checkAvailability(store)
                            }
                        }
                        ShoppingType.LOCKER -> {
                            val locker = lockerLocation
                            if (locker != null) {
                                checkAvailabilityLocker(locker)
                            }
                        }
                        else -> {}
                    }
                }


                if (currentFragment is PickupStoreFragment && (storeLocation != null || lockerLocation != null) && currentFragment.validateData()) {
                    when (shoppingType) {
                        ShoppingType.PICKUP -> {
                            val store = storeLocation
                            if (store != null) {
                                checkAvailability(store)
                            }
                        }
                        ShoppingType.LOCKER -> {
                            val locker = lockerLocation
                            if (locker != null) {
                                checkAvailabilityLocker(locker)
                            }
                        }
                        else -> {}
                    }
                }

                // On the address selection screen, continue acts as back.
                if (currentFragment is DeliveryAddressSelectionFragment) {
                    view.onBackPressed()
                }

                if (currentFragment is PickUpLockerUserDataFragment) {
                    // This flag decides between going straight to the resume and first choosing a
                    // payment method.
                    if (paymentData.saveInAccount) {
                        openDeliveryResumeFragment(this)
                    } else {
                        openPaymentsMethodFragment(this)
                    }
                }

            }

        } catch (ex: Exception) {

        }

    }

    fun validateStock() {
        // SERVICENTER carts skip the stock check and pay directly.
        if (shoppingCartType == ShoppingCartType.SERVICENTER) {
            openLoaderPayment(this)
        } else {

            // The entries are copied before the cart is refreshed so the old and new entry lists
            // can be compared. If the cart or its entries are null, the cast throws.
            val cart = AccountManager.user.shoppingCart?.entries?.clone() as ArrayList<ShoppingCartEntry>


            val currentCart = storeLocation?.name ?: ""


            val currentCartCode = AccountManager.user.shoppingCart?.code ?: ""

            view.showLoader()
            ShoppingCartManager.valiateProdutosOnStockInterface(currentCart, success = {

                ShoppingCartManager.getShoppingCartByIdWithPromos(code = currentCartCode, success = { updatedCart ->
                    view.dismissLoader {
                        AccountManager.user.shoppingCart = updatedCart

                        // Only the entry counts are compared. The same count means payment goes
                        // ahead, even if the entries differ in their contents.
                        if (updatedCart != null && updatedCart.entries != null && cart.size == updatedCart.entries?.size) {

                            openLoaderPayment(this)
                        } else {

                            (view as PaymentCheckOutActivity).bindingPaymentCheckout.resumeContainer.visibility =
                                    GONE

                            // The screen gets both the list from before the refresh and the
                            // refreshed list. A null refreshed list becomes empty.
                            val validateFragment = NotStockInStoreProductsFragment.newInstance(this, cart, updatedCart?.entries ?: arrayListOf())

                            (view as PaymentCheckOutActivity).openFragment(
                                    validateFragment,
                                    NotAvailableProductsFragment::class.java.canonicalName
                            )

                        }

                    }
                }, failure = {
                    view.dismissLoader {
                        // When refreshing the cart fails, payment still goes ahead without the
                        // stock result.
                        openLoaderPayment(this)
                    }
                })
            }, failure = {
                view.dismissLoader {
                    // When the stock check itself fails, payment still goes ahead.
                    openLoaderPayment(this)
                }
            })
        }

    }

    fun validateStockLocker() {

        // Only ECCOMERCE locker carts are stock-checked. All others request payment directly.
        if (shoppingCartType == ShoppingCartType.ECCOMERCE) {
            val cart = AccountManager.user.shoppingCart?.entries?.clone() as ArrayList<ShoppingCartEntry>


            // For lockers, the sponsorSmartLocker value takes the place of the store name as the
            // stock location.
            val currentCart = lockerLocation?.sponsorSmartLocker ?: ""



            val currentCartCode = AccountManager.user.shoppingCart?.code ?: ""

            view.showLoader()
            ShoppingCartManager.valiateProdutosOnStockInterface(currentCart, success = {
                onStockLockerValidated(currentCartCode, this, cart, it)
            }, failure = {
                view.dismissLoader {
                    // A failed locker stock check still goes on to request payment.
                    requestPayment()
                }
            })
        } else {
            requestPayment()
        }

    }

}
