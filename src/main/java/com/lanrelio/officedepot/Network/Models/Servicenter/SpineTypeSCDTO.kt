/*
 * Holds a nullable list of SpineTypeSCListDTO entries, null until assigned.
 */
package com.lanrelio.officedepot.Network.Models.Servicenter

import java.util.ArrayList

class SpineTypeSCDTO {
    var serviceTypeCompDetailScList: ArrayList<SpineTypeSCListDTO>? = null
}
