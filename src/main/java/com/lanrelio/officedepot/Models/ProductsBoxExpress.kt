package com.lanrelio.officedepot.Models

/**
 * The express box: the scanned products and the box's state. Totals are taken from the products.
 */
class ProductsBoxExpress {
    val arrayProductsBoxExpress = ArrayList<ArrayProductsBoxExpress>()
    var isBoxExpress: Boolean = false
    var showOnboarding: Boolean = true

    val totalItems: Int
        get() = arrayProductsBoxExpress.sumOf { it.quantity ?: 0 }

    val totalAmount: Double
        get() = arrayProductsBoxExpress.sumOf { it.totalAmountItem }
}
