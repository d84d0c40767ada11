/*
 * Mutable holder for an order's total tax; all four fields are nullable and start as null.
 */
package com.lanrelio.officedepot.Network.Models

class TotalTaxOrderDTO {
    var currencyIso: String? = null
    var formattedValue: String? = null
    var priceType: String? = null
    var value: Double? = null
}
