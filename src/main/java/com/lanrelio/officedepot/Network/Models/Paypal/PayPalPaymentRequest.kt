/*
 * Payment request model where every section starts with a default value, so callers fill the empty
 * transactions list and override fields as needed.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

import java.util.ArrayList

class PayPalPaymentRequest {
    var intent: String = "sale"
    var application_context: PayPalApplicationContext = PayPalApplicationContext()
    var payer : PayPalPayer = PayPalPayer()
    var transactions : ArrayList<PayPalTransacction> = ArrayList<PayPalTransacction>()
    var redirect_urls : PayPalRedirectURL = PayPalRedirectURL()
}
