/*
 * Records an applied voucher's code, voucherCode and optional free-shipping flag; all start null.
 */
package com.lanrelio.officedepot.Network.Models

class AppliedVouchersDTO {
    var code: String? = null
    var freeShipping: Boolean? = null
    var voucherCode: String? = null
}
