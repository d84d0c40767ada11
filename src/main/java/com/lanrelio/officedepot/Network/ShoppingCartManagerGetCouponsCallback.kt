/*
 * Reports a coupons request through a single lambda that takes a nullable result and a nullable
 * error, so the caller must check both arguments.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.CouponsResponseDTO
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShoppingCartManagerGetCouponsCallback(
    private val responseCouponsDTO: (couponsResponseDTO: CouponsResponseDTO?, error: ErrorDTO?) -> Unit) : Callback<CouponsResponseDTO> {
    override fun onFailure(call: Call<CouponsResponseDTO>, t: Throwable) {
        responseCouponsDTO(null, ErrorDTO(ShoppingCartManager.failRequest, t.message ?: ShoppingCartManager.failRequestMessage))
    }

    override fun onResponse(call: Call<CouponsResponseDTO>, response: Response<CouponsResponseDTO>) {
        // On a non-successful status Retrofit's body() is null and the error carries a fixed
        // server message, not the error body's content; a successful reply with no body yields
        // (null, null).
        responseCouponsDTO(response.body(), if (response.isSuccessful) null else ErrorDTO(ShoppingCartManager.failRequest, ShoppingCartManager.failRequestServerMessage))
    }
}
