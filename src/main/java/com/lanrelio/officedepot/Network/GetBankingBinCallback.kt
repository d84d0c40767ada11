/*
 * Delivers a ShoppingCart response to successHandler, or an ErrorDTO to failureHandler, calling
 * one of them per response.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class GetBankingBinCallback(private val successHandler: (card: ShoppingCart) -> Unit,
                                     private val failureHandler: (error: ErrorDTO) -> Unit): Callback<ShoppingCart> {

    override fun onFailure(call: Call<ShoppingCart>, t: Throwable) {

        // Falls back to the StoresManager default text when the throwable has no message.
        this.failureHandler.invoke(ErrorDTO(type = StoresManager.failRequest, message = t.message ?: StoresManager.failRequestMessage))
    }

    override fun onResponse(call: Call<ShoppingCart>, response: Response<ShoppingCart>) {

        val shopingCart: ShoppingCart? = response.body()
        // Only body presence is tested, so a 2xx without a body is reported through getAPIError on
        // the error body.
        shopingCart?.let {
            this.successHandler.invoke(it)
        }?: run {

            this.failureHandler.invoke(PaymentManager.getAPIError(response.errorBody()))
        }
    }
}
