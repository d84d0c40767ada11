/*
 * Reports the result of an account recovery request whose body is discarded. As in the newsletter
 * callback, the handler receives AccountManager.success on every HTTP reply and null only on a
 * transport failure, so the ErrorDTO is the real success signal.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecoverAccountCallback(private val responseHandler:(String?, ErrorDTO?) -> Unit): Callback<Void>{
    override fun onFailure(call: Call<Void>, t: Throwable) {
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
