/*
 * Country name and isocode fields, both null until they are populated.
 */
package com.lanrelio.officedepot.Network.Models

class CountryDTO {
    var name: String? = null
    var isocode: String? = null
}
