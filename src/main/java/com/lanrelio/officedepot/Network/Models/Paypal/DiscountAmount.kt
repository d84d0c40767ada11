/*
 * Discount as a string amount with currency, defaulting to 0.00 MXN.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class DiscountAmount
{
    var value: String = "0.00"
    var currency: String = "MXN"
}
