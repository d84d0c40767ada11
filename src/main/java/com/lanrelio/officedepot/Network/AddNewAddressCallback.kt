/*
 * Adapts a Retrofit callback for an AddressDTO request into one caller-supplied function taking
 * the address, a list of errors and a diagnostic string; each of the two paths calls it once.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 *  Callback which adds a new Office Depot address
 */
class AddNewAddressCallback (private val responseAddAddress: (AddressDTO?, ArrayList<ErrorDTO>?, String?) -> Unit): Callback<AddressDTO> {
    // Error
    override fun onFailure(call: Call<AddressDTO>, t: Throwable) {
        // A transport failure becomes a single ErrorDTO, with the throwable's message if present,
        // else the connection-failure text.
        val errorDto = ErrorDTO(AccountManager.failRequest, if(t.message != null) t.message!! else AccountManager.failRequestServerConnectioMessage)
        val errorList = arrayListOf(errorDto)
        // When the cause is null, Kotlin's toString gives the text "null" instead of throwing.
        responseAddAddress(null, errorList, t.cause.toString())
    }
    // On response
    override fun onResponse(call: Call<AddressDTO>, response: Response<AddressDTO>) {
        // For non-2xx codes Retrofit's body() is null, and the errors are parsed from the error
        // body; the raw response's text always goes third.
        responseAddAddress(response.body(), if(response.isSuccessful) null else AccountManager.getAPIErrors(response.errorBody()), response.raw().toString())
    }
}
