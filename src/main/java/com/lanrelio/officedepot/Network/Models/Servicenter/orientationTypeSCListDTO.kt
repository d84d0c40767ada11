package com.lanrelio.officedepot.Network.Models.Servicenter

/**
 * A page orientation of the print center.
 */
class orientationTypeSCListDTO {
    var code: String? = null
    var name: String? = null
}
