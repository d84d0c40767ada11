/*
 * Wraps a list of StoreLocation entries that starts empty rather than null.
 */
package com.lanrelio.officedepot.Network.Models.Store

class StoresResponseDTO {
    var stores: ArrayList<StoreLocation> = ArrayList()
}
