/*
 * Defines the set of payment options offered at checkout. Each option carries a code string, a
 * drawable icon and a string-resource title for display, along with two mutable selection flags.
 * Enum constants are process-wide singletons, so any screen that sets these flags changes what
 * every other reader sees until the flags are reset.
 */
package com.lanrelio.officedepot.Models

import com.lanrelio.officedepot.R

enum class PaymentMethod {
    PayPal {
        override val code = "PayPal"
        override val icon = R.drawable.ic_paypal_new
        override val title = R.string.pay_paypal
        // These flags live on the shared constant itself, not on a per-screen copy, so a selection
        // survives across screens and must be cleared explicitly.
        override var isSelected = false
        override var isPreviouslySelected = false
    },
    /**
     * The constant name and its code differ ("CreditCart" versus "CreditCard"), so lookups by code
     * must compare code, not name.
     */
    CreditCart {
        override val code = "CreditCard"
        override val icon = R.drawable.ic_debit_credit_card
        override val title = R.string.credit_debit
        override var isSelected = false
        override var isPreviouslySelected = false
    },
    OnDelivery {
        override val code = "Delivery"
        override val icon = R.drawable.ic_pay_on_delivery_method
        override val title = R.string.pay_on_delivery
        override var isSelected = false
        override var isPreviouslySelected = false
    },
    OnStore {
        override val code = "Store"
        override val icon = R.drawable.ic_payment_method_on_store
        override val title = R.string.pay_on_office
        override var isSelected = false
        override var isPreviouslySelected = false
    },
    Cash {
        override val code = "Cash"
        override val icon = R.drawable.ic_money
        override val title = R.string.pay_cash
        override var isSelected = false
        override var isPreviouslySelected = false
    },
    DepositTransfer {
        override val code = "DepositTransfer"
        override val icon = R.drawable.ic_payment_method_deposit_transfer
        override val title = R.string.deposit_transfer
        override var isSelected = false
        override var isPreviouslySelected = false
    },
    PayU {
        override val code = "PayU"
        override val icon = R.drawable.ic_payment_method_u
        override val title = R.string.pay_u
        override var isSelected = false
        override var isPreviouslySelected = false
    };

    /**
     * This is the value matched against or sent as the payment identifier, distinct from the
     * enum's name.
     */
    abstract val code: String
    /**
     * Holds the R.drawable id, and title holds the R.string id, both resolved only when rendered.
     */
    abstract val icon: Int
    abstract val title: Int
    abstract var isSelected: Boolean
    abstract var isPreviouslySelected: Boolean
}
