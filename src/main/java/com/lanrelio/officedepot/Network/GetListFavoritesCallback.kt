/*
 * Turns the Retrofit result of the fetch-all-lists request into a (ListFavoritesResponseDTO?,
 * ErrorDTO?) callback. refreshWishLists relies on it, through getListFavorites, to rebuild the
 * cached lists.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.ListFavoritesResponseDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetListFavoritesCallback(private val responseListFavorites: (ListFavoritesResponseDTO?, ErrorDTO?) -> Unit) : Callback<ListFavoritesResponseDTO>  {
    override fun onFailure(call: Call<ListFavoritesResponseDTO>, t: Throwable) {
        val errorDTO = ErrorDTO(ListFavoritesManager.failRequest, t.message ?: ListFavoritesManager.failRequestMessage)
        responseListFavorites.invoke(null, errorDTO)
    }

    override fun onResponse(call: Call<ListFavoritesResponseDTO>, response: Response<ListFavoritesResponseDTO>) {
        // refreshWishLists only replaces its cache when this body is non-null, so a failed status
        // leaves the cached lists untouched.
        responseListFavorites.invoke(
            response.body(),
            if (response.isSuccessful) null
            else ErrorDTO(ListFavoritesManager.failRequest, ListFavoritesManager.failRequestServerMessage)
        )
    }
}
