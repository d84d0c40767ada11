/*
 * Holds a category's id, name and child subcategories as mutable nullable fields, plus a
 * display-name formatter.
 */
package com.lanrelio.officedepot.Network.Models

import java.util.Locale

class SubCategoryResponseDTO {
    var id: String? = null
    var name: String? = null
    var subcategories: ArrayList<SubcategoriesDTO>? = null

    // Capitalizes each space-separated word; blank or missing names give ""
    fun nameCategoryCapitalized(): String =
        name?.let { categoryName ->
            if (categoryName.isNotBlank()) {
                // Splitting on single spaces keeps empty words, so "OFFICE  depot" gives "Office
                // Depot" with both spaces kept.
                categoryName.split(" ").joinToString(" ") { str ->
                    str.lowercase(Locale.getDefault())
                        .replaceFirstChar { it.uppercase(Locale.getDefault()) }
                }
            } else {
                ""
            }
        } ?: ""
}
