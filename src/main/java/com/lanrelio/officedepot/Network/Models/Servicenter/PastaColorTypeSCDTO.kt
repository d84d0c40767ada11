/*
 * Holds a nullable list of PastaColorTypeSCListDTO entries under serviceTypeCompDetailScList.
 */
package com.lanrelio.officedepot.Network.Models.Servicenter

import java.util.ArrayList

class PastaColorTypeSCDTO {
    var serviceTypeCompDetailScList: ArrayList<PastaColorTypeSCListDTO>? = null
}
