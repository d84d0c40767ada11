/*
 * Wraps the CMS home-banner request's Retrofit callback in a (body, error) lambda, where the error
 * is set only for connection failures or non-2xx statuses.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.CMSBannerHomeResponseDTO
import com.lanrelio.officedepot.Network.Models.ErrorDTO

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BannersHomeCallback (
    private val responseAds: (CMSBannerHomeResponseDTO?, ErrorDTO?) -> Unit
) : Callback<CMSBannerHomeResponseDTO> {

    override fun onFailure(call: Call<CMSBannerHomeResponseDTO>, t: Throwable) {
        val errorDTO = ErrorDTO(
            CMSManager.failRequest,
            t.message ?: CMSManager.failRequestServerConnectioMessage
        )
        responseAds(null, errorDTO)
    }

    override fun onResponse(
        call: Call<CMSBannerHomeResponseDTO>,
        response: Response<CMSBannerHomeResponseDTO>
    ) {
        // Retrofit returns a null body for non-2xx codes, so a 404 gives (null, server error). A
        // 204 or other empty 2xx gives (null, null), which callers must handle.
        responseAds(
            response.body(),
            if (response.isSuccessful) null else ErrorDTO(
                CMSManager.failRequest,
                CMSManager.failRequestServerMessage
            )
        )
    }
}
