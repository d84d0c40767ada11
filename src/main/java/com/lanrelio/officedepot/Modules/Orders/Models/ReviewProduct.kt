/*
 * Mutable product review record; each field defaults to an empty string.
 */
package com.lanrelio.officedepot.Modules.Orders.Models

data class ReviewProduct(
    var productCode: String = "",
    var headLine: String = "",
    var comment: String = "",
    var rating: String = "",
    var alias: String = ""
)
