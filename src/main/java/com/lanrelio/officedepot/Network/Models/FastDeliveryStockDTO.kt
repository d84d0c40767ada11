package com.lanrelio.officedepot.Network.Models

import com.lanrelio.officedepot.Network.Models.Store.StoreLocation

/**
 * Whether the cart can go by fast delivery to a postal code: posFastDelivery is the store that
 * would send it (empty when none can).
 */
class FastDeliveryStockDTO {
    var posFastDelivery: String? = null

    /**
     * The name of the store among stores whose id (name) is pos, or "" when none is.
     */
    fun getNameStoreByPostalCode(pos: String, stores: ArrayList<StoreLocation>?): String {
        val store = stores?.firstOrNull { it.name == pos } ?: return ""
        return store.nameStore ?: store.displayName
    }
}
