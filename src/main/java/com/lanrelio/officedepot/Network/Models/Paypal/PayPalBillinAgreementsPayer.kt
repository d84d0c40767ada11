/*
 * Payer wrapper whose payer_info stays null until it is set.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class PayPalBillinAgreementsPayer
{
    var payer_info: PayPalBillinAgreementsPayerInfo? = null
}
