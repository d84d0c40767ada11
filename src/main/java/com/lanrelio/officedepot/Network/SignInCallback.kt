/*
 * Handles the sign-in call. On any parsed login body it stores a new Session on
 * AccountManager.user before notifying the caller. It then passes that body along with an error
 * that is parsed from the response's error body for non-2xx statuses. Transport failures pass no
 * body.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Models.Session
import com.lanrelio.officedepot.Network.Models.ErrorLoginDTO
import com.lanrelio.officedepot.Network.Models.LoginDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class SignInCallback(
    private val responseBody : (LoginDTO?, ErrorLoginDTO?) -> Unit
) : Callback<LoginDTO> {
    override fun onFailure(call: Call<LoginDTO>, t: Throwable) {
        val error = ErrorLoginDTO(
            error = AccountManager.failRequest,
            errorDescription = t.message ?: AccountManager.failRequestMessage
        )
        responseBody(null , error)
    }

    override fun onResponse(call: Call<LoginDTO>, response: Response<LoginDTO>) {
        // The session is set before the callback runs, so the caller can already read it when it
        // sees the result.
        response.body()?.also {
            AccountManager.user.session = Session(loginDTO = it)
        }
        val error = if (!response.isSuccessful) {
            // AccountManager.getAPIErrorLogin builds the error from the raw error body.
            AccountManager.getAPIErrorLogin(response.errorBody())
        } else {
            null
        }
        responseBody(response.body(), error)
    }
}
