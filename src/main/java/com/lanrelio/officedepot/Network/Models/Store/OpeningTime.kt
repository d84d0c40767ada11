/*
 * Gson-mapped time of day with a nullable hour, minute, and preformatted text form.
 */
package com.lanrelio.officedepot.Network.Models.Store

import com.google.gson.annotations.SerializedName

data class OpeningTime(
    @SerializedName("formattedHour")
    val formattedHour: String?,
    @SerializedName("hour")
    val hour: Int?,
    @SerializedName("minute")
    val minute: Int?
)
