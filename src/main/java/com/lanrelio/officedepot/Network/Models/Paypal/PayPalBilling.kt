/*
 * Billing details pairing an agreement id, empty by default, with a selected installment option
 * that stays null until one is chosen.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class PayPalBilling
{
    var billing_agreement_id: String = ""
    var selected_installment_option: SelectedInstallmentOption? = null
}
