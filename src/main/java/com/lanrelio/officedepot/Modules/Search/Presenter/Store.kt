/*
 * Store record extending OfficeModel, whose name, address, location and distance fields all
 * default to null.
 */
package com.lanrelio.officedepot.Modules.Search.Presenter

import com.lanrelio.officedepot.Models.OfficeModel

class Store: OfficeModel() {
    val name: String? = null
    val address: StoreAddressDTO? = null
    val geoPoint: GeoPointDTO? = null
    val formattedDistance: String? = null
}
