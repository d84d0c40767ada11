/*
 * Holds a coupon-entitlement response read by Gson: four Boolean flags saying which coupon kinds
 * are present, optional Intel and Monto coupon lists, and wallet point balances. Each flag is read
 * from its own key and is not worked out from the lists, so callers check the flags and lists
 * separately.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key comes from its SerializedName, so totalWalletPoints is filled from the key
 * totalWallet. A missing list or balance key leaves that value null.
 */
data class NewEntitlementCouponsList (
    @SerializedName("containsCouponMarcaPropia")
    val containsCouponMarcaPropia: Boolean,

    @SerializedName("containsCouponServicentro")
    val containsCouponServicentro: Boolean,

    @SerializedName("containsCouponsIntel")
    val containsCouponsIntel: Boolean,

    @SerializedName("containsCouponsMonto")
    val containsCouponsMonto: Boolean,

    @SerializedName("entitlementCouponListIntel")
    val entitlementCouponListIntel: List<EntitlementCoupon>? = null,

    @SerializedName("entitlementCouponListMonto")
    val entitlementCouponListMonto: List<EntitlementCoupon>? = null,

    @SerializedName("aviableWalletPoints")
    val aviableWalletPoints: Double? = null,

    @SerializedName("totalWallet")
    val totalWalletPoints: Double? = null
)
