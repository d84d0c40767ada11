/*
 * Keeps a serializable in-memory cart keyed by product code. Each entry pairs an accumulated
 * quantity with the latest product details; addOnLocal adds to it, and cart exposes the same map.
 */
package com.lanrelio.officedepot.Models

import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.ShoppingCartManager
import java.io.Serializable

class ShoppingCartLocal : Serializable {
    private val localShoppingCar = HashMap<String, Pair<Int, ProductDetailResponseDTO>>()

    /**
     * Returns the backing map itself, so changes made through it change the cart.
     */
    val cart: HashMap<String, Pair<Int, ProductDetailResponseDTO>> get() {
        return localShoppingCar
    }

    fun addOnLocal(quantity: Int, product: ProductDetailResponseDTO) {
        // A product with a null code uses the ShoppingCartManager.EMPTY key, so all code-less
        // products share one entry.
        val productCart = this.localShoppingCar[product.code ?: ShoppingCartManager.EMPTY]
        if (productCart == null) {
            localShoppingCar.put(product.code ?: ShoppingCartManager.EMPTY, Pair(quantity, product))
        } else {
            // For an existing entry the quantities add up (2 then 3 gives 5), and the newer
            // product object replaces the stored one.
            localShoppingCar.put(product.code ?: ShoppingCartManager.EMPTY, Pair(productCart.first + quantity, product))
        }
    }
}
