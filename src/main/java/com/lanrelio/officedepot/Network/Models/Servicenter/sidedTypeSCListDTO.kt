package com.lanrelio.officedepot.Network.Models.Servicenter

/**
 * One or two sided printing option.
 */
class sidedTypeSCListDTO {
    var code: String? = null
    var name: String? = null
}
