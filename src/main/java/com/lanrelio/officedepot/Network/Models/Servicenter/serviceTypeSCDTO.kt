package com.lanrelio.officedepot.Network.Models.Servicenter

/**
 * Service types of the print center.
 */
class serviceTypeSCDTO {
    var serviceTypeScList: ArrayList<ServiceTypeDTO>? = null
}
