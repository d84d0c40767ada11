/*
 * A page of ImagesCategoriesDTO docs with nullable totals and a nullable current page number;
 * CMSImagesCategoriesResponseDTO nests it.
 */
package com.lanrelio.officedepot.Network.Models

class CMSImagesCategoriesDataResponseDTO {
    var docs:ArrayList<ImagesCategoriesDTO>? = null
    var totalDocs: Int? = null
    var totalPages: Int? = null
    var page:Int? = null
}
