/*
 * Billing plan model defaulting to a single merchant-initiated agreement with default merchant
 * preferences.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class PayPalPlanDTO {
    var type : String = "MERCHANT_INITIATED_BILLING_SINGLE_AGREEMENT"
    var merchant_preferences : PayPalMerchantPreference = PayPalMerchantPreference()
}
