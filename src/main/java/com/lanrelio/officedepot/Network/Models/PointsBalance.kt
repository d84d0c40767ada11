/*
 * Gson model of a balance as a list of Points read from "Points".
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class PointsBalance(
    @SerializedName("Points")
    val points: List<Points>
)
