/*
 * Holds one nullable CMSImagesCategoriesDetailDataResponseDTO under data, null until assigned.
 */
package com.lanrelio.officedepot.Network.Models

class CMSImagesCategoriesDetailResponseDTO {
    var data: CMSImagesCategoriesDetailDataResponseDTO? = null
}
