/*
 * Holds an item's stock level and status, with accessors that tolerate null values.
 */
package com.lanrelio.officedepot.Network.Models.Store

class StockInfoDTO {
    var stockLevel: Int? = null
    var stockLevelStatus: String? = null

    /**
     * Falls back to 1 when no level has been set.
     */
    fun getStockLevel(): Int {
        return this.stockLevel ?: 1
    }

    fun haveStock(): Boolean {
        if (this.stockLevelStatus == null)
            return false

        if (this.stockLevel == null)
            return false

        // Both branches require a level of at least 1, so the status only needs to be non-null.
        return if (this.stockLevelStatus.equals("inStock"))
            (this.stockLevel?: 0) > 0
        else
            (this.stockLevel?: 0) >= 1
    }
}
