/*
 * Nests the paged CMSImagesCategoriesDataResponseDTO under a nullable data field.
 */
package com.lanrelio.officedepot.Network.Models

class CMSImagesCategoriesResponseDTO {
    var data: CMSImagesCategoriesDataResponseDTO? = null
}
