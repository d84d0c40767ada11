/*
 * Coordinate pair read through Gson, with latitude and longitude as nullable Doubles, so a missing
 * value reads as null.
 */
package com.lanrelio.officedepot.Network.Models.Store

import com.google.gson.annotations.SerializedName

data class GeoPoint(
        @SerializedName("latitude") val latitude: Double?,
        @SerializedName("longitude") val longitude: Double?
)
