/*
 * Root request body for calculating financing options: a country code defaulting to MX, a
 * transaction amount defaulting to 0.0 MXN and a billing-agreement funding instrument, each nested
 * object created per instance so callers only fill in values.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class CalculatedFinancingOptionsDTO
{

    var financing_country_code: String = "MX"
    var transaction_amount: CalculatedFinancingTransactionAmount = CalculatedFinancingTransactionAmount()
    var funding_instrument: CalculatedFinancingFundingInstrument = CalculatedFinancingFundingInstrument()
}
