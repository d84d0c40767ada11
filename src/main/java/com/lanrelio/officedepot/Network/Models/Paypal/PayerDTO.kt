/*
 * Payer model whose payment method defaults to paypal.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class PayerDTO {
    var payment_method : String = "paypal"
}
