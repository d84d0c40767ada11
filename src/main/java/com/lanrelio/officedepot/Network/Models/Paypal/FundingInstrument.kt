/*
 * Wraps a PayPalBilling that is created per instance, so billing starts non-null.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class FundingInstrument
{
    var billing: PayPalBilling = PayPalBilling()
}
