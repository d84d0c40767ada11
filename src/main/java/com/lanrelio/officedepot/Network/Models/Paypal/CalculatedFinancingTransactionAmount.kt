/*
 * Transaction amount held as a string value with a currency code, defaulting to 0.0 in MXN.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class CalculatedFinancingTransactionAmount
{
    var value: String = "0.0"
    var currency_code: String = "MXN"
}
