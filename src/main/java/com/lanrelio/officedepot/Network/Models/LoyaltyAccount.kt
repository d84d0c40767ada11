/*
 * Gson-mapped loyalty account that ties one account ID to its program, level and points balance.
 * The activity list and type code arrive as plain strings, and each serialized name equals its
 * property name.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class LoyaltyAccount(
    @SerializedName("loyaltyAccountID")
    val loyaltyAccountID: String,
    @SerializedName("loyaltyProgram")
    val loyaltyProgram: LoyaltyProgram,
    @SerializedName("loyaltyProgramLevel")
    val loyaltyProgramLevel: LoyaltyProgramLevel,
    @SerializedName("pointsBalance")
    val pointsBalance: PointsBalance,
    @SerializedName("loyaltyActivityList")
    val loyaltyActivityList: String,
    @SerializedName("typeCode")
    val typeCode: String
)
