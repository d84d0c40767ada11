/*
 * Turns the Retrofit callback for the CMS category-images request into a (body, error) lambda,
 * reusing CMSManager's failure codes and messages.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.CMSImagesCategoriesResponseDTO
import com.lanrelio.officedepot.Network.Models.ErrorDTO

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ImagesOfCategoriesCallback (
    private val responseAds: (CMSImagesCategoriesResponseDTO?, ErrorDTO?) -> Unit
) : Callback<CMSImagesCategoriesResponseDTO> {

    override fun onFailure(call: Call<CMSImagesCategoriesResponseDTO>, t: Throwable) {
        val errorDTO = ErrorDTO(
            CMSManager.failRequest,
            t.message ?: CMSManager.failRequestServerConnectioMessage
        )
        responseAds(null, errorDTO)
    }

    /**
     * Every HTTP status, 4xx and 5xx included, arrives here rather than in onFailure. isSuccessful
     * (200–299) alone decides whether the generic server ErrorDTO is attached, and the error body
     * is never read.
     */
    override fun onResponse(
        call: Call<CMSImagesCategoriesResponseDTO>,
        response: Response<CMSImagesCategoriesResponseDTO>
    ) {
        responseAds(
            response.body(),
            if (response.isSuccessful) null else ErrorDTO(
                CMSManager.failRequest,
                CMSManager.failRequestServerMessage
            )
        )
    }
}
