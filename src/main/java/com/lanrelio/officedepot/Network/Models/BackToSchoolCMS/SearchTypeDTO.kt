/*
 * Holds a search type's query name, display name and selection state.
 */
package com.lanrelio.officedepot.Network.Models.BackToSchoolCMS

data class SearchTypeDTO (
    var queryName: String? = null,
    var name: String? = null,
    var selected: Boolean? = false
)
