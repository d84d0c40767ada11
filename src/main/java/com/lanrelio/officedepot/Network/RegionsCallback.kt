/*
 * Converts the region ISO code request into a handler call with the parsed
 * RegionIsoCodeResponseDTO or an ErrorDTO.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Models.RegionIsoCodeResponseDTO
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegionsCallback(private val responseHandler:(RegionIsoCodeResponseDTO?, ErrorDTO?) -> Unit): Callback<RegionIsoCodeResponseDTO>{
    override fun onFailure(call: Call<RegionIsoCodeResponseDTO>, t: Throwable) {
        var errorDTO = ErrorDTO(AccountManager.failRequest, t.message?:AccountManager.failRequestMessage)
        responseHandler.invoke(null, errorDTO)
    }

    /**
     * onResponse runs for every HTTP status, so isSuccessful (2xx) decides the error; the server's
     * error body is not read, and every non-2xx status yields the same failRequestServerMessage.
     */
    override fun onResponse(call: Call<RegionIsoCodeResponseDTO>, response: Response<RegionIsoCodeResponseDTO>) {
        var errorDTO: ErrorDTO? = null
        if(!response.isSuccessful) {
            errorDTO = ErrorDTO(AccountManager.failRequest, AccountManager.failRequestServerMessage)
        }
        responseHandler.invoke(response.body(), errorDTO)

    }
}
