/*
 * Immutable request body whose constructor requires every field, and none of them is nullable.
 * @SerializedName fixes each JSON key, so renaming a Kotlin property leaves the wire format
 * unchanged. As a data class it gets equals, copy and toString.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class RequestValidateITU(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("auxBillingId")
    val auxBillingId: Int,
    @SerializedName("billingId")
    val billingId: Int,
    @SerializedName("itu")
    val itu: String,
    @SerializedName("listItus")
    val listItus: List<String>,
    @SerializedName("ruleDate")
    val ruleDate: String,
    @SerializedName("serieType")
    val serieType: String,
    @SerializedName("series")
    val series: List<String>,
    @SerializedName("totalItus")
    val totalItus: Int,
    @SerializedName("validationMsg")
    val validationMsg: String,
    @SerializedName("xstore")
    val xstore: String
)
