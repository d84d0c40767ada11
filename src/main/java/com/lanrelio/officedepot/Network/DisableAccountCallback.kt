/*
 * Forwards the outcome of a body-less account-disable request to one function taking a status
 * string and an optional ErrorDTO.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 *  Callback which disables account
 */
class DisableAccountCallback(private val responseDisable: (String?, ErrorDTO?) -> Unit) : Callback<Void> {
    // Error
    override fun onFailure(call: Call<Void>, t: Throwable) {
        // Transport failure: null status, and the error holds the throwable's message or the
        // connection-failure text.
        val errorDto = ErrorDTO(AccountManager.failRequest, if(t.message != null) t.message!! else AccountManager.failRequestServerConnectioMessage)
        responseDisable(null, errorDto)
    }
    // On response
    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        // Success is reported for any HTTP response; the error argument is non-null only when the
        // status code is outside 2xx.
        responseDisable(AccountManager.success, if(response.isSuccessful) null else ErrorDTO(AccountManager.failRequest, AccountManager.failRequestServerMessage))
    }
}
