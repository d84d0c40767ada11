/*
 * Passes the default-address request's outcome to one function as an AddressDTO, an ErrorDTO, or
 * both null.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback which gets default address
 */
class GetAddressDefaultCallback(private val responseAddress: (AddressDTO?, ErrorDTO?) -> Unit): Callback<AddressDTO> {
    // Error
    override fun onFailure(call: Call<AddressDTO>, t: Throwable) {
        // The fallback here is the general failure message, not the connection-failure text that
        // the add, delete and disable callbacks use.
        responseAddress(null, ErrorDTO(AccountManager.failRequest, if(t.message == null) AccountManager.failRequestMessage else t.message!!))
    }
    // On response
    override fun onResponse(call: Call<AddressDTO>, response: Response<AddressDTO>) {
        // For non-2xx Retrofit's body is null, so the caller gets null data with the generic
        // error; a 2xx with no content gives null for both.
        responseAddress(response.body(), if(response.isSuccessful) null else ErrorDTO(AccountManager.failRequest, AccountManager.failRequestServerMessage))
    }
}
