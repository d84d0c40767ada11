package com.lanrelio.officedepot.Network.Models.Servicenter

/**
 * A paper type of the print center.
 */
class PaperTypeDTO {
    var code: String? = null
    var name: String? = null
}
