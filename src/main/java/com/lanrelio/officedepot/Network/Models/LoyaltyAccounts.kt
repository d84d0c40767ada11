/*
 * Wraps the list of loyalty accounts found under the loyaltyAccount key.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class LoyaltyAccounts(
    @SerializedName("loyaltyAccount")
    val loyaltyAccount: List<LoyaltyAccount>
)
