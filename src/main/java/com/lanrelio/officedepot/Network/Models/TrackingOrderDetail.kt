/*
 * Describes an order's tracking details as parsed by Gson, where each SerializedName maps a JSON
 * key onto a Kotlin property, for example guia onto guideNumber. Only chainQr is declared
 * nullable.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class TrackingOrderDetail(
    @SerializedName("flowNotificationType")
    val deliveryType: String,
    @SerializedName("idTrack")
    val idTrack: String,
    @SerializedName("guia")
    val guideNumber: String,
    @SerializedName("iops")
    val iops: String,
    @SerializedName("notificationBussines")
    val stateNotification: String,
    @SerializedName("trackingUrl")
    val trackingUrl: String,
    @SerializedName("cadenaQr")
    val chainQr: String?
)
