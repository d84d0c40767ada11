package com.lanrelio.officedepot.Network.Models.Store

/**
 * A settlement (colonia) of a postal code.
 */
class SepomexListDTO {
    var id: String? = null
    var settlement: String? = null
    var town: String? = null
    var city: String? = null
    var state: String? = null
    var stateIsoCode: String? = null
}
