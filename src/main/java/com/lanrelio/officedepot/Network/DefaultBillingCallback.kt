/*
 * Splits a body-less set-default-billing request into separate failure and success handlers, and
 * each path invokes one of them.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback which sets an Office Depot billing as default
 */
class DefaultBillingCallback(private val onFailure: (errorDto: ErrorDTO)-> Unit,
                             private val onSuccess: () -> Unit) : Callback<Void> {
    override fun onFailure(call: Call<Void>, t: Throwable) {
        // Transport failures use StoresManager's constants, while HTTP errors below go through
        // AccountManager.
        onFailure.invoke(ErrorDTO(StoresManager.failRequest, if (t.message != null) t.message!! else StoresManager.failRequestMessage))
    }
    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        // Only 2xx counts as success; no body is read.
        if (response.isSuccessful) {
            onSuccess.invoke()
        } else {
            // The error body is converted into one ErrorDTO by AccountManager.getAPIError instead
            // of a fixed message.
            val errorMessage = AccountManager.getAPIError(response.errorBody())
            onFailure.invoke(errorMessage)
        }
    }
}
