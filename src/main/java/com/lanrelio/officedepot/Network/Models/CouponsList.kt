/*
 * Wraps the coupon entries that Gson reads or writes under the couponsList key.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CouponsList(
    @SerializedName("couponsList")
    val couponList: ArrayList<CouponListInPayment>
)
