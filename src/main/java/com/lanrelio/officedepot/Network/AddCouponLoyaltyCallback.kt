/*
 * Turns the outcome of a Retrofit call returning a ShoppingCart into a call of either
 * successHandler or failureHandler.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class AddCouponLoyaltyCallback(private val successHandler: (card: ShoppingCart) -> Unit,
                                        private val failureHandler: (error: ErrorDTO) -> Unit): Callback<ShoppingCart> {

    override fun onFailure(call: Call<ShoppingCart>, t: Throwable) {

        // Network or parse failures carry the throwable's message, or the StoresManager default
        // when it has none.
        this.failureHandler(ErrorDTO(type = StoresManager.failRequest, message = t.message ?: StoresManager.failRequestMessage))
    }

    override fun onResponse(call: Call<ShoppingCart>, response: Response<ShoppingCart>) {
        val shopingCart: ShoppingCart? = response.body()
        // Success is decided by a present body alone, so a 2xx with no body also falls to the
        // failure branch below.
        shopingCart?.let {

            this.successHandler.invoke(it)
        }?: run {

            this.failureHandler.invoke(PaymentManager.getAPIError(response.errorBody()))
        }
    }
}
