/*
 * Serializable price: numeric value, formatted text, currency ISO code and type. value defaults to
 * 0.0.
 */
package com.lanrelio.officedepot.Network.Models

import java.io.Serializable

class PriceDTO: Serializable {
    var currencyIso: String? = null
    var formattedValue: String? = null
    var value: Double = 0.0
    var priceType: String? = null
}
