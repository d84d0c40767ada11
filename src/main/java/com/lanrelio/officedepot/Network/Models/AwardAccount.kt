/*
 * Maps one award account from JSON: its id, program, coupon list and entitlement coupon list, with
 * the activity list kept as a plain string.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class AwardAccount (

	@SerializedName("awardAccountID") val awardAccountID : String,
	@SerializedName("awardProgram") val awardProgram : AwardProgram,
	@SerializedName("couponList") val couponList : CouponList,
	@SerializedName("entitlementCouponList") val entitlementCouponList : EntitlementCouponList,
	@SerializedName("awardAccountActivityList") val awardAccountActivityList : String
)
