/*
 * Mutable installment choice whose defaults describe a single term with a zero discount
 * percentage.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class SelectedInstallmentOption {
    var term: String = "1"
    var monthly_payment: MonthlyPayment = MonthlyPayment()
    var discount_percentage : String = "0.00"
    var discount_amount : DiscountAmount = DiscountAmount()
}
