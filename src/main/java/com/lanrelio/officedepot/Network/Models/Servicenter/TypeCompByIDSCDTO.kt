package com.lanrelio.officedepot.Network.Models.Servicenter

/**
 * A composition type of the print center, looked up by id.
 */
class TypeCompByIDSCDTO {
    var code: String? = null
    var name: String? = null
}
