package com.lanrelio.officedepot.Network.Models

/**
 * A tax regime or CFDI use option.
 */
class RegimenFiscalListDTO {
    var code: String? = null
    var name: String? = null
    var description: String? = null
}
