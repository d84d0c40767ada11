/*
 * Passes the address-list request's outcome to one function as an AddressResponseDTO, an ErrorDTO,
 * or both null.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.AddressResponseDTO
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback which gets office Depot account addresses
 */
class GetAddressesCallback(private val responseAddress: (AddressResponseDTO?, ErrorDTO?) -> Unit): Callback<AddressResponseDTO> {
    // Error
    override fun onFailure(call: Call<AddressResponseDTO>, t: Throwable) {
        // A transport failure gives null data and an error whose message falls back to the general
        // failure text when the throwable has none.
        responseAddress(null, ErrorDTO(AccountManager.failRequest, if(t.message == null) AccountManager.failRequestMessage else t.message!!))
    }
    // On response
    override fun onResponse(call: Call<AddressResponseDTO>, response: Response<AddressResponseDTO>) {
        // The body is forwarded whatever the status, but Retrofit leaves it null for non-2xx
        // codes, which also get the generic server error.
        responseAddress(response.body(), if(response.isSuccessful) null else ErrorDTO(AccountManager.failRequest, AccountManager.failRequestServerMessage))
    }

}
