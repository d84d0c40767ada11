/*
 * Holds a nullable list of CrimpedTypeSCListDTO entries, which starts null.
 */
package com.lanrelio.officedepot.Network.Models.Servicenter

import java.util.ArrayList

class CrimpedTypeSCDTO {
    var crimpedTypeScList: ArrayList<CrimpedTypeSCListDTO>? = null
}
