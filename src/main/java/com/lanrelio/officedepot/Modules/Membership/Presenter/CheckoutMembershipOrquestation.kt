package com.lanrelio.officedepot.Modules.Membership.Presenter

/**
 * Holds the address and payment flags of the membership checkout
 *
 * @property address
 * @property payment
 */
class CheckoutMembershipOrquestation {
    /**
     * Both flags start false on every new instance.
     */
    var address: Boolean = false
    var payment: Boolean = false
}
