/*
 * Holds a nullable list of serviceTypeCompSCListDTO entries, initially null.
 */
package com.lanrelio.officedepot.Network.Models.Servicenter

import java.util.ArrayList

class TypeCompSCDTO{
    var serviceTypeCompScList: ArrayList<serviceTypeCompSCListDTO>? = null
}
