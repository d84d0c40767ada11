/*
 * Mutable holder of card and payment-authentication values that travel together for one payment.
 * Every field is a nullable string starting as null, so the month, year and card number are text,
 * not numbers.
 */
package com.lanrelio.officedepot.Network.Models

class ThreeDomainSecureMap {
    /**
     * Status and gateway recommendation each come in two parallel variants, suffixed AP and IA.
     */
    var authenticationStatusAP: String? = null
    var authenticationStatusIA: String? = null
    var gatewayRecommendationAP: String? = null
    var gatewayRecommendationIA: String? = null
    var payerInteraction: String? = null
    var expirationMonth: String? = null
    var expirationYear: String? = null
    var binBankingNumberOfPayments: String? = null
    var binBankingUid: String? = null
    var binBankingAffiliation: String? = null
    var numCard: String? = null
    var requestIdCybersource: String? = null
    var cvvNumber: String? = null
    var orderId: String? = null
    var subscriptionId: String? = null
    var transactionId: String? = null
    var redirectHtml: String? = null
}
