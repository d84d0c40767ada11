/*
 * Groups a transaction's line items, starting empty, with a default shipping address.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

import java.util.ArrayList

class PayPalTransactionItems {
    var items : ArrayList<PayPalTransacctionItem> = ArrayList<PayPalTransacctionItem>()
    var shipping_address : ShippingAddress = ShippingAddress()
}
