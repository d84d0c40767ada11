package com.lanrelio.officedepot.Modules.ShoppingCart.Presenter

import java.io.Serializable

/**
 * Each constant maps to its own view number from 1 to 10. The abstract method makes every new
 * constant declare one, and a reused number would make two row kinds indistinguishable.
 */
enum class ViewShoppingCartType: Serializable {
    SHOPPING_CART_DELIVERY_METHOD {
        override fun getNumberTypeView() = 1
    },
    SHOPPING_CART_DELIVERY_STORE {
        override fun getNumberTypeView() = 2
    },
    SPACE_ITEM {
        override fun getNumberTypeView() = 3
    },
    SHOPPING_CART_FAST_DELIVERY_METHOD  {
        override fun getNumberTypeView() = 4
    },
    SHOPPING_CART_SECTION  {
        override fun getNumberTypeView() = 5
    },
    SHOPPING_CART_PRODUCT  {
        override fun getNumberTypeView() = 6
    },
    SHOPPING_CART_ERROR {
        override fun getNumberTypeView() = 7
    },
    SHOPPING_CART_SERVICE_SC  {
        override fun getNumberTypeView() = 8
    },
    DELIVERY_DATE  {
        override fun getNumberTypeView() = 9
    },
    PICKUP_ADDRESS  {
        override fun getNumberTypeView() = 10
    };
    abstract fun getNumberTypeView(): Int
}
