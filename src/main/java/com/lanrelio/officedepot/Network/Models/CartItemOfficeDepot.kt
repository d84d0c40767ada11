/*
 * Wraps a price, quantity and item id so they satisfy the Predict CartItem interface.
 */
package com.lanrelio.officedepot.Network.Models

import com.emarsys.predict.api.model.CartItem

data class CartItemOfficeDepot(
    override val price: Double,
    override val quantity: Double,
    override val itemId: String
) : CartItem
