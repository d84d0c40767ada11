/*
 * Mutable region record whose country code, ISO codes and name all start as null.
 */
package com.lanrelio.officedepot.Network.Models.Store

class AddressRegion {
    var countryIso: String? = null

    var isocode: String? = null

    var isocodeShort: String? = null

    var name: String? = null
}
