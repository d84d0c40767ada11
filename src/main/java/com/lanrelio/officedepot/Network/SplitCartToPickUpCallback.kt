package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports the cart moved to pickup in a store.
 * Changing from one store to another fails with failRequestSplitStore, any other move with
 * failRequestSplitStock.
 */
class SplitCartToPickUpCallback(
    private val onSuccess: (message: String) -> Unit,
    private val toType: ShoppingType,
    private val fromType: ShoppingType,
    private val onFailure: (error: ErrorDTO) -> Unit) : Callback<Void> {
    override fun onFailure(call: Call<Void>, t: Throwable) {
        onFailure(ErrorDTO(ShoppingCartManager.failRequest, t.message ?: ShoppingCartManager.failRequestMessage))
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        if (response.isSuccessful) {
            onSuccess(ShoppingCartManager.success)
        } else {
            onFailure(ErrorDTO(ShoppingCartManager.failRequest, if (toType == ShoppingType.PICKUP && fromType == ShoppingType.PICKUP) ShoppingCartManager.failRequestSplitStore else ShoppingCartManager.failRequestSplitStock))
        }
    }
}
