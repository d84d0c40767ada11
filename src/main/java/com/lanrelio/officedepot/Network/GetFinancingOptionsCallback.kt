/*
 * Passes a calculated financing response to successHandler when the call returns 2xx with a body.
 * Otherwise failureHandler receives an ErrorDTO. For HTTP replies, PaymentManager.getAPIError
 * builds it from the error body, and for transport failures it comes from the throwable.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.Paypal.CalculatedFinancingResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetFinancingOptionsCallback(private val failureHandler: (error: ErrorDTO) -> Unit,
                                  private val successHandler: (accessToken: CalculatedFinancingResponse) -> Unit): Callback<CalculatedFinancingResponse> {

    override fun onFailure(call: Call<CalculatedFinancingResponse>, t: Throwable) {

        this.failureHandler.invoke(ErrorDTO(type = StoresManager.failRequest, message = t.message ?: StoresManager.failRequestMessage))
    }

    override fun onResponse(call: Call<CalculatedFinancingResponse>, response: Response<CalculatedFinancingResponse>) {
        if (response.isSuccessful && response.body() != null) {

            // Nothing is stored in PaymentManager here, so only the handler receives the result.
            this.successHandler.invoke( response.body() ?: CalculatedFinancingResponse() )
        } else {

            this.failureHandler.invoke(PaymentManager.getAPIError(response.errorBody()))
        }
    }
}
