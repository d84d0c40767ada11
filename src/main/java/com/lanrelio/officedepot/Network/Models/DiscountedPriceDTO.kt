/*
 * Holds a discounted price as a number plus preformatted text, defaulting to 0.0 and empty text.
 */
package com.lanrelio.officedepot.Network.Models

import java.io.Serializable

class DiscountedPriceDTO: Serializable {
    var value: Double = 0.0
    var formattedValue: String = ""
}
