/*
 * Mutable region record whose four fields all start null until callers set them.
 */
package com.lanrelio.officedepot.Network.Models

class RegionOrderDTO {

    var countryIso: String? = null
    var isocode: String? = null
    var isocodeShort: String? = null
    var name: String? = null

}
