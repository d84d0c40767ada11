/*
 * Immutable Gson model of a total; the JSON keys TotalType and Total start with capitals.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class Total(
    @SerializedName("TotalType")
    val totalType: String,
    @SerializedName("mxn")
    val mxn: Int,
    @SerializedName("Total")
    val total: Double
)
