/*
 * Gson-mapped transaction pairing an amount and description with its related resources list.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

import com.google.gson.annotations.SerializedName

data class Transactions(
    @SerializedName("amount") val amount: Amount,
    @SerializedName("description") val description: String,
    @SerializedName("related_resources") val related_resources: List<Related_resources>
)
