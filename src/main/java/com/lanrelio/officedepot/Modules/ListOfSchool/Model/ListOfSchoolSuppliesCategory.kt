/*
 * Category data class: id is required, isSelected defaults to false, and the other fields default
 * to null.
 */
package com.lanrelio.officedepot.Modules.ListOfSchool.Model

data class ListOfSchoolSuppliesCategory (
    var id: Long,
    var name: String? = null,
    var image: Int? = null,
    var backgroundColor: Int? = null,
    var isSelected: Boolean = false
)
