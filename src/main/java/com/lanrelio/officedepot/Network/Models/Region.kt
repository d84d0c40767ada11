/*
 * Serializable region with country code, ISO code and name, all nullable.
 */
package com.lanrelio.officedepot.Network.Models

import java.io.Serializable

class Region : Serializable {
    var countryIso: String? = null
    var isocode: String? = null
    var name: String? = null
}
