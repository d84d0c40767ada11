/*
 * Keeps a delivery cost value and turns it into display text: an amountProduct of 599 or more
 * gives "Gratis", and anything below gives the value formatted by twoDecimalsFormatSigned.
 */
package com.lanrelio.officedepot.Network.Models

import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSigned

import java.io.Serializable

class ProductDeliveryCost: Serializable {

    var currencyIso: String?           = null
    var formattedValue: String?        = null
    var priceType: String?             = null
    var value: Double                  = 0.0

    fun getShippingCost(amountProduct: Double): String {

        // The limit is inclusive, so 599.0 gives "Gratis" and 598.99 gives the formatted value.
        if (amountProduct >= 599) {
            return "Gratis"
        } else {
            return value.twoDecimalsFormatSigned()
        }
    }

}
