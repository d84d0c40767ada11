/*
 * Holds a nullable list of RegimenFiscalListDTO entries under the cfdiList field.
 */
package com.lanrelio.officedepot.Network.Models

class CFDIResponseDTO {
    var cfdiList :ArrayList<RegimenFiscalListDTO>? = null
}
