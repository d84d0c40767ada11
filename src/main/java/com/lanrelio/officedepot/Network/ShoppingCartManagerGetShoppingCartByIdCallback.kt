/*
 * Delivers one cart fetched by id. A successful response with a body goes to onSuccess, while an
 * error status or a failed call becomes an ErrorDTO for onFailure.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShoppingCartManagerGetShoppingCartByIdCallback(
    private val onFailure: (error: ErrorDTO) -> Unit,
    private val onSuccess: (shoppingCart: ShoppingCart) -> Unit) : Callback<ShoppingCart> {
    override fun onFailure(call: Call<ShoppingCart>, t: Throwable) {
        val error = ErrorDTO(StoresManager.failRequest, t.message ?: StoresManager.failRequestMessage)
        onFailure(error)
    }

    override fun onResponse(call: Call<ShoppingCart>, response: Response<ShoppingCart>) {
        if (response.isSuccessful && response.body() != null) {
            // The !! depends on the null check just above; body() is read a second time here
            // instead of being stored.
            onSuccess(response.body()!!)
        } else {
            onFailure(ShoppingCartManager.getAPIError(response.errorBody()))
        }
    }
}
