/*
 * Holds stock level and status; isOutOfStock reads only the status, haveStock only the level,
 * counting null as 0.
 */
package com.lanrelio.officedepot.Network.Models

import java.io.Serializable

class StockDTO:Serializable {
    var stockLevel: Int? = null
    var stockLevelStatus: String? = null
    val isOutOfStock: Boolean get() {
        return stockLevelStatus == "outOfStock"
    }
    fun haveStock(): Boolean {
        return (stockLevel ?: 0) >= 1
    }
}
