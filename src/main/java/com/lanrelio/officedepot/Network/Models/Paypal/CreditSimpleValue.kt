/*
 * Currency code and string value pair, both nullable with no default.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class CreditSimpleValue
{
    var currency_code: String? = null
    var value: String? = null
}
