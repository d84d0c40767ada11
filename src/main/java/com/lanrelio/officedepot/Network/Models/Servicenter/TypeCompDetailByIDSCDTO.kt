package com.lanrelio.officedepot.Network.Models.Servicenter

/**
 * A composition detail of the print center, looked up by id.
 */
class TypeCompDetailByIDSCDTO {
    var code: String? = null
    var name: String? = null
}
