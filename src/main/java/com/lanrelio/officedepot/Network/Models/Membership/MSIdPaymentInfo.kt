/*
 * Holds one saved payment card attached to a membership and converts it into a PaymentMethodDTO by
 * copying each field across. It also builds masked display strings from the card number that keep
 * only its last four characters.
 */
package com.lanrelio.officedepot.Network.Models.Membership

import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO

data class MSIdPaymentInfo(
    val accountHolderName: String,
    val billingAddress: MSBillingAddress,
    val cardNumber: String,
    val cardType: MSCardType,
    val defaultPayment: Boolean,
    val expiryMonth: String,
    val expiryYear: String,
    val id: String,
    val saved: Boolean,
    val subscriptionId: String
) {

    fun toPaymentMethodDTO(): PaymentMethodDTO {
        val paymentMethodDTO = PaymentMethodDTO()
        paymentMethodDTO.accountHolderName = this.accountHolderName
        paymentMethodDTO.cardNumber = this.cardNumber
        // Card type is the only field converted rather than copied directly, through MSCardType's
        // own mapping.
        paymentMethodDTO.cardType = this.cardType.toCardTypeDTO()
        paymentMethodDTO.defaultPayment = this.defaultPayment
        paymentMethodDTO.expiryMonth = this.expiryMonth
        paymentMethodDTO.expiryYear = this.expiryYear
        paymentMethodDTO.id = this.id
        paymentMethodDTO.saved = this.saved
        paymentMethodDTO.subscriptionId = this.subscriptionId

        return paymentMethodDTO
    }

    fun getFormatPaymenttCard() : String{
        // takeLast returns the whole string when it has fewer than four characters, so "12" gives
        // "**** **** **** 12".
        return "**** **** **** " + cardNumber.takeLast(4)
    }

    fun getFormatLastFour() : String{
        return cardNumber.takeLast(4)
    }

}
