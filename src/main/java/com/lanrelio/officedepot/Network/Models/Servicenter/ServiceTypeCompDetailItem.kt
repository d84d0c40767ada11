package com.lanrelio.officedepot.Network.Models.Servicenter

/**
 * A service item of the print center.
 */
class ServiceTypeCompDetailItem {
    var code: String? = null
    var name: String? = null
}
