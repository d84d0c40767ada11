/*
 * Payment amount with currency defaulting to MXN, a string total that starts empty, and a
 * breakdown in details.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class PayPalAmount
{
    var currency: String = "MXN"
    var total: String = ""
    var details: PayPalAmountDetail = PayPalAmountDetail()
}
