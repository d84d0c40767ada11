/*
 * A paper size entry whose code is never null, while name and paper type start null.
 */
package com.lanrelio.officedepot.Network.Models.Servicenter

class PaperSizeSCListDTO {
    var code: String = ""
    var name: String? = null
    var paperType: PaperTypeDTO? = null
}
