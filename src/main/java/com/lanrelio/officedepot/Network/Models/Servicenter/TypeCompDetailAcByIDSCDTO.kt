package com.lanrelio.officedepot.Network.Models.Servicenter

/**
 * A finishing detail of the print center, looked up by id.
 */
class TypeCompDetailAcByIDSCDTO {
    var code: String? = null
    var name: String? = null
}
