/*
 * Data class describing one school supplies list, with every property nullable and defaulting to
 * null.
 */
package com.lanrelio.officedepot.Modules.ListOfSchool.Model

import java.util.ArrayList

data class ListOfSchoolSupplies(
    var postalCode: String? = null,
    var schoolName: String? = null,
    var schoolLevel: String? = null,
    var schoolGrade: String? = null,
    var products: ArrayList<String>? = null,
    var creator: String? = null
)
