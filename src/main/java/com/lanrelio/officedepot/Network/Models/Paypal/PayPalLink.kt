/*
 * One link with href, rel and method, all nullable.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class PayPalLink
{
    var href: String? = null
    var rel: String? = null
    var method: String? = null
}
