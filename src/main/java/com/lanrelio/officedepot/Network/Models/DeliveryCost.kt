/*
 * Holds a delivery charge and turns it into display text with getShippinCost, which falls back to
 * the MXN extension when formattedValue is null.
 */
package com.lanrelio.officedepot.Network.Models

import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSignedWithMXN

class DeliveryCost {
    var currencyIso: String? = null
    var priceType: String? = null
    var value: Double = 0.0
    var formattedValue: String? = null

    fun getShippinCost(): String {

        // Any value at or below zero, such as 0.0 or -5.0, yields "Gratis" even when
        // formattedValue is set.
        if (this.value <= 0.0){
            return "Gratis"
        }else{
            if (this.formattedValue!=null)
            {
                return this.formattedValue!!
            }else{
                  return this.value.twoDecimalsFormatSignedWithMXN()
            }
        }
    }
}
