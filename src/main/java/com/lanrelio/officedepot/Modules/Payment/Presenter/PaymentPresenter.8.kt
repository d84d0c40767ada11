package com.lanrelio.officedepot.Modules.Payment.Presenter

import android.os.Handler
import android.os.Looper
import com.lanrelio.officedepot.Common.BasePresenter
import com.lanrelio.officedepot.Common.Extension.logError
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Models.Address
import com.lanrelio.officedepot.Models.PaymentMethod
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipInterface
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartType
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R

class PaymentPresenter : BasePresenter(), OfficeConstants {

    private lateinit var orquestationCheckout: CheckoutMembershipOrquestation
    private var dataAddress: AddressDTO? = null
    private var dataPayment: PaymentMethodDTO? = null
    private var isDialogNotStockDynamic = false
    private lateinit var deliveryAddress: AddressDTO
    /**
     * The failure callbacks set this to false, and it is never set back to true here.
     */
    @Volatile var successfulCalls : Boolean = true
    var membershipInterface: MembershipInterface? = null
    private var shoppingType: ShoppingType? = null

    private suspend fun copyIndividualAddressAsync(shoppingType: ShoppingType,addressId:String, storeName: String, idLocker: String, codigoPostal: String) {
        PaymentManager.copyAddress(shoppingType,addressId, storeName,idLocker,codigoPostal, {
            this.logError("Dirección copiada con éxito")
        }) { error ->

            val messageError = error.message
            this.view.showError(getMessageError(messageError))
            if (messageError.contains( "Error de stock en la OR06")){
                getProductsNotHaveStock(messageError)
            }else{
                this.view.showError(messageError)
            }
            successfulCalls = false
        }
    }

    private suspend fun dynamicAddressAsync(idAddress: String) {
        PaymentManager.dynamicAddress(idAddress, {
            this.logError("Dirección copiada con éxito")
        }) { error ->

            val messageError = error.message
            if (messageError.contains( "Sin disponibilidad de inventario")){
                isDialogNotStockDynamic = true
                getProductsNotHaveStockDynamic(messageError)
            }else{
                this.view.dismissLoader()
                this.view.showError(messageError)
                // Any error other than missing stock closes the checkout screen 1500 ms after the
                // message, on the main thread. This assumes the view is a PaymentCheckOutActivity.
                Handler(Looper.getMainLooper()).postDelayed({
                    (this.view as PaymentCheckOutActivity).finish()
                },1500)
            }
            successfulCalls = false
        }
    }


    private suspend fun copyFastDeliveryAddressAsync(address: AddressDTO, shoppingType: ShoppingType, postalCode: String) {
        PaymentManager.copyAddressFastDelivery(address, shoppingType, postalCode, { addressResponse: AddressDTO? ->
           if(addressResponse != null){ deliveryAddress.id = addressResponse.id }
            this.logError("Dirección copiada con éxito")
        }) { error ->
            this.view.dismissLoader()
            val messageError = error.message
            this.view.showError(getMessageError(messageError))
            successfulCalls = false
        }
    }

    // Se regresa al carrito si el mensaje contiene más de dos palabras de los mensajes de error del carrito
    private fun checkIfReturnToCart(message: String): Boolean {
        val messages = view.resources.getStringArray(R.array.cart_error_message).toMutableList()
        // Each space-separated word is checked against the cart_error_message array, and repeated
        // words count every time. Three or more matches return true, so a message with exactly two
        // matching words stays on this screen.
        return message.split(" ").count {
            messages.contains(it)
        } > 2
    }

    private fun patchUserDataDelivery() {
        val view = view
        // This is the same object as deliveryAddress, so the line1 and line2 values filled in
        // below also change deliveryAddress.
        val dataAddres = deliveryAddress
        view.showLoader()
        if (
            (dataAddres.line1.isNullOrEmpty() && dataAddres.line2.isNullOrEmpty())
            ) {
            // Only when both lines are empty, the formatted address is split on commas: "Calle 5,
            // 12, Centro" gives line1 "Calle 5" and line2 "12". A null formatted address leaves
            // both lines null, and they are sent as "".
            val calle = dataAddres.formattedAddress?.split(",")
            dataAddres.line1 = calle?.get(0)
            dataAddres.line2 = calle?.getOrNull(1)?.trim()
        }
        val address = Address()
        address.firstName = AccountManager.nameReceiver
        address.middleName = AccountManager.firstLastnameReceiver
        address.lastName = AccountManager.secondLastnameReceiver
        address.phone = AccountManager.phoneNumberReceiver
        address.defaultAddress = true
        address.codePostal = dataAddres.postalCode ?: ""
        address.streetName = dataAddres.line1 ?: ""
        address.betweenStreet1 = dataAddres.betweenStreet1 ?: ""
        address.betweenStreet2 = dataAddres.betweenStreet2 ?: ""
        address.streetNumber = dataAddres.line2 ?: ""
        address.district = dataAddres.district ?: ""
        address.town = dataAddres.town ?: ""
        address.townCity = dataAddres.townCity ?: ""
        address.regionisocode = dataAddres.region?.isocode ?: ""
        address.references = dataAddres.reference ?: ""
        address.saveInAddressBook = dataAddres.saveInAddressBook?: false
        address.busnessActivity = "F"
        address.countryisocode = dataAddres.country?.isocode ?: ""
        address.interiorNo = dataAddres.numberInt ?: ""
        address.latitud = dataAddres.latitud ?: ""
        address.longitud = dataAddres.longitud ?: ""

        // Only a success callback is passed, so the loader is dismissed and the resume screen
        // opened only on success.
        AccountManager.updateAddress(address, dataAddres.id ?: "", { _, _ ->
          this.view.showSuccessSnackbar(this.view.getString(R.string.label_update_shipping_recive_name), true)
            view.dismissLoader()
            openDeliveryResumeFragment()
        })
    }

    private fun verifyData() {
        // Checkout data is passed on only when both address and payment are marked, but the loader
        // is dismissed either way.
        if (orquestationCheckout.address && orquestationCheckout.payment) {
            membershipInterface?.setDataCheckout(dataAddress, dataPayment)
        }
        view.dismissLoader()
    }

    private fun getPaymentMethods(): ArrayList<PaymentMethod> {
        val paymentMethods = ArrayList<PaymentMethod>()
        val isDynamicOrder: Boolean = AccountManager.user.isDynamicOrder ?: false
        val purchaseTotal = AccountManager.user.shoppingCart?.total ?: 0.0

        // Se válida que el método de pago con PayPal se encuentre activo y autorizado
        if (ConfigManager.flagsConfigurations.isPayPalEnabled) paymentMethods.add(PaymentMethod.PayPal)
        // La tarjeta de crédito se coloca en la primera posición del array con los métodos de pago
        paymentMethods.add(0, PaymentMethod.CreditCart)
        val deliveryGroupRs = AccountManager.user.shoppingCart?.deliveryRSOrderEntryGroups.isNullOrEmpty()
        val deliveryGroupOmnichannel = AccountManager.user.shoppingCart?.omnichannelInventoryDeliveryOrderGroups.isNullOrEmpty()
        // Se validan las condiciones para mostrar el método de pago contraentrega
        val onlyHaveDelivery =
            isOnlyDelivery() && (purchaseTotal >= 50.00) && (purchaseTotal <= 10000.00)
        val deliveryGroup = AccountManager.user.shoppingCart?.dvsDeliveryOrderGroups.isNullOrEmpty()
        val validate = (shoppingType ?: false) == ShoppingCartType.SERVICENTER

        // The extra methods need a delivery-only cart within the amount range, all three group
        // lists null or empty, and no dynamic order.
        if (!validate
            && onlyHaveDelivery
            && deliveryGroupRs
            && deliveryGroupOmnichannel
            && !isDynamicOrder
            && deliveryGroup
        ) {
            val onlyProducts = isOnlyProducts()
            val flagsConfigurations = ConfigManager.flagsConfigurations
            // Se validan es que el método de pago sea Depósito en efectivo
            if (flagsConfigurations.isPayDepositTransferEnabled && onlyProducts) paymentMethods.add(
                PaymentMethod.DepositTransfer
            )

            // Se validan es que el método de pago sea contraentrega y que se encuentre activo y autorizado
            if (flagsConfigurations.isPayOnDeliveryEnabled) paymentMethods.add(
                PaymentMethod.OnDelivery
            )

            // Se validan es que el método de pago sea en tienda y que se encuentre activo
            if (flagsConfigurations.isPayOnStoreEnabled && onlyProducts) paymentMethods.add(
                PaymentMethod.OnStore
            )

            // Se válida que el método de pago PayU se encuentre activo y autorizado
            if (flagsConfigurations.isPayUEnabled && onlyProducts) paymentMethods.add(
                PaymentMethod.PayU
            )
        }
        return paymentMethods
    }

    private fun isOnlyDelivery(): Boolean {
        // Having any one of these four delivery types makes the cart not delivery-only.
        return !ShoppingCartManager.getDeliveryMethods().contains(ShoppingType.FAST_DELIVERY)
                && !ShoppingCartManager.getDeliveryMethods().contains(ShoppingType.PICKUP)
                && !ShoppingCartManager.getDeliveryMethods().contains(ShoppingType.LOCKER)
                && !ShoppingCartManager.getDeliveryMethods().contains(ShoppingType.DIGITAL)
    }

    private fun isOnlyProducts(): Boolean {
        val allProducts = AccountManager.user.shoppingCart?.entries?.size ?: 0
        val productWhitoutTypeProducts =
            AccountManager.user.shoppingCart?.entries?.count { it.product?.codeType == "15" } ?: 0
        val productWhitTypeProducts =
            AccountManager.user.shoppingCart?.entries?.count { it.product?.codeType == "01" } ?: 0

        // True when every entry has codeType "15" or every entry has "01". Mixed carts give false,
        // and an empty cart gives true because 0 equals 0.
        return if (allProducts == productWhitoutTypeProducts) {
            true
        }else allProducts == productWhitTypeProducts
    }


}
