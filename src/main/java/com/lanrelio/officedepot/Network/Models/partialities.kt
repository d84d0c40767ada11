package com.lanrelio.officedepot.Network.Models

import java.io.Serializable

/**
 * A months-without-interest plan offered for a product: the number of months (msi) and the
 * monthly amount.
 */
class partialities : Serializable {
    var msi: String? = null
    var amount: Double? = null
    var bank: String? = null
}
