/*
 * Two string labels naming the physical and online shopping channels.
 */
package com.lanrelio.officedepot.Modules.Orders.Constants

class OrdersConstants {
    companion object {
        const val SHOPPING_PHYSICAL = "Tienda física"
        const val SHOPPING_ONLINE = "Tienda online"
    }
}
