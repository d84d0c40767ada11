/*
 * Gson-mapped region with its country ISO code, full and short ISO codes, and a name, all
 * nullable.
 */
package com.lanrelio.officedepot.Network.Models.Store

import com.google.gson.annotations.SerializedName

data class Region(
    @SerializedName("countryIso")
    val countryIso: String?,
    @SerializedName("isocode")
    val isocode: String?,
    @SerializedName("isocodeShort")
    val isocodeShort: String?,
    @SerializedName("name")
    val name: String?
)
