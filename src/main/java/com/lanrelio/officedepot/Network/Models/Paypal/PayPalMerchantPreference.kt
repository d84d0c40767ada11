/*
 * Merchant preferences: both shipping flags default to false, the notify, cancel and return URLs
 * and the accepted payment type Instant come preset, and experience_id starts empty.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class PayPalMerchantPreference
{
    var immutable_shipping_address: Boolean = false
    var skip_shipping_address: Boolean = false
    var notify_url: String = "http://localhost/payment_status/notify"
    var cancel_url: String = "http://localhost/payment_status/cancel"
    var return_url: String = "http://localhost/payment_status/success"
    var accepted_pymt_type: String = "Instant"
    var experience_id: String = ""
}
