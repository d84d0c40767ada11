package com.lanrelio.officedepot.Network.Models

/**
 * How an order was paid.
 */
class PaymentOrderInfoDTO {
    var id: String? = null
    var accountHolderName: String? = null
    var cardNumber: String? = null
    var cardType: com.lanrelio.officedepot.Network.Models.Payment.CardTypeDTO? = null
    var token: String? = null
    var paymentType: String? = null
}
