/*
 * Enumerates the kinds of rows a shopping cart list can show. Each row kind has its own
 * numberTypeView, from 1 to 10, usable as an integer view type. Being Serializable, a value can
 * travel in an Intent or Bundle extra.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart.Presenter

import java.io.Serializable

enum class ViewShoppingCartType: Serializable {
    SHOPPING_CART_DELIVERY_METHOD {
        override val numberTypeView = 1
    },
    SHOPPING_CART_DELIVERY_STORE {
        override val numberTypeView = 2
    },
    SPACE_ITEM {
        override val numberTypeView = 3
    },
    SHOPPING_CART_FAST_DELIVERY_METHOD  {
        override val numberTypeView = 4
    },
    SHOPPING_CART_SECTION  {
        override val numberTypeView = 5
    },
    SHOPPING_CART_PRODUCT  {
        override val numberTypeView = 6
    },
    SHOPPING_CART_ERROR {
        override val numberTypeView = 7
    },
    SHOPPING_CART_SERVICE_SC  {
        override val numberTypeView = 8
    },
    DELIVERY_DATE  {
        override val numberTypeView = 9
    },
    PICKUP_ADDRESS  {
        override val numberTypeView = 10
    };
    /**
     * Every constant must override this. The values are all distinct, so a new row kind needs a
     * number not yet used.
     */
    abstract val numberTypeView: Int
}
