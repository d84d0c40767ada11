/*
 * Ways a product can be obtained, or NOTAVAILABLE when it cannot.
 */
package com.lanrelio.officedepot.Network.Models

enum class ProductAvailableType {
    DELIVERY,
    NOTAVAILABLE,
    PICKUP,
    LOCKER,
}
