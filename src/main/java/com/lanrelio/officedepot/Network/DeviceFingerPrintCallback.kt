/*
 * Bridges the device fingerprint credentials request to a handler that receives the parsed
 * DeviceFingerCredentialsDTO or an ErrorDTO. onFailure covers requests that never got an HTTP
 * reply, while onResponse runs for every status code, so it must test isSuccessful itself.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.DeviceFingerCredentialsDTO
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeviceFingerPrintCallback(private val responseHandler:(DeviceFingerCredentialsDTO?, ErrorDTO?) -> Unit): Callback<DeviceFingerCredentialsDTO>{
    override fun onFailure(call: Call<DeviceFingerCredentialsDTO>, t: Throwable) {
        var errorDTO = ErrorDTO(AccountManager.failRequest, t.message?:AccountManager.failRequestMessage)
        responseHandler.invoke(null, errorDTO)
    }

    override fun onResponse(call: Call<DeviceFingerCredentialsDTO>, response: Response<DeviceFingerCredentialsDTO>) {
        var errorDTO: ErrorDTO? = null
        if(!response.isSuccessful) {
            errorDTO = ErrorDTO(AccountManager.failRequest, AccountManager.failRequestServerMessage)
        }
        // A 2xx reply whose body() is null reaches the handler as (null, null), so a null error
        // does not guarantee a body.
        responseHandler.invoke(response.body(), errorDTO)

    }
}
