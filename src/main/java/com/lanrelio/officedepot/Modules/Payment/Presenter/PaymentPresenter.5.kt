package com.lanrelio.officedepot.Modules.Payment.Presenter

import android.content.Context
import android.content.Intent
import android.view.View
import com.lanrelio.officedepot.Common.BasePresenter
import com.lanrelio.officedepot.Common.Extension.logError
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Models.PaymentData
import com.lanrelio.officedepot.Models.PaymentMethod
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Views.Pickup.NotAvailableProductsFragment
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartType
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.BodyPayment3ds
import com.lanrelio.officedepot.Network.Models.Payment.PaymentCreditCardRequestDTO
import com.lanrelio.officedepot.Network.Models.Paypal.QualifyingFinancingOptions
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R

class PaymentPresenter : BasePresenter(), OfficeConstants {

    private lateinit var deliveryAddress: AddressDTO
    private lateinit var paymentData: PaymentData
    private var shoppingCartType: ShoppingCartType? = null
    private var storeLocation: StoreLocation? = null
    private var lockerLocation: StoreLocation? = null
    private var financingOptions: QualifyingFinancingOptions? = null
    private var paymentDataSecure: PaymentCreditCardRequestDTO? = null
    private fun openNotAvailable(
        notAvibleProducts: ArrayList<ShoppingCartEntry>,
        store: StoreLocation
    ) {
        /*Error generado cuando todos los productos son no dispinibles*/
        if (
            notAvibleProducts.size == AccountManager.user.shoppingCart?.entries?.filter { product ->
                product.product != null
            }?.size
        ) {
            view.showError(getView().getString(R.string.not_available_product))
            logError("Ninguno de los producto")
            return
        }

        (getView() as PaymentCheckOutActivity).getBindingPaymentCheckout().resumeContainer.visibility =
            View.GONE
        val fragment = NotAvailableProductsFragment.newInstance(
            this@PaymentPresenter,
            notAvibleProducts, store
        )
        // canonicalName is nullable. The cast relies on the fragment being a named class.
        val tag = NotAvailableProductsFragment::class.java.canonicalName as String
        (getView() as PaymentCheckOutActivity).openFragment(fragment, tag)
    }

    private fun requestPayPalPayment() {

        // With no cart, show the error and return without building any request.
        val shoppingCart = AccountManager.user.shoppingCart ?: return run {
            view.showError(getView().getString(R.string.error_proces))
        }

        // The PayPal body takes the locker location, not the store location.
        val bodyPayPal = PaymentManager.createBodyPayPal(
            lockerLocation,
            shoppingCart,
            this.financingOptions,
            getAddressDelivery(),
            getArrayCouponsApplied()
        )

        val paymentRequestDTO = PaymentCreditCardRequestDTO().apply {
            billingAddress = deliveryAddress.id ?: ""
            billingInformation = paymentData.billingInformation
            // PayPal sends no card number, though CVV and expiry are still copied from
            // paymentData.
            cardNumber = null
            cvv = paymentData.cvv
            // For "07/27", month is "07" and year is "27". Without a "/", both get the whole
            // string.
            expiryMonth = paymentData.expirationDate.split("/").first()
            expiryYear = paymentData.expirationDate.split("/").last()
            holderName = paymentData.holderName
            printAddressFiscalBill = paymentData.printAddressFiscalBill
            payerId = ""
            token = ""
            paymentID = ""
            rememberedCards = ""
            cartId = AccountManager.user.shoppingCart?.code ?: ""
            nameType = "PayPal"
            // Locker is applied after store, so the locker name wins when both are set. Pickup
            // orders send no billing address.
            storeLocation?.let {
                pickupStore = it.name
                billingAddress = null
            }
            // Same rule as the store block; it runs second, so its pickupStore overrides the
            // store's.
            lockerLocation?.let {
                pickupStore = it.name
                billingAddress = null
            }
            // channelType is set only for DELIVERY and SERVICENTER. Other cart types keep the
            // request's default.
            when (shoppingCartType) {
                ShoppingCartType.DELIVERY -> {
                    channelType = "occ"
                }
                ShoppingCartType.SERVICENTER -> {
                    channelType = "SCAPPOcc"
                }
                else -> {
                }
            }
            // Empty when there is no cart or delivery mode. Whitespace is trimmed before sending.
            this.deliveryModeCode =
                (AccountManager.user.shoppingCart?.deliveryMode?.code ?: "").trim()
        }
        PaymentManager.payWhitPayPal(
            paymentRequestDTO,
            bodyPayPal,
            shoppingCart.code ?: "",
            {
                // A response with no order code counts as a failure, and the continue button is
                // enabled again.
                if (it.code == null) {
                    (view as PaymentCheckOutActivity).buttonContinueController(true)
                    view.showError(getView().getString(R.string.error_proces))
                } else {
                    purchaseSuccessful(it)
                }
            },
            {
                // The resume screen comes back and the button is enabled before the error is
                // inspected, so the user can retry.
                openDeliveryResumeFragment()
                (view as PaymentCheckOutActivity).buttonContinueController(true)
                val errorList = it.message
                // The stock error is found by matching this exact server text. It goes to the
                // unavailable-products flow instead of a plain error.
                if (errorList.contains("Error de stock en la OR06")) {
                    getProductsNotHaveStock(errorList)
                } else {
                    getView().showError(errorList)
                }
            }
        )
    }

    private fun requestPaymentTest(paymentMethod: PaymentMethod) {
        val paymentRequestDTO = PaymentCreditCardRequestDTO()
        paymentRequestDTO.apply {
            this.cardNumber = paymentData.cardNumber.replace(" ", "")
            this.expiryMonth = paymentData.expirationDate.split("/").first()
            this.expiryYear = paymentData.expirationDate.split("/").last()
            this.cvv = paymentData.cvv
            paymentData.paymentDetailsId
                ?.let {
                    this.paymentDetailsId = it
                    this.paymentDetailsId = it
                    this.previouslySavedCard = true
                    this.saveInAccount = false
                }
            // Runs before the fields below are copied, so they pick up whatever this call sets on
            // paymentData.
            paymentData.initializeDataPayment()
            this.holderName = paymentData.holderName
            this.cartId = AccountManager.user.shoppingCart?.code ?: ""
            this.saveInAccount = paymentData.saveInAccount
            this.billingInformation = paymentData.billingInformation
            this.rfc = paymentData.rfc
            this.cfdi = paymentData.cfdi
            this.regimenFiscal = paymentData.regimenFiscal
            this.shcpt = paymentData.shcpt
            this.razonSocial = paymentData.socialRazon
            this.nombreFactura = paymentData.nombreFactura
            this.aMaternoFactura = paymentData.aMaternoFactura
            this.aPaternoFactura = paymentData.aPaternoFactura
            this.nameType = paymentData.nameType
            this.cardType = paymentData.cardType
            this.codeType = paymentData.codeType
            this.printAddressFiscalBill = paymentData.printAddressFiscalBill
            this.binUI = paymentData.financialOption?.uid
            storeLocation?.let {
                pickupStore = it.name
                billingAddress = null
            }
            lockerLocation?.let {
                pickupStore = it.name
                billingAddress = null
            }

            when (shoppingCartType) {
                ShoppingCartType.DELIVERY -> {
                    channelType = "occ"
                }
                ShoppingCartType.SERVICENTER -> {
                    channelType = "SCAPPOcc"
                }

                else -> {

                }
            }
            this.deliveryModeCode =
                (AccountManager.user.shoppingCart?.deliveryMode?.code ?: "").trim()
        }
        /*Si el carrito es de servicentro, se obtiene el carrito de servicentro antes de pagar*/
        if (shoppingCartType != ShoppingCartType.SERVICENTER) {
            when (paymentMethod) {
                PaymentMethod.CreditCart -> {
                    // Kept so the non-REQUIRED 3DS step in payment() can resend this same request.
                    // Only this branch assigns it.
                    paymentDataSecure = paymentRequestDTO
                    payment(paymentRequestDTO)
                }
                PaymentMethod.OnDelivery -> {
                    paymentOnDelivery(paymentRequestDTO)
                }
                PaymentMethod.DepositTransfer -> {
                    paymentDepositTransfer(paymentRequestDTO)
                }
                PaymentMethod.PayU -> {
                    paymentPayU(paymentRequestDTO)
                }
                PaymentMethod.OnStore -> {
                    paymentOnStore(paymentRequestDTO)
                }
                else -> {
                }
            }
        } else {
            setServicentroCart(paymentRequestDTO)
        }
    }

    /**
     * Obtiene el carrito de servicentro y lo asigna al usuario; el pago continúa aunque falle la consulta.
     */
    private fun setServicentroCart(mPayment: PaymentCreditCardRequestDTO) {
        // On success the user's cart is replaced by the first returned cart. On failure payment
        // continues with the cart already held.
        ShoppingCartManager.getServicenterCart(onSuccess = {
            AccountManager.user.shoppingCart = it.first()
            payment(mPayment)
        }, onFailed = {
            payment(mPayment)
        })
    }

    private fun payment(payment: PaymentCreditCardRequestDTO) {

        PaymentManager.payWhitCreditCartV2(
            payment,
            getArrayCouponsApplied(),
            onSuccess = {
                if (it.threeDomainSecureMap == null) {
                    if (it.code == null) {
                        (view as PaymentCheckOutActivity).buttonContinueController(true)
                        getView().dismissLoader()
                        getView().showError(getView().getString(R.string.error_proces))
                    } else {
                        getView().dismissLoader()
                        purchaseSuccessful(it)
                    }
                } else {
                    getView().dismissLoader()
                    // There are three outcomes. REQUIRED with redirectHtml opens the validation
                    // screen. A null payerInteraction only dismisses the loader. Any other value
                    // sends a second, secure payment request.
                    it.threeDomainSecureMap?.let { threeDomainSecureMap ->
                        when (threeDomainSecureMap.payerInteraction) {
                            "REQUIRED" -> {
                                if (it.threeDomainSecureMap != null && it.threeDomainSecureMap!!.redirectHtml != null)
                                    openValidate3ds(threeDomainSecureMap)
                            }
                            null -> {
                            }
                            else -> {
                                val payment3ds = BodyPayment3ds().apply {
                                    this.threeDomainSecureMap = threeDomainSecureMap
                                    // Expiry is taken again from paymentData, not from the 3DS
                                    // response.
                                    this.threeDomainSecureMap?.expirationMonth =
                                        paymentData.firstDigitsMonth
                                    this.threeDomainSecureMap?.expirationYear =
                                        paymentData.lastDigitsYear
                                    this.couponList = getArrayCouponsApplied()
                                }
                                paymentDataSecure?.let { payment ->
                                    paymentSecure(payment, payment3ds)
                                }
                            }
                        }
                    }
                }
            },
            onError = { error, rawRequest ->
                openDeliveryResumeFragment()
                (view as PaymentCheckOutActivity).buttonContinueController(true)
                val errorList = error.first().message
                if (errorList.contains("Error de stock en la OR06")) {
                    getProductsNotHaveStock(errorList)
                } else {
                    getView().dismissLoader()
                    showErrorAlert(errorList)
                    // A saved card (paymentDetailsId set, no typed number) has its CVV cleared
                    // after a failed payment, so it must be entered again.
                    if (this.paymentData.paymentDetailsId != null && paymentData.cardNumber.isEmpty()) {
                        this.paymentData.cvv = ""
                    }

                    // Some errors send the user back to the cart screen instead of keeping them on
                    // checkout.
                    if (checkIfReturnToCart(errorList)) {
                        getView().startActivity(
                            Intent(
                                view as Context,
                                ShoppingCartActivity::class.java
                            )
                        )
                    }
                }
            }
        )
    }

    fun paymentSecure(payment: PaymentCreditCardRequestDTO, body: BodyPayment3ds) {

        // Every success branch below dismisses this loader.
        getView().showLoader()

        PaymentManager.payWithCreditCardSecure(
            payment,
            body,
            onSuccess = {
                if (it.threeDomainSecureMap == null) {
                    if (it.code == null) {
                        (view as PaymentCheckOutActivity).buttonContinueController(true)
                        getView().dismissLoader()
                        getView().showError(getView().getString(R.string.error_proces))
                    } else {
                        getView().dismissLoader()
                        purchaseSuccessful(it)
                    }
                } else {
                    getView().dismissLoader()
                    // A 3DS map with no order code counts as a failure here. With a code present,
                    // only the loader is dismissed.
                    if (it.threeDomainSecureMap != null && it.code == null) {
                        (view as PaymentCheckOutActivity).buttonContinueController(true)
                        getView().showError(getView().getString(R.string.error_proces))
                    }
                }
            },
            onError = { error, rawRequest ->

                getView().dismissLoader {
                    (view as PaymentCheckOutActivity).buttonContinueController(true)
                    val list = error.first().message
                    if (list.contains("Error de stock en la OR06")) {
                        getProductsNotHaveStock(list)
                    } else {
                        showErrorAlert(list)
                        if (this.paymentData.paymentDetailsId != null && paymentData.cardNumber.isEmpty()) {
                            this.paymentData.cvv = ""
                        }

                        if (checkIfReturnToCart(list)) {
                            getView().startActivity(
                                Intent(
                                    view as Context,
                                    ShoppingCartActivity::class.java
                                )
                            )
                        }
                    }
                }
            }
        )
    }
}
