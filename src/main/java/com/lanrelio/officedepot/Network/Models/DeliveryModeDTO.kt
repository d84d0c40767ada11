package com.lanrelio.officedepot.Network.Models

/**
 * The delivery mode of an order.
 */
class DeliveryModeDTO {
    var code: String? = null
    var name: String? = null
    var deliveryCost: PriceDTO? = null
}
