/*
 * Serializable country name and ISO code, both null until assigned.
 */
package com.lanrelio.officedepot.Network.Models

import java.io.Serializable

class Country: Serializable {
    var countryName: String? = null
    var isoCode: String? = null

}
