/*
 * Immutable promotion record whose four fields are all non-null strings.
 */
package com.lanrelio.officedepot.Network.Models

data class PromotionDTO(

    val code: String,
    val description: String,
    val endDate: String,
    val promotionType: String
)
