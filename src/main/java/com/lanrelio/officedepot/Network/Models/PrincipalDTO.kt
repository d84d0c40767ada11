package com.lanrelio.officedepot.Network.Models

/**
 * Author of a review.
 */
class PrincipalDTO {
    var name: String? = null
    var uid: String? = null
}
