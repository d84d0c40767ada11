package com.lanrelio.officedepot.Network.Models

/**
 * The cart subtotal PayPal is sent.
 */
class PayPalSubTotal {
    var value: Double? = null
}
