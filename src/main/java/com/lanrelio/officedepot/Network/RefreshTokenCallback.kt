/*
 * Splits the token refresh reply into separate failure and success handlers, and each callback
 * method invokes exactly one of them. A LoginDTO is passed on only for a 2xx reply with a body;
 * any other reply gets a fixed ErrorDTO built from StoresManager constants instead of the server's
 * error body.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.LoginDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RefreshTokenCallback(private val failureHandler: (ErrorDTO) -> Unit, private val successHandler: (LoginDTO) -> Unit) : Callback<LoginDTO> {
    override fun onFailure(call: Call<LoginDTO>, t: Throwable) {
        failureHandler.invoke(ErrorDTO(AccountManager.failRequest,
                t.message ?: AccountManager.failRequestMessage))
    }

    override fun onResponse(call: Call<LoginDTO>, response: Response<LoginDTO>) {
        if (response.isSuccessful && response.body() != null) {
            response.body()?.let{ successHandler.invoke(it) } ?: run{ successHandler.invoke(LoginDTO())}
        } else {
            failureHandler.invoke(ErrorDTO(StoresManager.failRequest, StoresManager.failRequestServerMessage))
        }
    }

}
