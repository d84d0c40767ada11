/*
 * Turns the Retrofit answer for a pay-in-store order into a call to exactly one handler. A 2xx
 * response with a body goes to successHandler. Every other outcome, including a lost connection,
 * becomes an ErrorDTO for failureHandler.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.Payment.PaymentCreditCardResponseDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Passes on the placed order of a pay-in-store order; other answers become an ErrorDTO read from the error body.
 */
class PaymentOnStoreCallback(private val failureHandler: (error: ErrorDTO) -> Unit,
         private val successHandler: (data: PaymentCreditCardResponseDTO) -> Unit) : Callback<PaymentCreditCardResponseDTO> {

    override fun onFailure(call: Call<PaymentCreditCardResponseDTO>, t: Throwable) {
        // Transport errors are labelled with PaymentManager.failRequest. The throwable's message
        // is the text, or failRequestServerConnectioMessage when that message is null.
        failureHandler(ErrorDTO(PaymentManager.failRequest, t.message ?: PaymentManager.failRequestServerConnectioMessage))
    }

    override fun onResponse(call: Call<PaymentCreditCardResponseDTO>, response: Response<PaymentCreditCardResponseDTO>) {
        // Success needs a 2xx status and a parsed body together; the body is read again with !!
        // only after the null check has passed.
        if (response.isSuccessful && response.body() != null) {
            successHandler(response.body()!!)
        } else {
            failureHandler(PaymentManager.getAPIError(response.errorBody()))
        }
    }
}
