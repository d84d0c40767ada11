/*
 * Holds one product search result: matched products, facets, pagination, free text and current
 * query, each nullable and null until filled.
 */
package com.lanrelio.officedepot.Network.Models

import com.lanrelio.officedepot.Modules.Search.Presenter.Product

import java.util.ArrayList

class SearchResponseDTO {
    var products: ArrayList<Product>? = null
    var type: String? = null
    var facets: ArrayList<FacetsDTO>? = null
    var pagination: PaginationDTO? = null
    var freeTextSearch: String? = null
    var currentQuery: CurrentQueryDTO? = null
}
