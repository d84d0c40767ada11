/*
 * Immutable total-and-currency pair whose JSON keys are fixed by SerializedName, so renaming the
 * properties leaves the JSON unchanged.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

import com.google.gson.annotations.SerializedName

data class Amount(
    @SerializedName("total") val total: Double,
    @SerializedName("currency") val currency: String
)
