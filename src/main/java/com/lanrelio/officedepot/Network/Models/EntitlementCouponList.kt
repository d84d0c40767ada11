/*
 * Gson wrapper of a type string and an optional coupon container, null when absent.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class EntitlementCouponList(
    @SerializedName("type") val type: String,
    @SerializedName("entitlementCoupons") val entitlementCoupons: EntitlementCoupons? = null
)
