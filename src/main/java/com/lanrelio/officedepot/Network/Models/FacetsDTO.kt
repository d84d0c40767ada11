package com.lanrelio.officedepot.Network.Models

/**
 * A search facet (e.g. brand) with its values.
 */
class FacetsDTO {
    var code: String? = null
    var name: String? = null
    var values: ArrayList<ValuesDTO>? = null
}
