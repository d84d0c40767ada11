package com.lanrelio.officedepot.Network.Models.Membership

/**
 * The cart of a membership purchase.
 */
class MSShoppingCart {
    var code: String? = null
    var guid: String? = null
}
