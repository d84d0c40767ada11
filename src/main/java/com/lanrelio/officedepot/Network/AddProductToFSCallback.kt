package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.Product.ResponseAddToCartDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Passes on the result of adding a product for fast delivery. Other answers become an ErrorDTO read from the error body.
 */
class AddProductToFSCallback(
    private val onFailure: (error: ErrorDTO) -> Unit,
    private val onSuccess: (ResponseAddToCartDTO) -> Unit) : Callback<ResponseAddToCartDTO> {
    override fun onFailure(call: Call<ResponseAddToCartDTO>, t: Throwable) {
        onFailure(ErrorDTO(ShoppingCartManager.failRequest, t.message ?: ShoppingCartManager.failRequestMessage))
    }

    override fun onResponse(call: Call<ResponseAddToCartDTO>, response: Response<ResponseAddToCartDTO>) {
        if (response.isSuccessful && response.body() != null) {
            onSuccess(response.body()!!)
        } else {
            onFailure(ShoppingCartManager.getAPIError(response.errorBody()))
        }
    }
}
