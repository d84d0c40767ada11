package com.lanrelio.officedepot.Network.Models

/**
 * The customer of an order.
 */
class UserOrderDTO {
    var uid: String? = null
    var name: String? = null
}
