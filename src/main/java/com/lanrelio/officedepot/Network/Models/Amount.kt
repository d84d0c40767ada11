/*
 * Pairs a Double amount with an action string read from key Action.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class Amount (

	@SerializedName("amount") val amount : Double,
	@SerializedName("Action") val action : String
)
