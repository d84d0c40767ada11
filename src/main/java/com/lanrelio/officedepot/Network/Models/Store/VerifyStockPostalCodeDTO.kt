/*
 * Gson-mapped store record for a stock check by postal code. It carries pickup, smart locker, car
 * and fast delivery flags, names, address, location, opening hours, images, temporary closure, and
 * an optional errors object.
 */
package com.lanrelio.officedepot.Network.Models.Store

import com.google.gson.annotations.SerializedName
import com.lanrelio.officedepot.Network.Models.ErrorDTO

/**
 * Address, geoPoint, openingHours and storeImages are declared non-null, while the flags and
 * errors are nullable. Gson fills fields reflectively, so a missing object can still arrive as
 * null.
 */
data class VerifyStockPostalCodeDTO(
        @SerializedName("activateStorePickUp")
        val activateStorePickUp: Boolean?,
        @SerializedName("activateStoreSmartLocker")
        val activateStoreSmartLocker: Boolean?,
        @SerializedName("address")
        val address: Address,
        @SerializedName("deliveryByCar")
        val deliveryByCar: Boolean?,
        @SerializedName("displayName")
        val displayName: String?,
        @SerializedName("fastDelivery")
        val fastDelivery: Boolean?,
        @SerializedName("geoPoint")
        val geoPoint: GeoPoint,
        @SerializedName("name")
        val name: String?,
        @SerializedName("openingHours")
        val openingHours: OpeningHours,
        @SerializedName("storeExpress")
        val storeExpress: Boolean?,
        @SerializedName("storeImages")
        val storeImages: List<Any>,
        @SerializedName("temporaryClosure")
        val temporaryClosure: Boolean?,
        @SerializedName("errors")
        val errors: ErrorDTO?
)
