/*
 * A paper type entry with an optional ServiceTypeDTO link and a two-sided flag that defaults to
 * false.
 */
package com.lanrelio.officedepot.Network.Models.Servicenter

class PaperTypeSCListDTO(var code: String, var name: String) {
    var serviceTypeSc: ServiceTypeDTO? = null
    var twosided: Boolean = false
}
