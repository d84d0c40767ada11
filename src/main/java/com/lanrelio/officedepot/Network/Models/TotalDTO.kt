/*
 * Mutable nullable price holder; here the value is a Float, not a Double.
 */
package com.lanrelio.officedepot.Network.Models

class TotalDTO {
    var formattedValue: String? = null
    var value: Float? = null
    var priceType: String? = null
    var currencyIso: String? = null
}
