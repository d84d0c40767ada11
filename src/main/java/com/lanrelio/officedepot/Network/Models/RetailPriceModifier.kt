/*
 * Immutable record of one price modifier, mapped from capitalised JSON keys. Its amount is a
 * nested Amount object, while the sequence number and the IDs are strings.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class RetailPriceModifier(
    @SerializedName("VoidFlag")
    val voidFlag: Boolean,
    @SerializedName("SequenceNumber")
    val sequenceNumber: String,
    @SerializedName("Amount")
    val amount: Amount,
    @SerializedName("PromotionID")
    val promotionID: String,
    @SerializedName("ReasonCode")
    val reasonCode: String
)
