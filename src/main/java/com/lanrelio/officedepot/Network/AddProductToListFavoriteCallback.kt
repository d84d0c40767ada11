/*
 * Turns the Retrofit result of the add-one-product request, which has no response body, into a
 * call on the caller's (String?, ErrorDTO?) lambda.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddProductToListFavoriteCallback(private val responseListFavorites: (String?, ErrorDTO?) -> Unit) : Callback<Void>  {
    override fun onFailure(call: Call<Void>, t: Throwable) {
        val errorDTO = ErrorDTO(ListFavoritesManager.failRequest, t.message ?: ListFavoritesManager.failRequestMessage)
        responseListFavorites.invoke(null, errorDTO)
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        // Every HTTP response passes ListFavoritesManager.success as the first argument, even a
        // failed one, so only the error argument tells success from failure.
        responseListFavorites.invoke(
            ListFavoritesManager.success,
            if (response.isSuccessful) null
            else ErrorDTO(ListFavoritesManager.failRequest, ListFavoritesManager.failRequestServerMessage)
        )
    }
}
