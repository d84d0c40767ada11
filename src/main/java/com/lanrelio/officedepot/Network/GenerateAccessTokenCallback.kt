/*
 * Handles the PayPal access token response. Any 2xx stores the body in PaymentManager.accessToken
 * and calls successHandler. Other statuses and transport failures go to failureHandler with
 * StoresManager messages.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Common.Extension.logError
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.Paypal.PayPalTokenDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GenerateAccessTokenCallback(private val failureHandler: (error: ErrorDTO) -> Unit,
                                  private val successHandler: (accessToken: PayPalTokenDTO) -> Unit) : Callback<PayPalTokenDTO> {

    override fun onFailure(call: Call<PayPalTokenDTO>, t: Throwable) {
        this.failureHandler.invoke(ErrorDTO(type = StoresManager.failRequest,
                message = t.message ?: StoresManager.failRequestMessage))
    }

    override fun onResponse(call: Call<PayPalTokenDTO>, response: Response<PayPalTokenDTO>) {
        logError("Payment Response : ")

        // A missing body is not checked here, so a bodiless 2xx stores null and hands
        // successHandler an empty PayPalTokenDTO.
        if (response.isSuccessful) {
            PaymentManager.accessToken = response.body()
            this.successHandler.invoke( response.body() ?: PayPalTokenDTO())
        } else {
            this.failureHandler.invoke( ErrorDTO(type = StoresManager.failRequest, message = StoresManager.failRequestServerMessage) )
        }
    }
}
