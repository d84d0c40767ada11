package com.lanrelio.officedepot.Network.Models.Servicenter

/**
 * A paper size of the print center, looked up by id.
 */
class PaperSizeByIDSCDTO {
    var code: String? = null
    var name: String? = null
}
