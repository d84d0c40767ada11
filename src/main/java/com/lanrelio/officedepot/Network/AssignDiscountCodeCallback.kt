package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports a discount code applied to the cart. Other answers become an ErrorDTO read from the error body.
 */
class AssignDiscountCodeCallback(
    private val onFailure: (error: ErrorDTO) -> Unit,
    private val onSuccess: () -> Unit) : Callback<Void> {
    override fun onFailure(call: Call<Void>, t: Throwable) {
        onFailure(ErrorDTO(ShoppingCartManager.failRequest, t.message ?: ShoppingCartManager.failRequestMessage))
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        if (response.isSuccessful) {
            onSuccess()
        } else {
            onFailure(ShoppingCartManager.getAPIError(response.errorBody()))
        }
    }
}
