/*
 * Reports the result of an RFC validation for billing. A transport failure passes null and an
 * error. Every HTTP response passes the success string, and adds the fixed server error when the
 * status is outside 2xx.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.ValidateRFCDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ValidateRfcBillingCallback(
    private val responseNewsletter: (String?, ErrorDTO?) -> Unit
) : Callback<ValidateRFCDTO> {
    override fun onFailure(call: Call<ValidateRFCDTO>, t: Throwable) {
        val error = ErrorDTO(
            type = AccountManager.failRequest,
            message = t.message ?: AccountManager.failRequestServerConnectioMessage
        )
        responseNewsletter(null, error)
    }

    override fun onResponse(
        call: Call<ValidateRFCDTO>,
        response: Response<ValidateRFCDTO>
    ) {
        val error = if(!response.isSuccessful) {
            ErrorDTO(
                type = AccountManager.failRequest,
                message = AccountManager.failRequestServerMessage
            )
        } else {
            null
        }
        // The parsed ValidateRFCDTO body is not forwarded. Only the success string and the
        // optional error reach the caller, so callers must check the error.
        responseNewsletter(
            AccountManager.success,
            error
        )
    }
}
