/*
 * Mutable entry for one country, holding its ISO code and name, both null by default.
 */
package com.lanrelio.officedepot.Network.Models.Store

class ArrayCountriesDTO {
    var isocode : String? = null
    var name : String? = null
}
