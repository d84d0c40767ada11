/*
 * Holds four read-only nullable strings: a country ISO, two ISO codes and a name.
 */
package com.lanrelio.officedepot.Modules.Search.Presenter

class RegionDTO {

    val countryIso: String? = null
    val isocode: String? = null
    val isocodeShort: String? = null
    val name: String? = null
}
