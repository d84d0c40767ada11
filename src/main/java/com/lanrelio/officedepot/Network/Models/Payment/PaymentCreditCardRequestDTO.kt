/*
 * Holds the fields of a credit card payment request for a cart. All fields are mutable, and the
 * nullable ones stay null until the caller sets them.
 */
package com.lanrelio.officedepot.Network.Models.Payment

class PaymentCreditCardRequestDTO {

    var previouslySavedCard: Boolean = false;

    var billingInformation: Boolean = false;

    /**
     * Non-null fields start with fixed defaults (this one, warrantyCode and channelType) or with
     * empty strings (holderName and cartId). They therefore have a value even when never assigned.
     */
    var deliveryModeCode: String = "ODM";

    var holderName: String = "";

    var saveInAccount: Boolean = false;

    var token: String? = null;

    var cardType: String? = null;

    var billingAddress: String? = null;

    var expiryMonth: String? = null;

    var expiryYear: String? = null;

    var cfdi: String? = null;

    var printAddressFiscalBill: Boolean = false;

    var shcpt: String? = null;

    var paymentID: String? = null;

    var rfc: String? = null;

    var cvv: String? = null;

    var binUI: String? = null;

    var razonSocial: String? = null;

    var warrantyCode: String = "0000";

    var payerId: String? = null;

    var pickupStore: String? = null;

    var paymentDetailsId: String? = null;

    var regimenFiscal: String? = null;

    var channelType: String = "occ";

    var rememberedCards: String? = null;

    var nombreFactura: String? = null;

    var cartId: String = "";

    var cardNumber: String? = null;

    var aPaternoFactura: String? = null;

    var codeType: String? = null;

    var aMaternoFactura: String? = null;

    var nameType: String? = null;

}
