package com.lanrelio.officedepot.Network.Models

/**
 * Whether the cart can go by fast delivery to a postal code.
 */
class FastDeliveryStockDTO {
    var code: String? = null
    var zipCode: String? = null
    var available: Boolean = false
}
