/*
 * Holds a nullable list of CoverTypeSCListDTO entries, null until assigned.
 */
package com.lanrelio.officedepot.Network.Models.Servicenter

import java.util.ArrayList

class CoverTypeSCDTO {
    var coverTypeScList: ArrayList<CoverTypeSCListDTO>? = null
}
