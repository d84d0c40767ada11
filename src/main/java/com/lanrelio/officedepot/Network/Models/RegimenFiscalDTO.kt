/*
 * Holds a nullable list of fiscal regime entries, which stays null until assigned.
 */
package com.lanrelio.officedepot.Network.Models

import java.util.ArrayList

class RegimenFiscalDTO {

    var regimenFiscalList: ArrayList<RegimenFiscalListDTO>? = null

}
