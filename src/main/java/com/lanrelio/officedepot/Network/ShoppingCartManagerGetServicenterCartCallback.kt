/*
 * Selects the servicenter carts from a cart-list response, keeping each cart whose channel
 * generation type name is "Servicentro App Occ" and whose membership flag is false. An error
 * response or a failed call is reported to onFailure as an ErrorDTO.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import com.lanrelio.officedepot.Network.Models.ShoppingCartResponseDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShoppingCartManagerGetServicenterCartCallback(val onSuccess: (shoppingCarts: ArrayList<ShoppingCart>) -> Unit, val onFailure: (error: ErrorDTO) -> Unit)
: Callback<ShoppingCartResponseDTO> {
    override fun onResponse(call: Call<ShoppingCartResponseDTO>, response: Response<ShoppingCartResponseDTO>) {
        if (response.isSuccessful && response.body() != null) {
            // The result is a new ArrayList, empty when carts is null or nothing matches; for
            // example, [occ(membership=true), occ(membership=false)] gives only the second cart.
            onSuccess(ArrayList((response.body()?.carts ?: ArrayList()).filter { item ->
                item.channelGenerationTypeData?.name == "Servicentro App Occ" && !item.membership }))
        } else {
            onFailure(ShoppingCartManager.getAPIError(response.errorBody()))
        }
    }

    override fun onFailure(call: Call<ShoppingCartResponseDTO>, t: Throwable) {
        val error = ErrorDTO(StoresManager.failRequest, t.message ?: StoresManager.failRequestMessage)
        onFailure(error)
    }
}
