/*
 * Declares loyalty-program calls keyed by user: reading the profile, subscribing to the program,
 * and listing the coupons allowed for a cart. Each one passes the access token as a query
 * parameter.
 */
package com.lanrelio.officedepot.Network.Services

import com.lanrelio.officedepot.Network.Models.AdditionalBenefitDetailDTO
import com.lanrelio.officedepot.Network.Models.NewEntitlementCouponsList
import com.lanrelio.officedepot.Network.Models.RewardDTO

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GGRewardsServices {

    /**
     * Shares its URL with getAdditionalBenefitDetail; the two differ only in the element type the
     * response list is decoded into.
     */
    @GET("/occ/v2/mc/officedepot/users/{userID}/loyaltyprogram/profile/")
    fun getRewardsProfileInfo(
            @Path("userID") userID: String?,
            @Query("access_token") tokenAccess: String?,
            @Query("fields") fields: String?
    ): Call<ArrayList<RewardDTO>>

    /**
     * The response body is decoded as a single boolean.
     */
    @POST("/occ/v2/mc/officedepot/users/{userID}/loyaltyprogram/addProfile/")
    fun subscribeReward(
            @Path("userID") userID: String?,
            @Query("access_token") tokenAccess: String?
    ): Call<Boolean>

    /**
     * The placeholder is userId with a lowercase d, matching the URL template; the Kotlin
     * parameter name does not affect the request.
     */
    @GET("/occ/v2/mc/officedepot/users/{userId}/carts/{cartId}/loyaltyprogram/coupons/allowable")
    fun getCouponsLoyaltyAvailable(
            @Path("userId") userID: String?,
            @Path("cartId") cartId: String?,
            @Query("access_token") tokenAccess: String?
    ): Call<NewEntitlementCouponsList>

    @GET("/occ/v2/mc/officedepot/users/{userID}/loyaltyprogram/profile/")
    fun getAdditionalBenefitDetail(
            @Path("userID") userID: String?,
            @Query("access_token") tokenAccess: String?,
            @Query("fields") fields: String?
    ): Call<ArrayList<AdditionalBenefitDetailDTO>>
}
