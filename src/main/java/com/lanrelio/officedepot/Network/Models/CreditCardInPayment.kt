/*
 * Holds one card's payment details, which Gson maps to and from the JSON keys named in each
 * annotation. Only accountHolderName and the two flags are non-null, and codeType alone cannot be
 * reassigned after construction.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

/**
 * Both Boolean flags are required constructor arguments and have no defaults.
 */
data class CreditCardInPayment(
    @SerializedName("accountHolderName") var accountHolderName: String,
    @SerializedName("cardType") var cardType: String?,
    @SerializedName("nameType") var nameType: String?,
    @SerializedName("codeType") val codeType: String?,
    @SerializedName("cardAccountNumber") var cardAccountNumber: String?,
    @SerializedName("cardExpirationMonth") var cardExpirationMonth: String?,
    @SerializedName("cardExpirationYear") var cardExpirationYear: String?,
    @SerializedName("cvvNumber") var cvvNumber: String?,
    @SerializedName("previouslySavedCard") var previouslySavedCard: Boolean,
    @SerializedName("saveInAccount") var saveInAccount: Boolean
)
