/*
 * Reports the result of a billing update that has no response body. A transport failure passes
 * null and an error. An HTTP response always passes the success string. Only a 400 status has its
 * JSON error body read through ErrorResponseTypeToken, so the server's own first message can reach
 * the caller. Other failing statuses get a fixed server message.
 */
package com.lanrelio.officedepot.Network

import com.google.gson.Gson
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.ErrorResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateBillingCallback(
    private val responseUpdateBilling: (String?, ErrorDTO?) -> Unit
) : Callback<Void> {
    override fun onFailure(call: Call<Void>, t: Throwable) {
        val error = ErrorDTO(
            type = AccountManager.failRequest,
            message = t.message ?: AccountManager.failRequestServerConnectioMessage
        )
        responseUpdateBilling(null, error)
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        if(response.code() == 400) {
            val gson = Gson()
            val type = ErrorResponseTypeToken().type
            // A missing, unreadable or empty error body falls back to the fixed server
            // message.
            val errorReponse: ErrorResponse? = try {
                // When the error body is null, the !! throws, and the catch below turns that into
                // a null result.
                gson.fromJson(response.errorBody()!!.charStream(), type)
            } catch (e: Exception) {
                null
            }
            // A 400 is never successful, so an error is always built here. For example, a body
            // whose errors list starts with an entry whose message is "X" produces the message
            // "X".
            responseUpdateBilling(
                AccountManager.success,
                if(!response.isSuccessful) {
                    ErrorDTO(
                        type = AccountManager.failRequest,
                        message = errorReponse?.errors?.firstOrNull()?.message ?: AccountManager.failRequestServerMessage
                    )
                } else {
                    null
                }
            )
        } else {
            // Any other non-2xx status, such as 500, gets the fixed server message. A 2xx status
            // passes no error.
            responseUpdateBilling(
                AccountManager.success,
                if(!response.isSuccessful) {
                    ErrorDTO(
                        type = AccountManager.failRequest,
                        message = AccountManager.failRequestServerMessage
                    )
                } else {
                    null
                }
            )
        }
    }

}
