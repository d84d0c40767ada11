/*
 * Reports whether a saved payment method was removed. Any 2xx response calls successHandler with
 * nothing to pass on. Everything else becomes an ErrorDTO for failureHandler.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports a saved card removed; other answers become an ErrorDTO read from the error body.
 */
class RemovePaymentMethodCallback(private val failureHandler: (error: ErrorDTO) -> Unit,
                                  private val successHandler: () -> Unit) : Callback<Void> {

    override fun onFailure(call: Call<Void>, t: Throwable) {
        failureHandler(ErrorDTO(PaymentManager.failRequest, t.message ?: PaymentManager.failRequestServerConnectioMessage))
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        // Only the status is checked, since a Void response carries no body. Error statuses are
        // decoded from the error body by PaymentManager.getAPIError.
        if (response.isSuccessful) successHandler() else failureHandler(PaymentManager.getAPIError(response.errorBody()))
    }
}
