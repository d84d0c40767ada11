/*
 * Empty payer info type; it declares no fields or members.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class PayerInfo {

}
