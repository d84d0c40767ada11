/*
 * Total discount of a cart: value defaulting to 0.0, currency, formatted text, price type.
 */
package com.lanrelio.officedepot.Network.Models

class ShoppingCartTotalDiscount {
    var value: Double = 0.0
    var currencyIso: String? = null
    var formattedValue: String? = null
    var priceType: String? = null
}
