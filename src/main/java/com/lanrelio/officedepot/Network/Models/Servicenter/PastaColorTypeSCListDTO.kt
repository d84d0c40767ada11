/*
 * A code-and-name entry that always carries a non-null ProductColorCrimpedTypeDTO.
 */
package com.lanrelio.officedepot.Network.Models.Servicenter

class PastaColorTypeSCListDTO (var code: String, var name: String, var product: ProductColorCrimpedTypeDTO){
}
