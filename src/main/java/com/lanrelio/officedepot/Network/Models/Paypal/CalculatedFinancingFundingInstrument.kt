/*
 * Funding instrument for a financing calculation request, defaulting to type BILLING_AGREEMENT
 * with a new empty agreement attached.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class CalculatedFinancingFundingInstrument
{
    var type: String = "BILLING_AGREEMENT"
    var billing_agreement: CalculatedFinancingBillingAgreement = CalculatedFinancingBillingAgreement()
}
