/*
 * Keeps only the membership carts from a cart-list response and passes them to onSuccess as a new
 * ArrayList. An error response or a transport failure reaches onFailure as an ErrorDTO.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import com.lanrelio.officedepot.Network.Models.ShoppingCartResponseDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShoppingCartManagerGetMemberShipCartCallback(val onSuccess: (shoppingCarts: ArrayList<ShoppingCart>) -> Unit, val onFailure: (error: ErrorDTO) -> Unit)
: Callback<ShoppingCartResponseDTO> {
    override fun onResponse(call: Call<ShoppingCartResponseDTO>, response: Response<ShoppingCartResponseDTO>) {
        if (response.isSuccessful && response.body() != null) {
            // A null carts list becomes empty, so a successful reply still calls onSuccess,
            // possibly with an empty list; for example, carts [A(membership=false),
            // B(membership=true)] give [B].
            onSuccess(ArrayList((response.body()?.carts ?: ArrayList()).filter { it.membership }))
        } else {
            onFailure(ShoppingCartManager.getAPIError(response.errorBody()))
        }
    }

    override fun onFailure(call: Call<ShoppingCartResponseDTO>, t: Throwable) {
        val error = ErrorDTO(StoresManager.failRequest, t.message ?: StoresManager.failRequestMessage)
        onFailure(error)
    }
}
