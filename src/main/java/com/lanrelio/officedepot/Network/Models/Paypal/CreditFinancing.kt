/*
 * Describes one credit financing plan, with every descriptive field nullable so that absent values
 * stay null.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

class CreditFinancing
{
    var product: String? = null
    var credit_product_identifier: String? = null
    var apr: String? = null
    var nominal_rate: String? = null
    var term: Int? = null
    var interval: String? = null
    var interval_duration: String? = null
    var country_code: String? = null
    var credit_type: String? = null

    // Unlike the other fields, enabled is non-null and defaults to true rather than null.
    var enabled: Boolean = true
}
