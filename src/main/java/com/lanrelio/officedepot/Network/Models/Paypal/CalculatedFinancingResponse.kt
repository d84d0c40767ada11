/*
 * Top-level financing calculation result: the configuration owner account plus a list of option
 * sets, both defaulting to empty values.
 */
package com.lanrelio.officedepot.Network.Models.Paypal

import java.util.ArrayList

class CalculatedFinancingResponse
{
    var configuration_owner_account: String = ""
    var financing_options: ArrayList<CalculatedFinancingOptionsResponse> = arrayListOf()
}
