/*
 * Product data class: id is required, price and rating default to 0, and quantity defaults to 1.
 */
package com.lanrelio.officedepot.Modules.ListOfSchool.Model

data class ProductOfCategory (
    var id: Long,
    var name: String? = null,
    var image: Int? = null,
    var price: Float = 0.0f,
    var rating: Float = 0.0f,
    var quantity: Int = 1
)
