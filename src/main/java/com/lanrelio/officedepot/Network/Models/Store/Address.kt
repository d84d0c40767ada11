/*
 * Immutable store address read from JSON through Gson, where each @SerializedName key matches its
 * property name. Nearly every field is nullable, so any key missing from the response reads as
 * null. The country is a nested Country object.
 */
package com.lanrelio.officedepot.Network.Models.Store

import com.google.gson.annotations.SerializedName

/**
 * Country and Region are the only fields with non-null types. Gson fills fields by reflection and
 * does not apply Kotlin's null checks, so a response without those keys can still leave them null.
 */
data class Address(
        @SerializedName("addressLine1") val addressLine1: String?,
        @SerializedName("addressLine2") val addressLine2: String?,
        @SerializedName("addressLine3") val addressLine3: String?,
        @SerializedName("betweenStreet1") val betweenStreet1: String?,
        @SerializedName("betweenStreet2") val betweenStreet2: String?,
        @SerializedName("country") val country: Country,
        @SerializedName("defaultAddress") val defaultAddress: Boolean?,
        @SerializedName("district") val district: String?,
        @SerializedName("formattedAddress") val formattedAddress: String?,
        @SerializedName("id") val id: String?,
        @SerializedName("line1") val line1: String?,
        @SerializedName("line2") val line2: String?,
        @SerializedName("phone") val phone: String?,
        @SerializedName("phone1") val phone1: String?,
        @SerializedName("postalCode") val postalCode: String?,
        @SerializedName("region") val region: Region,
        @SerializedName("shippingAddress") val shippingAddress: Boolean?,
        @SerializedName("town") val town: String?,
        @SerializedName("visibleInAddressBook") val visibleInAddressBook: Boolean?
)
