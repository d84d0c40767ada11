/*
 * Holds a nullable list of orientationTypeSCListDTO entries, null until set.
 */
package com.lanrelio.officedepot.Network.Models.Servicenter

import java.util.ArrayList

class orientationTypeSCDTO {
    var orientationTypeScList: ArrayList<orientationTypeSCListDTO>? = null
}
