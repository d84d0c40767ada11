/*
 * Gson model of one points amount and its type label.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class Points(
    @SerializedName("points")
    val points: Int,
    @SerializedName("type")
    val type: String
)
