/*
 * Turns the fast-delivery cost into display text with the same 599 threshold as the standard
 * delivery cost, returning "Gratis" at or above it and the signed two-decimal value below it.
 */
package com.lanrelio.officedepot.Network.Models

import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSigned

import java.io.Serializable

class ProductDeliveryCostFastDelivery: Serializable {

    var currencyIso: String?           = null
    var formattedValue: String?        = null
    var priceType: String?             = null
    var value: Double                  = 0.0

    fun getShippingCostFastDelivery(amountProduct: Double): String {

            // Only amountProduct and value are read here; currencyIso, formattedValue and
            // priceType play no part in the result.
            if (amountProduct >= 599) {

                return "Gratis"
            } else {

                return value.twoDecimalsFormatSigned()
            }
    }

}
