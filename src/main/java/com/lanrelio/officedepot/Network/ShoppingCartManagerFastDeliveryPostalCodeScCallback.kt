/*
 * Routes a fast-delivery stock response to one of two lambdas. A successful response with a body
 * goes to onSuccess. Anything else goes to onFailure, parsed from the error body or built from the
 * throwable's message.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.FastDeliveryStockDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShoppingCartManagerFastDeliveryPostalCodeScCallback(private val onFailure: (error: ErrorDTO) -> Unit, val onSuccess: (fastDeliveryStock: FastDeliveryStockDTO) -> Unit) : Callback<FastDeliveryStockDTO> {
    override fun onFailure(call: Call<FastDeliveryStockDTO>, t: Throwable) {
        val error = ErrorDTO(StoresManager.failRequest, t.message ?: StoresManager.failRequestMessage)
        onFailure(error)
    }

    override fun onResponse(call: Call<FastDeliveryStockDTO>, response: Response<FastDeliveryStockDTO>) {
         // Nothing here catches exceptions, so one thrown by either lambda or by getAPIError
         // propagates out of onResponse.
         if (response.isSuccessful && response.body() != null) {
                onSuccess(response.body() ?: FastDeliveryStockDTO())
            } else {
                onFailure(ShoppingCartManager.getAPIError(response.errorBody()))
            }
    }
}
