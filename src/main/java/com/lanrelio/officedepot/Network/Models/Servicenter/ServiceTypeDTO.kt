package com.lanrelio.officedepot.Network.Models.Servicenter

/**
 * A service type of the print and photo center.
 */
class ServiceTypeDTO {
    var code: String? = null
    var name: String? = null
}
