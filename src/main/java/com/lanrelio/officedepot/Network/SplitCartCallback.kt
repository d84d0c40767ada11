/*
 * Reports the outcome of moving a cart to home delivery. Unlike the removal callbacks, the
 * handlers are taken success first. The error body is never read.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports the cart moved to home delivery.
 * A refusal gives the failRequestSplitStock text.
 */
class SplitCartCallback(
    private val onSuccess: (message: String) -> Unit,
    private val onFailure: (error: ErrorDTO) -> Unit) : Callback<Void> {
    override fun onFailure(call: Call<Void>, t: Throwable) {
        onFailure(ErrorDTO(ShoppingCartManager.failRequest, t.message ?: ShoppingCartManager.failRequestMessage))
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        // A Void response has no body, so any 2xx status counts as done and onSuccess gets the
        // fixed ShoppingCartManager.success text.
        if (response.isSuccessful) {
            onSuccess(ShoppingCartManager.success)
        } else {
            // Every non-2xx status maps to the same failRequestSplitStock text, whatever the
            // server returned.
            onFailure(ErrorDTO(ShoppingCartManager.failRequest, ShoppingCartManager.failRequestSplitStock))
        }
    }
}
