package com.lanrelio.officedepot.Network.Models

/**
 * Amounts of a PayPal order.
 */
class PayPalSubTotal {
    var subTotal: String? = null
    var shipping: String? = null
    var tax: String? = null
    var total: String? = null
}
