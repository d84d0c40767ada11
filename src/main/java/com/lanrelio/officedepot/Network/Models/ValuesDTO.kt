/*
 * Holds one search facet value and turns it into a Filter.
 */
package com.lanrelio.officedepot.Network.Models

import com.lanrelio.officedepot.Modules.Search.Presenter.Filter

class ValuesDTO {
    var count: Int? = null
    var name: String? = null
    var selected: Boolean? = null
    var query: CurrentQueryDTO? = null

    /**
     * Builds the Filter by position: empty text first, then the name or empty text, and the count
     * as text or "0" when null. Next come selected or false, then the nested query value, or empty
     * text when any link in that chain is null.
     */
    fun toFilter(): Filter {
        return Filter(
            "",
            this.name ?: "",
            this.count?.toString() ?: "0",
            this.selected ?: false,
            this.query?.query?.value ?: ""
        )
    }
}
