/*
 * Reports whether a coordinate validation succeeded. Transport failures and non-200 responses pass
 * null with an error. Only a 200 passes the success string with no error.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ValidateCoordinatesCallback(
    private val responseCoordinate : (String?, ErrorDTO?) -> Unit
): Callback<Void>{
    override fun onFailure(call: Call<Void>, t: Throwable) {
        val error = ErrorDTO(
            type = AccountManager.failRequest,
            message = t.message ?: AccountManager.failRequestServerConnectioMessage
        )
        responseCoordinate(null, error)
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        // This checks for exactly 200, not isSuccessful. A 204, for example, is still reported as
        // a server error.
        if(response.code() != 200) {
            responseCoordinate(null, ErrorDTO(
                type = AccountManager.failRequest,
                message = AccountManager.failRequestServerMessage
            ))
        } else{
            responseCoordinate(AccountManager.success, null)
        }
    }
}
