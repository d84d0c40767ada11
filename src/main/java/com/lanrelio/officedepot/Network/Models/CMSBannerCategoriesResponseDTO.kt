/*
 * A page of AdsCategoriesDTO docs with nullable totals and a nullable current page number.
 */
package com.lanrelio.officedepot.Network.Models

class CMSBannerCategoriesResponseDTO {
    var docs:ArrayList<AdsCategoriesDTO>? = null
    var totalDocs: Int? = null
    var totalPages: Int? = null
    var page:Int? = null
}
