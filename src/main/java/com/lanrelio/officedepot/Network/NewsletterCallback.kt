/*
 * Reports the outcome of a newsletter request whose reply body is ignored (Call<Void>). The string
 * argument carries AccountManager.success on every HTTP reply, including non-2xx ones, so only the
 * ErrorDTO tells callers whether the request worked.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewsletterCallback(private val responseHandler:(String?, ErrorDTO?) -> Unit): Callback<Void>{
    override fun onFailure(call: Call<Void>, t: Throwable) {
        // Uses the connection-specific fallback message rather than the generic one.
        var errorDTO = ErrorDTO(AccountManager.failRequest, t.message?:AccountManager.failRequestServerConnectioMessage)
        responseHandler.invoke(null, errorDTO)
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        var errorDTO: ErrorDTO? = null
        if(!response.isSuccessful) {
            errorDTO = ErrorDTO(AccountManager.failRequest, AccountManager.failRequestServerMessage)
        }
        responseHandler.invoke(AccountManager.success, errorDTO)
    }
}
