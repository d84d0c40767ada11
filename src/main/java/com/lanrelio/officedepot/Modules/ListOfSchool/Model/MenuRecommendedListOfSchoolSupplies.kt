/*
 * Mutable holder for a recommended menu entry; every field starts null.
 */
package com.lanrelio.officedepot.Modules.ListOfSchool.Model

class MenuRecommendedListOfSchoolSupplies{
    var idLevel: Int?=null
    var image: Int? = null
    var name: String? = null
    var color: Int? = null
}
