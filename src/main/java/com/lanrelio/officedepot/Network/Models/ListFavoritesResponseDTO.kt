package com.lanrelio.officedepot.Network.Models

/**
 * The user's wish lists.
 */
class ListFavoritesResponseDTO {
    var shoppinglist: ArrayList<ShoppingListDTO> = arrayListOf()
}
