/*
 * Brand name paired with a nullable selection flag; both start null.
 */
package com.lanrelio.officedepot.Models

data class ArrayBrands(
        val name: String? = null,
        var isSelected: Boolean? = null
)
