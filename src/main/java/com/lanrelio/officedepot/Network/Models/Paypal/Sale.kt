/*
 * Holds one sale record that Gson fills from JSON. Each property reads the key named in its
 * SerializedName annotation, so renaming a Kotlin property does not change the key it reads. The
 * amount nests an Amount object, and ids, state and times stay raw strings.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

import com.google.gson.annotations.SerializedName

data class Sale(
    @SerializedName("id") val id: String,
    @SerializedName("state") val state: String,
    @SerializedName("amount") val amount: Amount,
    @SerializedName("payment_mode") val payment_mode: String,
    @SerializedName("reason_code") val reason_code: String,
    @SerializedName("protection_eligibility") val protection_eligibility: String,
    @SerializedName("billing_agreement_id") val billing_agreement_id: String,
    @SerializedName("parent_payment") val parent_payment: String,
    @SerializedName("create_time") val create_time: String,
    @SerializedName("update_time") val update_time: String,
    @SerializedName("soft_descriptor") val soft_descriptor: String
)
