package com.lanrelio.officedepot.Network.Models

/**
 * An image of a category in the CMS.
 */
class ImagesCategoriesDTO {
    var name: String? = null
    var image: String? = null
    var uid: String? = null
}
