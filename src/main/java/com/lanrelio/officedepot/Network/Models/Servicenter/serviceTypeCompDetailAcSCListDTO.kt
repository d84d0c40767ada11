package com.lanrelio.officedepot.Network.Models.Servicenter

/**
 * A finishing detail of the print center.
 */
class serviceTypeCompDetailAcSCListDTO {
    var code: String? = null
    var name: String? = null
}
