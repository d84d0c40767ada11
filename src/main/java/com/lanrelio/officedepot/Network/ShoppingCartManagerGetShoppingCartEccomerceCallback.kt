/*
 * Picks one ecommerce cart from a cart-list response and passes it to onSuccess. If no cart
 * qualifies, the response is an error, or the call fails, onFailure is called instead. Each of
 * these three cases builds its ErrorDTO from a different source.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import com.lanrelio.officedepot.Network.Models.ShoppingCartResponseDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShoppingCartManagerGetShoppingCartEccomerceCallback(
    private val onFailure: (error: ErrorDTO) -> Unit,
    val onSuccess: (shoppingCart: ShoppingCart) -> Unit) : Callback<ShoppingCartResponseDTO> {
    override fun onResponse(call: Call<ShoppingCartResponseDTO>, response: Response<ShoppingCartResponseDTO>) {
        if (response.isSuccessful && response.body() != null) {
            // First cart that is neither a servicenter cart nor a membership cart
            val shoppingCart = (response.body()?.carts ?: ArrayList()).filter { item ->
                item.channelGenerationTypeData?.name != "Servicentro App Occ" && !item.membership }.firstOrNull()
            // Finding no match counts as a failure here, so with carts [occ, membership] the
            // generic request-failure ErrorDTO is sent. A cart with null channelGenerationTypeData
            // passes the != test and can be chosen.
            if (shoppingCart != null) {
                onSuccess(shoppingCart)
            } else {
                onFailure(ErrorDTO(StoresManager.failRequest, StoresManager.failRequestMessage))
            }
        } else {
            onFailure(ShoppingCartManager.getAPIError(response.errorBody()))
        }
    }

    override fun onFailure(call: Call<ShoppingCartResponseDTO>, t: Throwable) {
        val error = ErrorDTO(StoresManager.failRequest, t.message ?: StoresManager.failRequestMessage)
        onFailure(error)
    }
}
