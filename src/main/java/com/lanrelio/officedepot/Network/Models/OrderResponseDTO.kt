/*
 * Mutable wrapper holding a nullable list of OrderDTO orders.
 */
package com.lanrelio.officedepot.Network.Models

import java.util.ArrayList

class OrderResponseDTO {
    var orders: ArrayList<OrderDTO>? = null
}
