package com.lanrelio.officedepot.Network.Models.Store

/**
 * A settlement of a postal code: its district (colonia), town and state.
 */
class SepomexListDTO {
    var postalCode: String? = null
    var district: String? = null
    var town: String? = null
    var state: String? = null
    var stateISO: String? = null
}
