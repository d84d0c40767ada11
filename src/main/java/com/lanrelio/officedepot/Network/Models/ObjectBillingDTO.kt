/*
 * Carries one billing record mapped by Gson: billing and auxiliary ids, the ITU values and series
 * tied to it, an amount, and a validation message with a rule date.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

/**
 * Every one of the eleven fields is non-null with no default, so Kotlin code must pass all of
 * them. totalItus comes from its own key and is not counted from listItus.
 */
data class ObjectBillingDTO(

        @SerializedName("billingId")
        val billingId: Int,

        @SerializedName("listItus")
        val listItus: List<String>,

        @SerializedName("itu")
        val itu: String,

        @SerializedName("amount")
        val amount: Int,

        @SerializedName("series")
        val series: List<String>,

        @SerializedName("totalItus")
        val totalItus: Int,

        @SerializedName("validationMsg")
        val validationMsg: String,

        @SerializedName("ruleDate")
        val ruleDate: String,

        @SerializedName("serieType")
        val serieType: String,

        @SerializedName("xstore")
        val xstore: String,

        @SerializedName("auxBillingId")
        val auxBillingId: Int
)
