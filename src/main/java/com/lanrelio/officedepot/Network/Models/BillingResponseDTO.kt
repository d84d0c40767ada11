/*
 * Wraps a list of BillingsDTO under addresses, which starts empty rather than null.
 */
package com.lanrelio.officedepot.Network.Models

class BillingResponseDTO {
    var addresses: ArrayList<BillingsDTO> = arrayListOf()
}
