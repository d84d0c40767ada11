/*
 * Turns Retrofit's two callback paths for the countries request into one handler call that
 * receives the parsed body or an ErrorDTO. Network failures and non-2xx replies both produce an
 * ErrorDTO whose first field is AccountManager.failRequest.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.Store.CountriesResponseDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CountryCallback(private val responseHandler:(CountriesResponseDTO?, ErrorDTO?) -> Unit): Callback<CountriesResponseDTO>{
    override fun onFailure(call: Call<CountriesResponseDTO>, t: Throwable) {
        // The exception's own message is preferred, and the fixed message covers throwables whose
        // message is null.
        var errorDTO = ErrorDTO(AccountManager.failRequest, t.message?:AccountManager.failRequestMessage)
        responseHandler.invoke(null, errorDTO)
    }

    override fun onResponse(call: Call<CountriesResponseDTO>, response: Response<CountriesResponseDTO>) {
        var errorDTO: ErrorDTO? = null
        if(!response.isSuccessful) {
            errorDTO = ErrorDTO(AccountManager.failRequest, AccountManager.failRequestServerMessage)
        }
        responseHandler.invoke(response.body(), errorDTO)

    }
}
