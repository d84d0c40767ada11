package com.lanrelio.officedepot.Network.Models

/**
 * A wish list with its products, as the detail and shared-list services return it.
 */
class ListFavoriteDetailResponseDTO {
    var code: String? = null
    var name: String? = null
    var entries: ArrayList<EntriesFavoriteListDTO> = arrayListOf()

    fun toShoppingListDTO(): ShoppingListDTO = ShoppingListDTO().also {
        it.code = code
        it.name = name
        it.entries = entries
    }
}
