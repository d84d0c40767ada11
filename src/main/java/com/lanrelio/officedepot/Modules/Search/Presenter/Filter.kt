/*
 * Describes one search filter option, where only isSelected can change afterwards.
 */
package com.lanrelio.officedepot.Modules.Search.Presenter

data class Filter(
    val id: String = "",
    val name:String = "",
    val quantity:String = "",
    var isSelected: Boolean = false,
    val query:String = "",
)
