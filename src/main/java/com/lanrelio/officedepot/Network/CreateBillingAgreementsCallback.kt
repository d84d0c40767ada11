/*
 * Handles the response that creates PayPal billing agreements. A 2xx with a body is stored in
 * PaymentManager.contractAgreemnt and handed to successHandler. Any other response, or a transport
 * failure, becomes an ErrorDTO for failureHandler.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.Paypal.PayPalBillingAgreementsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CreateBillingAgreementsCallback(private val failureHandler: (error: ErrorDTO) -> Unit,
                                               private val successHandler: (accessToken: PayPalBillingAgreementsResponse) -> Unit) : Callback<PayPalBillingAgreementsResponse>{

    override fun onFailure(call: Call<PayPalBillingAgreementsResponse>, t: Throwable) {
        this.failureHandler.invoke(ErrorDTO(type = StoresManager.failRequest, message = t.message ?: StoresManager.failRequestMessage))
    }

    override fun onResponse(call: Call<PayPalBillingAgreementsResponse>, response: Response<PayPalBillingAgreementsResponse>) {
        if (response.isSuccessful && response.body() != null) {
            PaymentManager.contractAgreemnt = response.body()
            // The empty fallback only satisfies the nullable type, since the guard above already
            // ensured a body.
            this.successHandler.invoke( response.body() ?: PayPalBillingAgreementsResponse())
        } else {
            // Non-2xx answers and 2xx answers without a body share this fixed server message, and
            // the error body is ignored.
            this.failureHandler.invoke( ErrorDTO(type = StoresManager.failRequest, message = StoresManager.failRequestServerMessage) )
        }
    }
}
