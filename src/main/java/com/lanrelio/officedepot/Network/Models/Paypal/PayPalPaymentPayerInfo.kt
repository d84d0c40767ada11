/*
 * Carries the payer_id; being lateinit, it throws if read before assignment.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class PayPalPaymentPayerInfo {
    lateinit var payer_id : String
}
