/*
 * Holds a nullable list of sidedTypeSCListDTO entries, null until assigned.
 */
package com.lanrelio.officedepot.Network.Models.Servicenter

import java.util.ArrayList

class sidedTypeSCDTO {
    var sidedTypeScList: ArrayList<sidedTypeSCListDTO>? = null
}
