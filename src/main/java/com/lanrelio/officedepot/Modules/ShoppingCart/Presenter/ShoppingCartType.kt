/*
 * Names the kinds of shopping cart the app tells apart.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart.Presenter

enum class ShoppingCartType {
    ECCOMERCE,
    SERVICENTER,
    APP,
    DELIVERY
}
