/*
 * Turns a billing-creation result into one call of the supplied function, with either a
 * BillingsDTO or a single ErrorDTO. Status 400 is decoded with Gson to take the server's first
 * error message, while every other status passes the body through with a fixed message on failure.
 */
package com.lanrelio.officedepot.Network

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.lanrelio.officedepot.Network.Models.BillingsDTO
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.ErrorResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddNewBillingCallback(private val responseAddBilling: (BillingsDTO?, ErrorDTO?) -> Unit) : Callback<BillingsDTO>{
    override fun onFailure(call: Call<BillingsDTO>, t: Throwable) {
        // The when has only an else branch, so every throwable takes this path.
        when (t) {
            else -> {
                val error = ErrorDTO(AccountManager.failRequest, t.message ?: AccountManager.failRequestServerConnectioMessage)
                responseAddBilling(null, error)
            }
        }
    }

    override fun onResponse(call: Call<BillingsDTO>, response: Response<BillingsDTO>) {
        val responseCode= response.code()
        var errorDto: ErrorDTO? = null
        if(responseCode==400){
            // Bad request: the server sends its error list in the body
            val gSon = Gson()
            // The anonymous TypeToken subclass captures the full ErrorResponse type that Gson
            // needs.
            val type = object : TypeToken<ErrorResponse>() {}.type
            // Any parse failure, including the NullPointerException from a missing error body,
            // yields null, so the generic message is used below.
            var errorResponse: ErrorResponse? = try {
                gSon.fromJson(response.errorBody()!!.charStream(), type)
            } catch (e: Exception) {
                null
            }

            if (!response.isSuccessful) {
                // An empty or absent errors list falls back to the generic server-failure message.
                errorDto = ErrorDTO(AccountManager.failRequest, errorResponse?.errors?.firstOrNull()?.message ?: AccountManager.failRequestServerMessage)
            }
            // The billing is always null on a 400, even when decoding succeeded.
            responseAddBilling(null, errorDto)

        }else {
            if (!response.isSuccessful) {
                errorDto = ErrorDTO(AccountManager.failRequest, AccountManager.failRequestServerMessage)
            }
            // Other non-2xx codes (e.g. 500) get the generic message; on success errorDto stays
            // null and the parsed body is passed.
            responseAddBilling(response.body(), errorDto)
        }

    }
}
