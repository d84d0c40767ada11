/*
 * Fills a mutable shipping address from either a store location or a user address, choosing fields
 * by the delivery methods held in ShoppingCartManager. setFrom reads that shared state and
 * AccountManager's user, so both must be set before it runs. It writes every property except
 * country_code, which keeps its default.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.Network.ShoppingCartManager

class ShippingAddress {
    var phone: String? = null
    var recipient_name: String = ""
    var line1 : String = ""
    var line2 : String = ""
    var city : String = ""
    var country_code : String = "MX"
    var postal_code : String = ""
    var state : String = ""

    /**
     * Branches are tried in the order LOCKER, DIGITAL, then all others, so a cart holding LOCKER
     * alongside other methods always takes the locker path.
     */
    fun setFrom(lockerLocation: StoreLocation?, address: AddressDTO, phoneNumber: String?) {
        val fullAddress = address.line1 + " No. Ext: "+ address.numberExt + " No. Int: " + address.numberInt
        val line1 = getLinePickUp(address)
        // Pickup orders carry the fixed recipient "S2S" instead of the signed-in user's full name.
        val recipient = if(ShoppingCartManager.deliveryMethods.contains(ShoppingType.PICKUP)) {
            "S2S"
        } else {
            AccountManager.user.fullName
        }
        if (ShoppingCartManager.deliveryMethods.contains(ShoppingType.LOCKER)){
            // With no locker location nothing is written and the method still returns, leaving
            // earlier values in place.
            if (lockerLocation != null) {
                this.line1 = lockerLocation.address?.formattedAddress ?: PaymentManager.EMPTY
                this.line2 = lockerLocation.address?.formattedAddress ?: PaymentManager.EMPTY
                this.city = lockerLocation.address?.town ?: PaymentManager.EMPTY
                this.postal_code = lockerLocation.address?.postalCode ?: PaymentManager.EMPTY
                this.state = lockerLocation.address?.region?.name ?: PaymentManager.EMPTY
                this.phone = phoneNumber
                this.recipient_name = recipient
            }
            return
        } else if (ShoppingCartManager.deliveryMethods.contains(ShoppingType.DIGITAL)) {
            this.line1  = address.betweenStreet1 ?: PaymentManager.EMPTY
            this.line2  = address.betweenStreet2 ?: PaymentManager.EMPTY
            this.state = address.region?.name ?: PaymentManager.STATE_DEFAULT
        } else {
            // Pickup keeps only the text before the first comma. Other deliveries use the joined
            // address, so line1 "Calle 5", ext "10" and int "2" give "Calle 5 No. Ext: 10 No. Int:
            // 2".
            this.line1  = if (ShoppingCartManager.deliveryMethods.contains(ShoppingType.PICKUP)){
                line1
            } else { fullAddress }
            this.line2 =  if (ShoppingCartManager.deliveryMethods.contains(ShoppingType.PICKUP)){
                PaymentManager.EMPTY
            } else {
                address.district ?: PaymentManager.EMPTY
            }
            this.state = address.region?.name ?: PaymentManager.STATE_DEFAULT
        }
        this.city = address.town ?: PaymentManager.EMPTY
        this.postal_code = address.postalCode ?: PaymentManager.EMPTY
        this.phone = phoneNumber
        this.recipient_name = recipient
    }

    /**
     * Splitting "Av. Juárez 10, Centro" yields "Av. Juárez 10", and a null line1 falls back to
     * PaymentManager.EMPTY.
     */
    fun getLinePickUp(address: AddressDTO) = address.line1?.split(",")?.let { splitedAddress ->
        if(splitedAddress.isNotEmpty()) {
            splitedAddress.first()
        } else { address.line1 }
    } ?: run { PaymentManager.EMPTY }
}
