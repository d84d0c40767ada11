/*
 * Turns the Retrofit result of the clean-list request into a (String?, ErrorDTO?) callback, but
 * only after the cached wish lists have been reloaded from the server.
 */
package com.lanrelio.officedepot.Network

import android.app.Activity
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CleanWishListCallback(
    private val responseListFavorites: (String?, ErrorDTO?) -> Unit,
    private val mContext: Activity
) : Callback<Void>  {
    override fun onFailure(call: Call<Void>, t: Throwable) {
        val errorDTO = ErrorDTO(ListFavoritesManager.failRequest, t.message ?: ListFavoritesManager.failRequestMessage)
        responseListFavorites.invoke(null, errorDTO)
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        // The refresh runs on every HTTP response, including failed ones. Because the caller's
        // lambda runs inside it, the caller sees fresh cached lists. A network failure skips the
        // refresh.
        ListFavoritesManager.refreshWishLists(mContext) {
            responseListFavorites.invoke(
                ListFavoritesManager.success,
                if (response.isSuccessful) null
                else ErrorDTO(ListFavoritesManager.failRequest, ListFavoritesManager.failRequestServerMessage)
            )
        }
    }
}
