package com.lanrelio.officedepot.Network.Models

/**
 * A banner of the home CMS.
 */
class AdsHomeDTO {
    var image: String? = null
    var url: String? = null
}
