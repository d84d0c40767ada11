package com.lanrelio.officedepot.Models

/**
 * One product line of the express box.
 */
class ArrayProductsBoxExpress {
    var code: String? = null
    var name: String? = null
    var image: String? = null
    var price: Double = 0.0
    var quantity: Int? = 0

    val totalAmountItem: Double
        get() = price * (quantity ?: 0)
}
