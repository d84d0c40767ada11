/*
 * Carries one price as ready-formatted text, empty by default.
 */
package com.lanrelio.officedepot.Network.Models

import java.io.Serializable

class SheduledBuyPriceDTO:Serializable {
    var formattedValue:String = ""
}
