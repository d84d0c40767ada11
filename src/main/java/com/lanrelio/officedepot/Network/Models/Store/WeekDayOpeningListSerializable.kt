/*
 * Gson model of one weekday's store hours.
 */
package com.lanrelio.officedepot.Network.Models.Store

import com.google.gson.annotations.SerializedName

/**
 * Unlike WeekDayOpeningList, times use ClosingTime and OpeningTime types, and only closed and
 * weekDay allow null.
 */
data class WeekDayOpeningListSerializable(
    @SerializedName("closingTime") val closingTime: ClosingTime,
    @SerializedName("openingTime") val openingTime: OpeningTime,
    @SerializedName("closed") val closed: Boolean?,
    @SerializedName("weekDay") val weekDay: String?
)
