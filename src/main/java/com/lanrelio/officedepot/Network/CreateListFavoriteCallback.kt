/*
 * Turns the Retrofit result of the create-list request into a call on the caller's
 * (ShoppingListDTO?, ErrorDTO?) lambda.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.ShoppingListDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateListFavoriteCallback(private val responseListFavorites: (ShoppingListDTO?, ErrorDTO?) -> Unit) : Callback<ShoppingListDTO>  {
    override fun onFailure(call: Call<ShoppingListDTO>, t: Throwable) {
        val errorDTO = ErrorDTO(ListFavoritesManager.failRequest, t.message ?: ListFavoritesManager.failRequestMessage)
        responseListFavorites.invoke(null, errorDTO)
    }

    override fun onResponse(call: Call<ShoppingListDTO>, response: Response<ShoppingListDTO>) {
        // Retrofit's body() is null on a non-2xx status. createWishListBs treats that null as
        // "list already exists" without looking at the error.
        responseListFavorites.invoke(
            response.body(),
            if (response.isSuccessful) null
            else ErrorDTO(ListFavoritesManager.failRequest, ListFavoritesManager.failRequestServerMessage)
        )
    }
}
