package com.lanrelio.officedepot.Network.Models

/**
 * Paging of a search result.
 */
class PaginationDTO {
    var currentPage: Int = 0
    var pageSize: Int = 0
    var totalPages: Int = 0
    var totalResults: Int = 0
    var sort: String? = null
}
