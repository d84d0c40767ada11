/*
 * Handles the login reply for a social network token. When a LoginDTO body is present, it is
 * stored as a new Session on AccountManager.user before the handler runs, so the handler can
 * already read that session. Errors for non-2xx replies come from AccountManager.getAPIErrorLogin
 * as an ErrorLoginDTO.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Models.Session
import com.lanrelio.officedepot.Network.Models.ErrorLoginDTO
import com.lanrelio.officedepot.Network.Models.LoginDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SocialNetworkTokenCallback(private val responseHandler: (LoginDTO?, ErrorLoginDTO?) -> Unit) : Callback<LoginDTO> {
    override fun onFailure(call: Call<LoginDTO>, t: Throwable) {
        val errorDTO = ErrorLoginDTO(AccountManager.failRequest, t.message ?: AccountManager.failRequestMessage)
        responseHandler.invoke(null, errorDTO)
    }

    override fun onResponse(call: Call<LoginDTO>, response: Response<LoginDTO>) {
        response.body()?.let { nonNullResponse ->
            AccountManager.user.session = Session(nonNullResponse)
        }
        responseHandler.invoke(response.body(), if(!response.isSuccessful) AccountManager.getAPIErrorLogin(response.errorBody()) else null)
    }

}
