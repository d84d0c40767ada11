/*
 * Handles a credit card payment response, reporting failures as a list of ErrorDTO plus a
 * diagnostic string. A 2xx response with a body goes to successHandler.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.Payment.PaymentCreditCardResponseDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PayWithCreditCardCallback(private val failureHandler: (errors: ArrayList<ErrorDTO>, request: String) -> Unit,
                                private val successHandler: (data: PaymentCreditCardResponseDTO) -> Unit) : Callback<PaymentCreditCardResponseDTO>{

    override fun onFailure(call: Call<PaymentCreditCardResponseDTO>, t: Throwable) {
        val errors = ArrayList<ErrorDTO>()
        errors.add(ErrorDTO(type = PaymentManager.failRequest, message = t.message ?: PaymentManager.failRequestServerConnectioMessage))
        // The string template turns a missing cause into the text null.
        this.failureHandler.invoke(errors, "${t.cause}" )
    }

    override fun onResponse(call: Call<PaymentCreditCardResponseDTO>, response: Response<PaymentCreditCardResponseDTO>) {

        if (response.isSuccessful && response.body() != null) {
            this.successHandler.invoke(response.body() ?: PaymentCreditCardResponseDTO())
        } else {
            // The string is the text form of the raw OkHttp response, which carries status and
            // URL. The error list comes from getAPIErrors.
            this.failureHandler.invoke( PaymentManager.getAPIErrors(response.errorBody()), "${response.raw()}")
        }
    }
}
