package com.lanrelio.officedepot.Network.Models.Paypal

/**
 * The payer of a PayPal billing agreement.
 */
class PayPalBillinAgreementsPayerInfo {
    var email: String? = null
    var first_name: String? = null
    var last_name: String? = null
    var payer_id: String? = null
}
