package com.lanrelio.officedepot.Network.Models

import java.io.Serializable

class DiscountedPriceDTO: Serializable {
    /**
     * Float keeps only about seven significant digits; formattedValue is stored separately.
     */
    var value: Float = 0.0f
    var formattedValue: String = ""
}
