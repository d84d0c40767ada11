package com.lanrelio.officedepot.Models

/**
 * Card brand told from the card number's first digits. typeMSS is the brand code the payment
 * services take (the same codes PaymentData.initializeDataPayment writes).
 */
enum class CardType(private val pattern: Regex, val typeMSS: String) {
    VISA(Regex("^4[0-9]*$"), "visa"),
    MASTERCARD(Regex("^(5[1-5]|2[2-7])[0-9]*$"), "master"),
    AMERICAN_EXPRESS(Regex("^3[47][0-9]*$"), "amex"),
    UNKNOWN(Regex("^$"), "");

    companion object {
        fun detect(cardNumber: String): CardType =
            values().firstOrNull { it != UNKNOWN && it.pattern.matches(cardNumber) } ?: UNKNOWN
    }
}
