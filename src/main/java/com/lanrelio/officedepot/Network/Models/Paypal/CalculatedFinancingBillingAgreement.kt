/*
 * Holds a billing agreement id, empty until a caller sets it, nested inside
 * CalculatedFinancingFundingInstrument.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class CalculatedFinancingBillingAgreement
{
    var billing_agreement_id: String = ""
}
