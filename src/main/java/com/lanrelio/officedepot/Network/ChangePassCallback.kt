/*
 * Reports a body-less password-change request through one function that receives a placeholder
 * result and an optional ErrorDTO.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 *  Callback which handles password change
 */
class ChangePassCallback(private val responseRecover: (Any?, ErrorDTO?) -> Unit) : Callback<Void> {
    // Error
    override fun onFailure(call: Call<Void>, t: Throwable) {
        // A network failure passes a null result plus the throwable's message, or the
        // connection-failure text when it has none.
        val errorDto = ErrorDTO(AccountManager.failRequest, if(t.message != null) t.message!! else AccountManager.failRequestServerConnectioMessage)
        responseRecover(null, errorDto)
    }
    // On response
    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        // The result is "Ok" for every HTTP response, so callers must check the error, which is
        // non-null only for non-2xx codes.
        responseRecover("Ok", if(response.isSuccessful) null else ErrorDTO(AccountManager.failRequest, AccountManager.failRequestServerMessage))

    }
}
