package com.lanrelio.officedepot.Network.Models

import android.content.Context
import com.lanrelio.officedepot.Models.StoresPayU
import com.lanrelio.officedepot.Network.Models.Payment.CardTypeDTO
import com.lanrelio.officedepot.R

/**
 * How an order was paid: the method ("payPOS", "payOnDelivery", ...), the card, the PayU store and
 * reference, and the billing data.
 */
class PaymentOrderInfoDTO {
    var id: String? = null
    var paymentMethod: String? = null
    var accountHolderName: String? = null
    var cardNumber: String? = null
    var cardType: CardTypeDTO? = null
    var token: String? = null
    var storePaymentU: String? = null
    var codeBarPaymentU: String? = null
    var billingAddress: BillingsDTO? = null

    /** "Paga en <store>" for the PayU store of the order, or "" when it is not one of StoresPayU. */
    fun getStorePayUIn(context: Context): String {
        val store = StoresPayU.values().firstOrNull { it.code == storePaymentU } ?: return ""
        return String.format(context.getString(R.string.pay_u_in), context.getString(store.title))
    }

    /** The date by which the order must be paid, as the caller computed it from the order date. */
    fun getExpirationDateFormatted(expireDate: String): String = expireDate

    fun getExpirationDateFormattedQR(expireDate: String): String = expireDate
}
