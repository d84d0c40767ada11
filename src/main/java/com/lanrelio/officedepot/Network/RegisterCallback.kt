/*
 * Forwards a registration reply with an untyped body to the handler. When the status is not 2xx,
 * it pairs the body with an error obtained from AccountManager.getAPIError for the raw error body.
 * Connection failures fall back to the connection-specific message.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterCallback(private val responseHandler: (Any?, ErrorDTO?) -> Unit): Callback<Any>{
    override fun onFailure(call: Call<Any>, t: Throwable) {
        responseHandler(null, ErrorDTO(AccountManager.failRequest, t.message ?: AccountManager.failRequestServerConnectioMessage))
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        responseHandler(response.body(), if (response.isSuccessful) null else AccountManager.getAPIError(response.errorBody()))
    }
}
