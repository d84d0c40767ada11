/*
 * Pairs an optional query object with an optional URL string, both starting null.
 */
package com.lanrelio.officedepot.Network.Models

class CurrentQueryDTO {
    var query: QueryDTO? = null
    var url: String? = null
}
