package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Passes on the cart after adding several products to it. Other answers become an ErrorDTO read from the error body.
 */
class AddMasiveProductsOnShopinCarCallback(
    private val onFailure: (error: ErrorDTO) -> Unit,
    private val onSuccess: (ShoppingCart) -> Unit) : Callback<ShoppingCart> {
    override fun onFailure(call: Call<ShoppingCart>, t: Throwable) {
        onFailure(ErrorDTO(ShoppingCartManager.failRequest, t.message ?: ShoppingCartManager.failRequestMessage))
    }

    override fun onResponse(call: Call<ShoppingCart>, response: Response<ShoppingCart>) {
        if (response.isSuccessful && response.body() != null) {
            onSuccess(response.body()!!)
        } else {
            onFailure(ShoppingCartManager.getAPIError(response.errorBody()))
        }
    }
}
