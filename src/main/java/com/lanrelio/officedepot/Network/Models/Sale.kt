/*
 * Holds one sold item as read from JSON by Gson: each property takes the key named in its
 * SerializedName, and the keys mix camelCase and PascalCase.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection without checking Kotlin nullability, so a key missing from the
 * JSON can leave null in a property typed non-null.
 */
data class Sale (
    @SerializedName("imageIco") val imageIco: String,
    @SerializedName("nameItem") val nameItem: String,
    @SerializedName("descriptionItem") val descriptionItem: String,
    @SerializedName("ItemType") val itemType: String,
    @SerializedName("ItemID") val itemID: String,
    @SerializedName("UnitCostPrice") val unitCostPrice: Double,
    @SerializedName("RegularSalesUnitPrice") val regularSalesUnitPrice: Double,
    @SerializedName("ActualSalesUnitPrice") val actualSalesUnitPrice: Double,
    @SerializedName("ExtendedAmount") val extendedAmount: Double,
    @SerializedName("Quantity") val quantity: Int,
    @SerializedName("RetailPriceModifier") val retailPriceModifier: List<RetailPriceModifier>
)
