/*
 * Mutable holder for an order's total price; all four fields are nullable and start as null.
 */
package com.lanrelio.officedepot.Network.Models

class TotalPriceOrderDTO {
    var currencyIso: String? = null
    var formattedValue: String? = null
    var priceType: String? = null
    var value: Double? = null
}
