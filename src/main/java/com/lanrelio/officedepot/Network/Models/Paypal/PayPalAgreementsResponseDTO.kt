/*
 * Agreement response carrying a token id and a list of links, both nullable when absent.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

import java.util.ArrayList

class PayPalAgreementsResponseDTO
{
    var links: ArrayList<PayPalLink>? = null
    var token_id: String? = null
}
