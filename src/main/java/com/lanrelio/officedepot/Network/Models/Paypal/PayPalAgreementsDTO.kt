/*
 * Request body for creating a billing agreement: a fixed Spanish description, a payer, a plan and
 * preset merchant custom data, all filled by default so callers override only what differs.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class PayPalAgreementsDTO
{
    var description: String = "Acuerdo de pagos para compras rápidas con Comercio"
    var payer: PayerDTO = PayerDTO()
    var plan: PayPalPlanDTO = PayPalPlanDTO()
    var merchant_custom_data: String = "CUSTOM DATA"
}
