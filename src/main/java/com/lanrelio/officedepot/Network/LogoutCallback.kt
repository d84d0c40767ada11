/*
 * Reduces the logout call to one optional ErrorDTO, where null means the server accepted the
 * logout. Success needs a 2xx status, a non-null body and body.success equal to true; a false or
 * null flag yields a generic failRequest error.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.LogOutDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogoutCallback(private val responseHandler: (ErrorDTO?) -> Unit): Callback<LogOutDTO>{
    override fun onFailure(call: Call<LogOutDTO>, t: Throwable) {
        responseHandler.invoke(ErrorDTO(AccountManager.failRequest, t.message?:AccountManager.failRequestMessage))
    }

    override fun onResponse(call: Call<LogOutDTO>, response: Response<LogOutDTO>) {
        if(response.isSuccessful && response.body() != null){
            responseHandler.invoke(if (response.body()?.success == true) null else ErrorDTO(AccountManager.failRequest, AccountManager.failRequestMessage))
        }else{
            // Covers non-2xx replies and 2xx replies without a body; in the latter case Retrofit's
            // errorBody() is null when passed to getAPIError.
            responseHandler.invoke(AccountManager.getAPIError(response.errorBody()))
        }
    }
}
