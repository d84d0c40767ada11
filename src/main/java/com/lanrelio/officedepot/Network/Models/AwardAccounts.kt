/*
 * Wraps the account list found under the JSON key awardAccount.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class AwardAccounts (

	@SerializedName("awardAccount") val awardAccount : List<AwardAccount>
)
