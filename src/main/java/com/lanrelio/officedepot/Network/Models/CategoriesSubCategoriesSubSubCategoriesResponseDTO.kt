/*
 * Holds a nullable subcategory list, which stays null until it is set.
 */
package com.lanrelio.officedepot.Network.Models

import java.util.ArrayList

class CategoriesSubCategoriesSubSubCategoriesResponseDTO {

    var subcategories: ArrayList<ObjectBaseCategoryDTO>? = null
}
