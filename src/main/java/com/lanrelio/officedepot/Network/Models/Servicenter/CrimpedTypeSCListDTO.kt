/*
 * A code-and-name entry that can link to a ServiceTypeDTO, initially null.
 */
package com.lanrelio.officedepot.Network.Models.Servicenter

class CrimpedTypeSCListDTO(var code: String, var name: String) {
    var serviceTypeSc: ServiceTypeDTO? = null
}
