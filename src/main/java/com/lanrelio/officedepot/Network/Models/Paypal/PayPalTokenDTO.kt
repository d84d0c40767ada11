/*
 * Token response model; every field is lateinit, so reading an unset one throws.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class PayPalTokenDTO {
    lateinit var app_id : String
    lateinit var scope : String
    lateinit var access_token : String
    lateinit var nonce : String
    lateinit var token_type : String
}
