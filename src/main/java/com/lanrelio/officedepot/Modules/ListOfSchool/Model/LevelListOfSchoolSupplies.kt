/*
 * Mutable holder for a school level entry; every field starts null.
 */
package com.lanrelio.officedepot.Modules.ListOfSchool.Model

class LevelListOfSchoolSupplies{
    var idLevel: Int?=null
    var image: Int? = null
    var name: String? = null
    var isSelected: Boolean? = null
}
