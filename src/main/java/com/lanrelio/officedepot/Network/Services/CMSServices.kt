/*
 * Retrofit declarations for three parameterless GETs that fetch CMS content: additional
 * information, active home banners and active category images, each returned as a deferred Call.
 */
package com.lanrelio.officedepot.Network.Services

import com.lanrelio.officedepot.Network.Models.CMSAdditionalInformationResponseDTO
import com.lanrelio.officedepot.Network.Models.CMSBannerHomeResponseDTO
import com.lanrelio.officedepot.Network.Models.CMSImagesCategoriesResponseDTO

import retrofit2.Call
import retrofit2.http.GET

interface CMSServices {
    @GET("/api/additional-information")
    fun getAdditionalInformation(): Call<CMSAdditionalInformationResponseDTO>

    /**
     * A leading slash makes the path resolve from the host root of the base URL.
     */
    @GET("/api/home/by-state/active")
    fun getBannersHome(): Call<CMSBannerHomeResponseDTO>

    @GET("/api/categories/by-state/active")
    fun getImagesOfCategories(): Call<CMSImagesCategoriesResponseDTO>
}
