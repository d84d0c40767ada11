/*
 * Handles the PayPal agreements response. A 2xx with a body is cached in PaymentManager.agrements
 * and then passed to successHandler. Any other response, or a transport failure, goes to
 * failureHandler as an ErrorDTO.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.Paypal.PayPalAgreementsResponseDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddTokenAgreementsCallback(private val failureHandler: (error: ErrorDTO) -> Unit,
                                 private val successHandler: (accessToken: PayPalAgreementsResponseDTO) -> Unit) : Callback<PayPalAgreementsResponseDTO>{

    override fun onFailure(call: Call<PayPalAgreementsResponseDTO>, t: Throwable) {
        this.failureHandler.invoke(ErrorDTO(type = StoresManager.failRequest, message = t.message ?: StoresManager.failRequestMessage))
    }

    override fun onResponse(call: Call<PayPalAgreementsResponseDTO>, response: Response<PayPalAgreementsResponseDTO>) {
        if (response.isSuccessful && response.body() != null) {
            // The body is cached before the handler runs, so the handler can already read it from
            // PaymentManager.
            PaymentManager.agrements = response.body()
            this.successHandler.invoke( response.body() ?: PayPalAgreementsResponseDTO())
        } else {
            // The error body is not parsed here, so every HTTP failure and every bodiless 2xx
            // yields the same fixed server message.
            this.failureHandler.invoke( ErrorDTO(type = StoresManager.failRequest, message = StoresManager.failRequestServerMessage) )
        }
    }
}
