/*
 * Breakdown of an amount into subtotal and discount strings, both empty by default.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class PayPalAmountDetail
{
    var subtotal: String = ""
    var discount: String = ""
}
