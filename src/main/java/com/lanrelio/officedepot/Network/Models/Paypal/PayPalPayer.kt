/*
 * Payer for a payment, with a method defaulting to paypal, an initially empty funding instrument
 * list and a new PayerInfo.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

import java.util.ArrayList

class PayPalPayer
{
    var payment_method: String = "paypal"
    var funding_instruments: ArrayList<FundingInstrument> = arrayListOf()
    var payer_info: PayerInfo = PayerInfo()
}
