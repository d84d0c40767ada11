/*
 * Immutable closing time, read through Gson, with the hour, the minute and a preformatted text
 * form, all nullable.
 */
package com.lanrelio.officedepot.Network.Models.Store

import com.google.gson.annotations.SerializedName

data class ClosingTime(
        @SerializedName("formattedHour") val formattedHour: String?,
        @SerializedName("hour") val hour: Int?,
        @SerializedName("minute") val minute: Int?
)
