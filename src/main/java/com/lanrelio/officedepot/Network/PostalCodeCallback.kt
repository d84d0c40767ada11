/*
 * Delivers a postal code lookup to a handler as either the parsed PostalCodeDTO or an ErrorDTO.
 * Thrown failures use the exception message, and any non-2xx status gets the same fixed
 * server-failure message whatever the server returned.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.Store.PostalCodeDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostalCodeCallback(private val responseHandler:(PostalCodeDTO?, ErrorDTO?) -> Unit): Callback<PostalCodeDTO>{
    override fun onFailure(call: Call<PostalCodeDTO>, t: Throwable) {
        var errorDTO = ErrorDTO(AccountManager.failRequest, t.message?:AccountManager.failRequestMessage)
        responseHandler.invoke(null, errorDTO)
    }

    override fun onResponse(call: Call<PostalCodeDTO>, response: Response<PostalCodeDTO>) {
        var errorDTO: ErrorDTO? = null
        if(!response.isSuccessful) {
            errorDTO = ErrorDTO(AccountManager.failRequest, AccountManager.failRequestServerMessage)
        }
        responseHandler.invoke(response.body(), errorDTO)

    }
}
