/*
 * Turns the Retrofit result of the bulk add-products request into a call on the caller's
 * (ShoppingListDTO?, ErrorDTO?) lambda. A network failure passes null plus an error carrying the
 * throwable's message, or a fallback message when it has none.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.ShoppingListDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddMassiveProductsToFavoriteListCallback(private val responseListFavorites: (ShoppingListDTO?, ErrorDTO?) -> Unit) : Callback<ShoppingListDTO>  {
    override fun onFailure(call: Call<ShoppingListDTO>, t: Throwable) {
        val errorDTO = ErrorDTO(ListFavoritesManager.failRequest, t.message ?: ListFavoritesManager.failRequestMessage)
        responseListFavorites.invoke(null, errorDTO)
    }

    override fun onResponse(call: Call<ShoppingListDTO>, response: Response<ShoppingListDTO>) {
        // The error is non-null only for a non-2xx status, and Retrofit's body() is null in that
        // case, so callers get (list, null) or (null, error).
        responseListFavorites.invoke(
            response.body(),
            if (response.isSuccessful) null
            else ErrorDTO(ListFavoritesManager.failRequest, ListFavoritesManager.failRequestServerMessage)
        )
    }
}
