/*
 * Delivers the list of carts from a Retrofit cart query, or an ErrorDTO. On a 2xx response with a
 * body, only its carts list reaches onSuccess. Failures use ShoppingCartManager's codes and texts
 * rather than PaymentManager's.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import com.lanrelio.officedepot.Network.Models.ShoppingCartResponseDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Passes on the user's carts. Other answers become an ErrorDTO read from the error body.
 */
class ShoppingCartsCallback(
    private val onFailure: (error: ErrorDTO) -> Unit,
    private val onSuccess: (ArrayList<ShoppingCart>) -> Unit) : Callback<ShoppingCartResponseDTO> {
    override fun onFailure(call: Call<ShoppingCartResponseDTO>, t: Throwable) {
        // A null throwable message is replaced by ShoppingCartManager.failRequestMessage, so the
        // error text is never null.
        onFailure(ErrorDTO(ShoppingCartManager.failRequest, t.message ?: ShoppingCartManager.failRequestMessage))
    }

    override fun onResponse(call: Call<ShoppingCartResponseDTO>, response: Response<ShoppingCartResponseDTO>) {
        if (response.isSuccessful && response.body() != null) {
            // Only the carts field of the response wrapper is passed on; the handler never sees
            // the wrapper itself.
            onSuccess(response.body()!!.carts)
        } else {
            onFailure(ShoppingCartManager.getAPIError(response.errorBody()))
        }
    }
}
