/*
 * Holds one order record that Gson maps to and from JSON, each property under its @SerializedName
 * key. Every property is nullable, so a key absent from the JSON leaves that property null.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

/**
 * The item count arrives as Int and the order total as Double, while dates stay raw strings, so
 * any date parsing is left to callers.
 */
data class ObjectDTO (
    @SerializedName("customerName")
    val customerName: String?,
    @SerializedName("creationDateTime")
    val creationDateTime: String?,
    @SerializedName("deliveryDate")
    val deliveryDate: String?,
    @SerializedName("deliveryAddress")
    val deliveryAddress: String?,
    @SerializedName("contactName")
    val contactName: String?,
    @SerializedName("contactPhone")
    val contactPhone: String?,
    @SerializedName("items")
    val items: Int?,
    @SerializedName("paymentType")
    val paymentType: String?,
    @SerializedName("totalOrderAmount")
    val totalOrderAmount: Double?,
    @SerializedName("deliveryStatus")
    val deliveryStatus: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("lastEvent")
    val lastEvent: String?,
    @SerializedName("deliveryData")
    val deliveryData: String?
) {
}
