/*
 * Holds a region's name, its country code and two code forms, all as strings.
 */
package com.lanrelio.officedepot.Network.Models.Membership

data class Region(
    val countryIso: String,
    val isocode: String,
    val isocodeShort: String,
    val name: String
)
