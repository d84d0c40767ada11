/*
 * Gson fills this read-only response model; each SerializedName key must match the JSON field, and
 * payer nests PayPalPaymentPayer.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

import com.google.gson.annotations.SerializedName

data class PayPalPaymentResponseDTO(@SerializedName("id") val id: String, @SerializedName("intent") val intent : String, @SerializedName("state") val state : String, @SerializedName("payer") val payer : PayPalPaymentPayer, @SerializedName("transactions") val transactions : List<Transactions>)
