/*
 * Describes one image entry with its links and category data; imageLocal starts at 0, both URLs
 * empty, everything else null.
 */
package com.lanrelio.officedepot.Network.Models

class ArrayImagesHomeFooter {
    var _id: String? = null
    var category: String? = null
    var image: String? = null
    var imageLocal = 0
    var imageUrl = ""
    var link: Int? = null
    var name: String? = null
    var permanent: Boolean? = null
    var redirectUrl = ""
    var section: String? = null
    var subcategory: String? = null
}
