package com.lanrelio.officedepot.Network.Models

/**
 * An image of an ordered product.
 */
class ImagesOrderDTO {
    var url: String? = null
    var format: String? = null
    var imageType: String? = null
}
