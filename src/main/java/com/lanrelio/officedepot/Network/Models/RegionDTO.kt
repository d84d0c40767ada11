/*
 * Mutable region holder that can be filled by copying the four matching values from an
 * AddressRegion.
 */
package com.lanrelio.officedepot.Network.Models

import com.lanrelio.officedepot.Network.Models.Store.AddressRegion

class RegionDTO {

    var countryIso: String? = null
    var isocode: String? = null
    var isocodeShort: String? = null
    var name: String? = null

    /**
     * Replaces each of the four fields with the source's value, so earlier values are lost.
     */
    fun initFrom(adress: AddressRegion) {
        countryIso = adress.countryIso
        isocode = adress.isocode
        isocodeShort = adress.isocodeShort
        name = adress.name
    }

}
