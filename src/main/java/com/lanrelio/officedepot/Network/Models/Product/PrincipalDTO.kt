package com.lanrelio.officedepot.Network.Models.Product

/**
 * Author of a review.
 */
class PrincipalDTO {
    var name: String? = null
    var uid: String? = null
}
