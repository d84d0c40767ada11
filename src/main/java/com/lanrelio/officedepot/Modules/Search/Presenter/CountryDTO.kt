/*
 * Holds a country's isocode and name, both null until set internally.
 */
package com.lanrelio.officedepot.Modules.Search.Presenter

class CountryDTO {
    var isocode: String? = null
        private set

    var name: String? = null
        private set

}
