package com.lanrelio.officedepot.Network.Models

/**
 * A category with its subcategories, for the category carousels.
 */
class ObjectBaseCategoryDTO {
    var id: String? = null
    var name: String? = null
    var viewMore: Boolean = false
    var subcategories: ArrayList<ObjectBaseCategoryDTO>? = null
}
