/*
 * Turns the Retrofit result of the own-list detail request into a call on the caller's
 * (ListFavoriteDetailResponseDTO?, ErrorDTO?) lambda. A network failure yields null plus an error
 * built from the throwable.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.ListFavoriteDetailResponseDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetDetailListFavoriteCallback(private val responseListFavorites: (ListFavoriteDetailResponseDTO?, ErrorDTO?) -> Unit) : Callback<ListFavoriteDetailResponseDTO>  {
    override fun onFailure(call: Call<ListFavoriteDetailResponseDTO>, t: Throwable) {
        val errorDTO = ErrorDTO(ListFavoritesManager.failRequest, t.message ?: ListFavoritesManager.failRequestMessage)
        responseListFavorites.invoke(null, errorDTO)
    }

    override fun onResponse(call: Call<ListFavoriteDetailResponseDTO>, response: Response<ListFavoriteDetailResponseDTO>) {
        // On a 2xx status the caller gets (body, null); otherwise Retrofit's body() is null and a
        // server-failure ErrorDTO is passed.
        responseListFavorites.invoke(
            response.body(),
            if (response.isSuccessful) null
            else ErrorDTO(ListFavoritesManager.failRequest, ListFavoritesManager.failRequestServerMessage)
        )
    }
}
