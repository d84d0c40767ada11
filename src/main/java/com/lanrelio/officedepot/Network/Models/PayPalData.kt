/*
 * Mutable holder for PayPal line entries and their subtotal, both nullable.
 */
package com.lanrelio.officedepot.Network.Models

class PayPalData {
    var entries: List<PaypalEntries>? = null

    var payPalSubTotal: PayPalSubTotal? = null


}
