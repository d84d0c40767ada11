package com.lanrelio.officedepot.Network.Models

/**
 * An image of a category as the CMS gives it.
 */
class ArrayImagesCategories {
    var name: String? = null
    var image: String? = null
    var url: String? = null
}
