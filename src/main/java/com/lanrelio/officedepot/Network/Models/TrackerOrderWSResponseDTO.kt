/*
 * Gson model of a tracking reply with a nullable list of orders and a message.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class TrackerOrderWSResponseDTO(
    @SerializedName("object")
    val _object: ArrayList<ObjectDTO>?,
    @SerializedName("msg")
    val msg: String?
){
    /**
     * Matches totals by exact Double equality; a missing total counts as 0.0, and a null list
     * gives null.
     */
    fun getObjectOfTrackingInformation(totalCartAmount: Double): ObjectDTO? {
        return _object?.find { it.totalOrderAmount?: 0.0 == totalCartAmount}
    }
}
