/*
 * Immutable country, read through Gson from the JSON keys isocode and name, both nullable. Address
 * holds one of these.
 */
package com.lanrelio.officedepot.Network.Models.Store

import com.google.gson.annotations.SerializedName

data class Country(
        @SerializedName("isocode") val isocode: String?,
        @SerializedName("name") val name: String?
)
