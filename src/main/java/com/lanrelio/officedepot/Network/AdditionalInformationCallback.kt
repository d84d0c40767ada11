/*
 * Adapts Retrofit's callback for the CMS additional-information request into a (body, error)
 * lambda, building each ErrorDTO from CMSManager's shared failure constants.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.CMSAdditionalInformationResponseDTO
import com.lanrelio.officedepot.Network.Models.ErrorDTO

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdditionalInformationCallback(
    private val responseAds: (CMSAdditionalInformationResponseDTO?, ErrorDTO?) -> Unit
) : Callback<CMSAdditionalInformationResponseDTO> {

    /**
     * Transport failures have no body, so the lambda gets null data plus the throwable's message,
     * or the connection-failure text when that message is null.
     */
    override fun onFailure(call: Call<CMSAdditionalInformationResponseDTO>, t: Throwable) {
        val errorDTO = ErrorDTO(
            CMSManager.failRequest,
            t.message ?: CMSManager.failRequestServerConnectioMessage
        )
        responseAds(null, errorDTO)
    }

    override fun onResponse(
        call: Call<CMSAdditionalInformationResponseDTO>,
        response: Response<CMSAdditionalInformationResponseDTO>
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
