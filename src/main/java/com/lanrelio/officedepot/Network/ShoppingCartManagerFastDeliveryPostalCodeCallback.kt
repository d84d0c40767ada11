/*
 * Passes the result of a fast-delivery stock request to one of two lambdas. A successful response
 * with a non-null body goes to onSuccess. A failed call, or an error or empty response, goes to
 * onFailure as an ErrorDTO.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.FastDeliveryStockDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShoppingCartManagerFastDeliveryPostalCodeCallback(private val onFailure: (error: ErrorDTO) -> Unit, val onSuccess: (fastdeliveryStock: FastDeliveryStockDTO) -> Unit) : Callback<FastDeliveryStockDTO> {
    override fun onFailure(call: Call<FastDeliveryStockDTO>, t: Throwable) {
        // When the throwable has no message, the StoresManager default message is used instead.
        val error = ErrorDTO(StoresManager.failRequest, t.message ?: StoresManager.failRequestMessage)
        onFailure(error)
    }

    override fun onResponse(call: Call<FastDeliveryStockDTO>, response: Response<FastDeliveryStockDTO>) {
        try {
            if (response.isSuccessful &&  response.body() != null) {
                onSuccess(response.body() ?: FastDeliveryStockDTO())
            } else {
                onFailure(ShoppingCartManager.getAPIError(response.errorBody()))
            }
        } catch (ex: Exception) {
            // An exception from onSuccess, onFailure or getAPIError ends here with only its
            // message printed, so the caller receives no further callback.
            print(ex.message)
        }
    }
}
