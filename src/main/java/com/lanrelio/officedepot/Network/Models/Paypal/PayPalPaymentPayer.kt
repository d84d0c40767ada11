/*
 * Gson maps a response's payer_info object into this payer wrapper.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

import com.google.gson.annotations.SerializedName

data class PayPalPaymentPayer(@SerializedName("payer_info") val payer_info: PayPalPaymentPayerInfo)
