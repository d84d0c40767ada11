/*
 * Holds a nullable list of PaperSizeSCListDTO entries, null until assigned.
 */
package com.lanrelio.officedepot.Network.Models.Servicenter

import java.util.ArrayList

class paperSizeSCDTO {
    var paperSizeScList: ArrayList<PaperSizeSCListDTO>? = null
}
