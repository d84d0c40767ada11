package com.lanrelio.officedepot.Network.Models

/**
 * The delivery mode of a cart or an entry.
 */
class DeliveryMode {
    var code: String? = null
    var name: String? = null
    var deliveryCost: PriceDTO? = null
}
