/*
 * Forwards an RFC validation result to the caller, passing the parsed ValidateRFCDTO body with an
 * error. A transport failure passes no body.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.ValidateRFCDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ValidateRfcCallback(
    private val responseRFC : (ValidateRFCDTO?, ErrorDTO?) -> Unit
) : Callback<ValidateRFCDTO>{
    override fun onFailure(call: Call<ValidateRFCDTO>, t: Throwable) {
        // The fallback text is the general failRequestMessage, not the connection message that the
        // other address and profile callbacks use.
        val error = ErrorDTO(
            type = AccountManager.failRequest,
            message = t.message ?: AccountManager.failRequestMessage
        )

        responseRFC(null, error)
    }

    override fun onResponse(
        call: Call<ValidateRFCDTO>,
        response: Response<ValidateRFCDTO>
    ) {
        // A non-2xx response passes the same fixed error alongside the body, and the body is null for
        // non-2xx statuses.
        responseRFC(response.body(), if (response.isSuccessful) null else ErrorDTO(
            type = AccountManager.failRequest,
            message = AccountManager.failRequestServerMessage
        ))
    }

}
