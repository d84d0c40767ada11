/*
 * Holds the state of the Servicentro checkout in public mutable fields that the screens read and
 * write directly, and starts the flow. initCheckout records the shopping type and then calls the
 * openDeliveryType extension, which acts only when the view is the Servicentro checkout activity.
 * Every field starts with a default or null until a screen sets it.
 */
package com.lanrelio.officedepot.Modules.Payment.Servicentro.Presenter

import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.BasePresenter
import com.lanrelio.officedepot.Models.PaymentData
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.Paypal.PayPalPaymentResponseDTO
import com.lanrelio.officedepot.Network.Models.Paypal.QualifyingFinancingOptions
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation

class PaymentServicentroPresenter(view: BaseActivity) : BasePresenter(view) {
    var payPalPayment: PayPalPaymentResponseDTO? = null
    var shoppingType: ShoppingType = ShoppingType.DELIVERY
    var deliveryAddress: AddressDTO = AddressDTO()
    var coupone: String? = null
    var paymentData: PaymentData = PaymentData()
    var financingOptions: QualifyingFinancingOptions? = null
    var counterPurchases: Int = 0
    var alreadyRate: Boolean = false
    var firstPurchase: Boolean = false
    var storeLocation: StoreLocation? = null


    fun initCheckout(type: ShoppingType){
        // Set before the fragment opens, so the delivery-type screen sees the chosen type through
        // the shared presenter.
        shoppingType = type
        openDeliveryType()
    }
}
