/*
 * Enumerates the supported payment card types. Each constant supplies a display name and a
 * drawable resource ID for its logo through the two abstract properties that every constant
 * overrides.
 */
package com.lanrelio.officedepot.Modules.Orders.Views

import com.lanrelio.officedepot.R

enum class CardViewType {
    VISA {
        override val typePayment: String = "Visa"
        override val image: Int = R.drawable.ic_visa
    },
    MASTER_CARD {
        override val typePayment: String = "MasterCard"
        override val image: Int = R.drawable.ic_mastercard
    },
    AMERICAN_EXPRESS {
        override val typePayment: String = "American Express"
        override val image: Int = R.drawable.ic_amex
    },
    PAYPAL {
            override val typePayment: String = "PayPal"
            override val image: Int = R.drawable.ic_paypal
    };

    abstract val typePayment: String
    abstract val image: Int
}
