/*
 * Coupon id with its checked flag, which Gson binds to id and checked.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class CouponListInPayment(
    @SerializedName("id")
    val id: String,
    @SerializedName("checked")
    val checked: Boolean
)
