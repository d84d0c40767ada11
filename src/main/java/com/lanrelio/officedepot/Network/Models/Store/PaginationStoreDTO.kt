package com.lanrelio.officedepot.Network.Models.Store

/**
 * Paging of a store search.
 */
class PaginationStoreDTO {
    var currentPage: Int = 0
    var pageSize: Int = 0
    var totalPages: Int = 0
    var totalResults: Int = 0
}
