package com.lanrelio.officedepot.Network.Models

/**
 * The delivery address of a cart or an order.
 */
class DeliveryAddressDTO {
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var line1: String? = null
    var line2: String? = null
    var town: String? = null
    var district: String? = null
    var postalCode: String? = null
    var phone: String? = null
    var formattedAddress: String? = null
}
