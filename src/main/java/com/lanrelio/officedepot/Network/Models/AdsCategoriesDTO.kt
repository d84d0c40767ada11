package com.lanrelio.officedepot.Network.Models

/**
 * A banner of the categories CMS.
 */
class AdsCategoriesDTO {
    var image: String? = null
    var url: String? = null
}
