/*
 * One financing option set in a calculated financing response; the identifier fields are nullable,
 * while the qualifying options list starts empty rather than null, so it can be iterated without a
 * null check.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

import java.util.ArrayList

class CalculatedFinancingOptionsResponse
{
    var credit_product_identifier: String? = null
    var option_set_id: String? = null
    var product: String? = null
    var qualifying_financing_options: ArrayList<QualifyingFinancingOptions> = arrayListOf()
}
