package com.lanrelio.officedepot.Network.Models.Store

/**
 * Address of a store or pickup point as the store services send it.
 */
class StoreAddress {
    var id: String? = null
    var line1: String? = null
    var line2: String? = null
    var town: String? = null
    var postalCode: String? = null
    var phone: String? = null
    var formattedAddress: String? = null
    var region: AddressRegion? = null
}
