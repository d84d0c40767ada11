/*
 * Mutable wrapper that holds a list of country entries.
 */
package com.lanrelio.officedepot.Network.Models.Store

import java.util.ArrayList

class CountriesResponseDTO {
    /**
     * The list starts empty, so a freshly built wrapper can be iterated without a null check.
     */
    var countries : ArrayList<ArrayCountriesDTO> = ArrayList()
}
