/*
 * Application context whose shipping preference defaults to SET_PROVIDED_ADDRESS.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class PayPalApplicationContext
{
    var shipping_preference: String = "SET_PROVIDED_ADDRESS"
}
