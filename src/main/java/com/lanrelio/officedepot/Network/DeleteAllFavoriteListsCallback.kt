/*
 * Turns the Retrofit result of the delete-several-lists request, which has no body, into a call on
 * the caller's (String?, ErrorDTO?) lambda.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteAllFavoriteListsCallback(private val responseListFavorites: (String?, ErrorDTO?) -> Unit) : Callback<Void> {

    override fun onFailure(call: Call<Void>, t: Throwable) {
        val errorDTO = ErrorDTO(ListFavoritesManager.failRequest, t.message ?: ListFavoritesManager.failRequestMessage)
        responseListFavorites.invoke(null, errorDTO)
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        // The first argument is the success constant even when the status is unsuccessful. A null
        // error is the only sign that the request succeeded.
        responseListFavorites.invoke(
            ListFavoritesManager.success,
            if (response.isSuccessful) null
            else ErrorDTO(ListFavoritesManager.failRequest, ListFavoritesManager.failRequestServerMessage)
        )
    }
}
