/*
 * Holds a nullable list of serviceTypeCompDetailAcSCListDTO entries, which starts null.
 */
package com.lanrelio.officedepot.Network.Models.Servicenter

import java.util.ArrayList

class TypeCompDetailAcSCDTO {
    var serviceTypeCompDetailAcScList: ArrayList<serviceTypeCompDetailAcSCListDTO>? = null
}
