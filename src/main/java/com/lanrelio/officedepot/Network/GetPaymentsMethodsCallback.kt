/*
 * Handles the payment methods request. A 2xx response with a body reaches successHandler as
 * PaymentMethodsDTO. Non-2xx, bodiless and transport failures each reach failureHandler as a
 * single ErrorDTO.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodsDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetPaymentsMethodsCallback(private val failureHandler: (error: ErrorDTO) -> Unit,
                                 private val successHandler: (paymentMethod: PaymentMethodsDTO) -> Unit) : Callback<PaymentMethodsDTO> {

    override fun onFailure(call: Call<PaymentMethodsDTO>, t: Throwable) {
        this.failureHandler.invoke(ErrorDTO(type = StoresManager.failRequest, message = t.message ?: StoresManager.failRequestMessage))
    }

    override fun onResponse(call: Call<PaymentMethodsDTO>, response: Response<PaymentMethodsDTO>) {

        if (response.isSuccessful && response.body() != null) {
            this.successHandler.invoke( response.body() ?: PaymentMethodsDTO())
        } else {
            // HTTP failures are described by passing the error body through
            // PaymentManager.getAPIError rather than with a fixed message.
            this.failureHandler.invoke( PaymentManager.getAPIError(response.errorBody()))
        }
    }
}
