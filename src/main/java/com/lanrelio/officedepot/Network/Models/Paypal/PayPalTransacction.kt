/*
 * One transaction: an amount, a fixed default description and an item list, all prefilled.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class PayPalTransacction {
    var amount: PayPalAmount = PayPalAmount()
    var description : String = "Office Depot App"
    var item_list : PayPalTransactionItems = PayPalTransactionItems()
}
