package com.lanrelio.officedepot.Modules.Payment.Presenter

import com.lanrelio.officedepot.Common.BasePresenter
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Models.Address
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R

class PaymentPresenter : BasePresenter(), OfficeConstants {



    private lateinit var shoppingType: ShoppingType

    private var storeLocation:StoreLocation?=null

    private var lockerLocation:StoreLocation?=null

    private var deliveryAddress:AddressDTO?=null

    /**
     * Both lateinit fields must be set before any flow method runs. deliveryMethods is read by
     * every branch.
     */
    private lateinit var deliveryMethods:ArrayList<ShoppingType>



    private fun requestDeliveryAddress(){
        view.showLoader()
        // Addresses are fetched only after the cart is converted for delivery. A failure there
        // never reaches the address lookup.
        ShoppingCartManager.makeShoppingCartToDelivery({
            AccountManager.getAddresses { data, error ->
                view.dismissLoader {
                    if (data != null){
                        if (!data.addresses.isNullOrEmpty()){

                            // This is false only when the methods include DIGITAL and none of the
                            // listed physical types. A digital-only cart therefore skips the
                            // address lookup and goes straight to payment methods.
                            if (deliveryMethods.contains(ShoppingType.DELIVERY) ||
                                deliveryMethods.contains(ShoppingType.PICKUP) ||
                                deliveryMethods.contains(ShoppingType.FAST_DELIVERY) ||
                                deliveryMethods.contains(ShoppingType.DVS) ||
                                deliveryMethods.contains(ShoppingType.OMN) ||
                                deliveryMethods.contains(ShoppingType.LOCKER) ||
                                !deliveryMethods.contains(ShoppingType.DIGITAL)){

                                val address:AddressDTO?

                                if (AccountManager.postalCodeHeader.isNotEmpty()){

                                    // With a postal code header set, only an address with exactly
                                    // that postal code is accepted. If none matches, the user
                                    // picks an address instead of falling back to the default one.
                                    address = data.addresses?.firstOrNull {
                                        it.postalCode == AccountManager.postalCodeHeader
                                    }

                                    if (address != null) {
                                        // The list was found non-empty above, so each receiver
                                        // field is taken from the first saved address, not from
                                        // the postal-code match. Only deliveryAddress receives the
                                        // matched address.
                                        AccountManager.nameReceiver =
                                            if (data.addresses.isNullOrEmpty())
                                                address.firstName ?: ""
                                            else
                                                data.addresses?.firstOrNull()!!.firstName ?: ""

                                        AccountManager.firstLastnameReceiver =
                                            if (data.addresses.isNullOrEmpty())
                                                address.middleName ?: ""
                                            else
                                                data.addresses?.firstOrNull()!!.middleName ?: ""

                                        AccountManager.secondLastnameReceiver =
                                            if (data.addresses.isNullOrEmpty())
                                                address.lastName ?: ""
                                            else
                                                data.addresses?.firstOrNull()!!.lastName ?: ""

                                        AccountManager.phoneNumberReceiver =
                                            if (data.addresses.isNullOrEmpty())
                                                address.phone ?: ""
                                            else
                                                data.addresses?.firstOrNull()!!.phone ?: ""

                                        deliveryAddress = address

                                        redirectDeliveryFlowExpressCheckout()
                                    } else {
                                        openDeliveryAddressFragment()
                                    }

                                } else {
                                    //Default shipping address
                                    address = data.addresses?.firstOrNull {
                                        it.defaultAddress
                                    }

                                    if (address != null) {
                                        AccountManager.nameReceiver = address.firstName ?: ""
                                        AccountManager.firstLastnameReceiver = address.middleName ?: ""
                                        AccountManager.secondLastnameReceiver = address.lastName ?: ""
                                        AccountManager.phoneNumberReceiver = address.phone ?: ""

                                        deliveryAddress = address
                                    } else {
                                        AccountManager.nameReceiver = data.addresses?.firstOrNull()?.firstName ?: ""
                                        AccountManager.firstLastnameReceiver = data.addresses?.firstOrNull()?.middleName ?: ""
                                        AccountManager.secondLastnameReceiver = data.addresses?.firstOrNull()?.lastName ?: ""
                                        AccountManager.phoneNumberReceiver = data.addresses?.firstOrNull()?.phone ?: ""

                                        // The list is non-empty here, so with no default address
                                        // the first saved one becomes the delivery address.
                                        deliveryAddress = data.addresses?.firstOrNull() ?: AddressDTO()
                                    }

                                    redirectDeliveryFlowExpressCheckout()
                                }

                            } else {

                                openPaymentsMethodFragment()
                            }


                        } else {
                            openDeliveryAddressFragment()
                        }
                    } else {
                        // A null result opens the full address form, whatever error the lookup
                        // returned.
                        openDeliveryFullAddressFragment(trackingFormAddress = false,
                            isAddressHome = false)
                    }

                }
            }

        }) { error ->
            view.dismissLoader {
                val message = error.message
                // A "CartError" goes to the not-available handling. Any other error type only
                // shows its message.
                when (error.type){
                    "CartError" -> {
                        showErrorNotAvailable(message)
                    }
                    else -> {
                        view.showError(message)
                    }
                }
            }
        }
    }

    private fun setDefaultAddress(addressDTO:AddressDTO){

        // A missing id is sent as an empty string, and the default flag is passed as the string
        // "true".
        AccountManager.defaultAddress(addressDTO.id ?: "",
            "true",addressDTO.betweenStreet1,addressDTO.betweenStreet2
        , addressDTO.phone){ address,error->

            if(address != null){
                redirectDeliveryFlowExpressCheckout()
            } else {
                // If the call returns neither an address nor an error, a generic unknown-type
                // error is shown.
                val errorException = error ?: ErrorDTO(view.getString(R.string.error_unknow_type), view.getString(R.string.fatal_error))

                view.showError(errorException.message)
            }

        }

    }

    private fun setUpdateAddress(addressDTO:AddressDTO){

        val address = Address()

        // The updated address is also marked as the default.
        address.defaultAddress = true
        address.betweenStreet1 = addressDTO.betweenStreet1
        address.betweenStreet2 = addressDTO.betweenStreet2
        address.codePostal = addressDTO.postalCode
        address.district = addressDTO.district
        address.phone = addressDTO.phone
        address.town = addressDTO.town
        address.townCity = addressDTO.townCity
        address.interiorNo = addressDTO.numberInt
        address.regionisocode = addressDTO.regionCode
        address.references = addressDTO.reference
        address.firstName = addressDTO.firstName
        address.middleName = addressDTO.middleName
        address.lastName = addressDTO.lastName
        // Missing coordinates are sent as empty strings rather than null.
        address.latitud = addressDTO.latitud ?: ""
        address.longitud = addressDTO.longitud ?: ""
        address.line1 =  addressDTO.line1
        address.line2 =  addressDTO.line2
        address.streetNumber = addressDTO.numberExt
        address.busnessActivity = "F"


        AccountManager.updateAddress(address,addressDTO.id ?: ""){addressToUpdate,error->

            if (addressToUpdate != null){

                redirectDeliveryFlowExpressCheckout()

            } else {
                val errorException = error ?: ErrorDTO(view.getString(R.string.error_unknow_type), view.getString(
                                    R.string.fatal_error))
                view.showError(errorException.message)
            }

        }

    }

    private fun requestFastDeliveryAddress(){
        openDeliveryAddressFragment()
    }

    private fun redirectDeliveryFlowExpressCheckout(){

        // The cast throws ClassCastException if the view is not a PaymentCheckOutActivity. Step 3
        // is marked with the payment icon, and the adapter is refreshed so the tracker redraws.
        if ((view as PaymentCheckOutActivity).isPickupTracking){
            (view as PaymentCheckOutActivity).setTrackingStepsPickup(3,null,null,R.drawable.ic_payment_white)
            (view as PaymentCheckOutActivity).stepTrackingAdapter.notifyDataSetChanged()
        } else {
            (view as PaymentCheckOutActivity).setTrackingStepsCommon(3,null,null,R.drawable.ic_payment_white)
            (view as PaymentCheckOutActivity).stepTrackingAdapter.notifyDataSetChanged()
        }

        // Digital without DELIVERY skips the address form even if other physical methods are
        // present.
        if (!deliveryMethods.contains(ShoppingType.DELIVERY)
            && deliveryMethods.contains(ShoppingType.DIGITAL)){
            (view as PaymentCheckOutActivity).digitalTracking = true
            openPaymentsMethodFragment()
        } else {
            (view as PaymentCheckOutActivity).digitalTracking = false
            openDeliveryFullAddressFragment(false,false)
        }

    }

    private fun validateIsHaveDigitalProduct(){

        val itemsDelivery = deliveryMethods.contains(ShoppingType.DELIVERY)
        val isDigitalProduct = deliveryMethods.contains(ShoppingType.DIGITAL)
        val isFastDelivery = deliveryMethods.contains(ShoppingType.FAST_DELIVERY)

        // In a cart that mixes digital and physical items, shoppingType is forced to a delivery
        // type, and fast delivery wins over plain delivery. The when below then takes the address
        // route.
        if (isDigitalProduct && (itemsDelivery || isFastDelivery)){
            shoppingType = if (isFastDelivery) ShoppingType.FAST_DELIVERY else ShoppingType.DELIVERY
            redirectFlowCheckOutType()
        } else {
            // In this branch, shoppingType must already be assigned, or reading it below throws
            // UninitializedPropertyAccessException.
            redirectFlowCheckOutType()
        }
    }

    private fun redirectFlowCheckOutType(){

        if (deliveryMethods.contains(ShoppingType.LOCKER)){
            lockerLocation = ShoppingCartManager.lockerLocation
        }

        if (deliveryMethods.contains(ShoppingType.PICKUP)){
            storeLocation = ShoppingCartManager.storeLocation
        }

        // The user's own details become the receiver only when a single pickup, locker or
        // fast-delivery method is present.
        if (deliveryMethods.size == 1 && (deliveryMethods.contains(ShoppingType.PICKUP) || deliveryMethods.contains(ShoppingType.LOCKER) || deliveryMethods.contains(ShoppingType.FAST_DELIVERY))){
            //Set receiver from the user when the only method is pickup, locker or fast delivery
            AccountManager.nameReceiver = AccountManager.user.name ?: ""
            AccountManager.firstLastnameReceiver = AccountManager.user.middleName ?: ""
            AccountManager.secondLastnameReceiver = AccountManager.user.lastName ?: ""
            AccountManager.phoneNumberReceiver = AccountManager.user.phone ?: ""
        }

        when (shoppingType){
            ShoppingType.DELIVERY,ShoppingType.FAST_DELIVERY,ShoppingType.DIGITAL,ShoppingType.DVS,ShoppingType.OMN -> {

                // FAST_DELIVERY in the list takes precedence over shoppingType and skips the cart
                // conversion and address lookup.
                if (deliveryMethods.contains(ShoppingType.FAST_DELIVERY)){
                    requestFastDeliveryAddress()
                }else{
                    requestDeliveryAddress()
                }

            }
            ShoppingType.PICKUP -> {

                // The store location is read again here even when PICKUP is not among the delivery
                // methods.
                storeLocation = ShoppingCartManager.storeLocation

                if (ShoppingCartManager.isPickupOnStore){
                    openPaymentsMethodFragment()
                } else {
                    openPickUpDelivery()
                }

            }
            ShoppingType.LOCKER -> {
                lockerLocation = ShoppingCartManager.lockerLocation

                if (ShoppingCartManager.isLockerOnStore){
                    openDeliveryResumeFragment()
                } else {
                    openPickUpDelivery()
                }
            }
        }

    }

}
