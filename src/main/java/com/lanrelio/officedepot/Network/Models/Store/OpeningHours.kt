/*
 * Gson-mapped store opening hours: an optional code, untyped special-day entries, and a list of
 * per-weekday opening entries.
 */
package com.lanrelio.officedepot.Network.Models.Store

import com.google.gson.annotations.SerializedName

data class OpeningHours(
    @SerializedName("code")
    val code: String?,
    @SerializedName("specialDayOpeningList")
    val specialDayOpeningList: List<Any>,
    @SerializedName("weekDayOpeningList")
    val weekDayOpeningList: List<WeekDayOpeningListSerializable>
)
