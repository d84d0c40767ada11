package com.lanrelio.officedepot.Network.Models

/**
 * Images of one category in the CMS.
 */
class CMSImagesCategoriesDetailDataResponseDTO {
    var images: ArrayList<ImagesCategoriesDTO>? = null
}
