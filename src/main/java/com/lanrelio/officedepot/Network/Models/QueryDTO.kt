package com.lanrelio.officedepot.Network.Models

/**
 * The query of a search.
 */
class QueryDTO {
    var value: String? = null
}
