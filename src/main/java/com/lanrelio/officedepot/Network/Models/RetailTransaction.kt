/*
 * Immutable transaction record mapped from capitalised JSON keys, with type and status codes as
 * strings and lists of LineItem and Total entries.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class RetailTransaction(
    @SerializedName("TypeCode")
    val typeCode: String,
    @SerializedName("TransactionStatus")
    val transactionStatus: String,
    @SerializedName("LineItem")
    val lineItem: List<LineItem>,
    @SerializedName("Total")
    val total: List<Total>
)
