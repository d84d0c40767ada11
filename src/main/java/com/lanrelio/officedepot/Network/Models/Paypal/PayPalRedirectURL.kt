/*
 * Holds the cancel and return redirect URLs, prefilled with localhost defaults.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class PayPalRedirectURL {
    var cancel_url: String = "https://www.localhost/cancel.com"
    var return_url : String = "https://www.localhost/return.com"
}
