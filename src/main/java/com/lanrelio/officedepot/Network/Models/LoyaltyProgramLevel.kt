/*
 * Gson-mapped loyalty program level that pairs an identifier with its level name text.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class LoyaltyProgramLevel(
    @SerializedName("id")
    val id: String,
    @SerializedName("cardInqLoyaltyProgramLevel")
    val cardInqLoyaltyProgramLevel: String
)
