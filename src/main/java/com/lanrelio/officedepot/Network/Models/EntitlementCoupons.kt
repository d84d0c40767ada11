/*
 * Gson holder for the coupon array, null when the JSON key is missing.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class EntitlementCoupons(
    @SerializedName("entitlementCoupon") val entitlementCoupon: List<EntitlementCoupon>? = null
)
