/*
 * Maps a Retrofit call with no response payload to a success or failure handler, deciding only by
 * the HTTP status.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DefaultPaymentCallback(private val failureHandler: (response: ErrorDTO) -> Unit,
                             private val successHandler: () -> Unit) : Callback<Void> {


    override fun onFailure(call: Call<Void>, t: Throwable) {

        this.failureHandler.invoke(ErrorDTO(type = StoresManager.failRequest, message = t.message ?: StoresManager.failRequestMessage))
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        // With a Void body Retrofit never yields content, so the 2xx status is the only signal
        // checked.
        var status = response.isSuccessful

        if (status) {
            this.successHandler.invoke()
        } else {
            this.failureHandler.invoke( PaymentManager.getAPIError(response.errorBody()))
        }
    }
}
