/*
 * Reports the result of an address update that has no response body. Transport failures pass null
 * and an error. HTTP responses always pass the success string, with an error parsed from the error
 * body when the status is outside 2xx.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class UpdateAddressCallback(
    private val responseDefaultAddress : (String?, ErrorDTO?) -> Unit
) : Callback<Void> {
    override fun onFailure(call: Call<Void>, t: Throwable) {
        val error =  ErrorDTO(
            type = AccountManager.failRequest,
            message = t.message ?: AccountManager.failRequestServerConnectioMessage
        )

        responseDefaultAddress(null, error)
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        val error = if(!response.isSuccessful) {
            AccountManager.getAPIError(response.errorBody())
        } else {
            null
        }
        // The success string is sent even when an error is set, so callers must check the error
        // first.
        responseDefaultAddress(AccountManager.success, error)
    }

}
