/*
 * Financing option with nullable credit values, a selection flag and a display label.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class QualifyingFinancingOptions {
    var credit_financing: CreditFinancing? = null
    var paypal_subsidy = false
    var monthly_payment: CreditSimpleValue? = null
    var min_amount: CreditSimpleValue? = null
    var total_interest: CreditSimpleValue? = null
    var total_cost: CreditSimpleValue? = null
    var periodic_payment: CreditSimpleValue? = null
    var monthly_percentage_rate: String? = null
    var isSelected = false

    fun getNamed() : String {
        // A missing term counts as 1 and a missing payment prints as empty text; for example, term
        // 6 gives "  6 Meses / pagos de $" followed by the payment value.
        val months = credit_financing?.term ?: 1
        val amount = monthly_payment?.value ?: ""
        return if (months == 1) "  Sin mensualidades (\$$amount)" else "  $months Meses / pagos de \$$amount"
    }
}
