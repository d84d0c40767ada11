/*
 * A code-and-name entry whose nested SpineTypeSCItemDTO defaults to null when omitted.
 */
package com.lanrelio.officedepot.Network.Models.Servicenter

class SpineTypeSCListDTO(var code: String, var name: String, var spineTypeSc: SpineTypeSCItemDTO? = null) {
}
