/*
 * Holds two mutable flags, payment and address, both starting false.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter

class CheckoutMembershipOrquestation {
    var payment: Boolean = false
    var address: Boolean = false
}
