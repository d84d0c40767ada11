/*
 * Country name and isocode for order data, both null until populated.
 */
package com.lanrelio.officedepot.Network.Models

class CountryOrderDTO {
    var name: String? = null
    var isocode: String? = null

}
