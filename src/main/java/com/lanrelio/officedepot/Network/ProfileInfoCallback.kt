/*
 * Fetches profile data for the handler and also refreshes the shared AccountManager.user from it.
 * On a 2xx reply the handler runs first and only then is the user updated through initFrom, so
 * code inside the handler still sees the previous user state.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.ProfileUserResponseDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileInfoCallback(private val responseHandler:(ProfileUserResponseDTO?, ErrorDTO?) -> Unit): Callback<ProfileUserResponseDTO>{
    override fun onFailure(call: Call<ProfileUserResponseDTO>, t: Throwable) {
        var errorDTO = ErrorDTO(AccountManager.failRequest, t.message?:AccountManager.failRequestMessage)
        responseHandler.invoke(null, errorDTO)
    }

    override fun onResponse(call: Call<ProfileUserResponseDTO>, response: Response<ProfileUserResponseDTO>) {
        if(response.isSuccessful){
            responseHandler.invoke(response.body(), null)
            AccountManager.user.initFrom(response.body())
        }else{
            // Error details come from the raw error body rather than from a fixed message.
            responseHandler.invoke(null, AccountManager.getAPIError(response.errorBody()))
        }
    }
}
