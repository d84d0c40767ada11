/*
 * Turns the Retrofit callback for a ProfileUserResponseDTO request into one function call that
 * takes a body and an error. A transport failure passes no body and an error built from the
 * exception. An HTTP response passes whatever body Retrofit parsed, plus a fixed server error when
 * the status is outside 2xx.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.ProfileUserResponseDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class SetPostalCodeHeaderCallback (
    private  val responseCPHeader : (ProfileUserResponseDTO?, ErrorDTO?) -> Unit
): Callback<ProfileUserResponseDTO>{
    override fun onFailure(call: Call<ProfileUserResponseDTO>, t: Throwable) {
        // The exception message can be null, so the connection-failure text from AccountManager is
        // used instead.
        val error = ErrorDTO(
            type = AccountManager.failRequest,
            message = t.message ?: AccountManager.failRequestServerConnectioMessage
        )
        responseCPHeader(null, error)
    }

    override fun onResponse(
        call: Call<ProfileUserResponseDTO>,
        response: Response<ProfileUserResponseDTO>
    ) {
        // Retrofit leaves the body null for non-2xx statuses, so a failed response reaches the
        // caller as (null, error).
        val responseDTO = response.body()
        val error = if (!response.isSuccessful) {
            ErrorDTO(
                type = AccountManager.failRequest,
                message = AccountManager.failRequestServerMessage
            )
        } else {
            null
        }
        responseCPHeader(responseDTO, error)
    }

}
