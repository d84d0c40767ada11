/*
 * Gson model wrapping the list of card payments under "paymentDetails".
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class PaymentDetails(
    @SerializedName("paymentDetails")
    val paymentDetails: ArrayList<CreditCardInPayment>

)
