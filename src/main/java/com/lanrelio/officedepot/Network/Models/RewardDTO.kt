/*
 * Gson maps a reward JSON response onto this data class, each field bound by its @SerializedName
 * key.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class RewardDTO(
    @SerializedName("errorCard")
    val errorCard: Boolean,
    @SerializedName("instrument")
    val instrument: Instrument,
    @SerializedName("customer")
    val customer: String,
    @SerializedName("responseStatus")
    val responseStatus: String,
)
