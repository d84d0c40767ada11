/*
 * Response holder for a list of carts, empty, not null, by default.
 */
package com.lanrelio.officedepot.Network.Models

class ShoppingCartResponseDTO {
    var carts = arrayListOf<ShoppingCart>()
}
