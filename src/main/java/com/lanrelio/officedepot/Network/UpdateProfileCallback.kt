/*
 * Reports the result of a profile update that returns no body. A transport failure passes null and
 * an error that carries the exception text or the connection message. Every HTTP response passes
 * the success string, with the fixed server error added when the status is outside 2xx.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateProfileCallback(
    private val responseUpdate: (Any?, ErrorDTO?) -> Unit
) : Callback<Void> {
    override fun onFailure(call: Call<Void>, t: Throwable) {
        val error = ErrorDTO(
            type = AccountManager.failRequest,
            message = t.message ?: AccountManager.failRequestServerConnectioMessage
        )
        responseUpdate(null, error)
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        val error = if(!response.isSuccessful) {
            ErrorDTO(
                type = AccountManager.failRequest,
                message = AccountManager.failRequestServerMessage
            )
        } else {
            null
        }
        // The success value is sent even alongside an error, so callers must test the error, not
        // the first argument.
        responseUpdate(
            AccountManager.success,
            error
        )
    }
}
