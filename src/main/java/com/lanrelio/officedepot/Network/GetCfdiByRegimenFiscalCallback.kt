/*
 * Passes the outcome of a CFDI lookup to one function as a CFDIResponseDTO, an ErrorDTO, or both
 * null.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.CFDIResponseDTO
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback which gets the CFDI options for a regimen fiscal
 */
class GetCfdiByRegimenFiscalCallback (private val responseBilling: (CFDIResponseDTO?, ErrorDTO?) -> Unit): Callback<CFDIResponseDTO> {
    // Error
    override fun onFailure(call: Call<CFDIResponseDTO>, t: Throwable) {
        // A transport failure gives null data and an error whose message falls back to the general
        // failure text when the throwable has none.
        responseBilling(null, ErrorDTO(AccountManager.failRequest, if(t.message == null) AccountManager.failRequestMessage else t.message!!))
    }
    // On response
    override fun onResponse(call: Call<CFDIResponseDTO>, response: Response<CFDIResponseDTO>) {
        // A 2xx response passes the parsed body with a null error; any other code passes a null
        // body and the generic server message.
        responseBilling(response.body(), if(response.isSuccessful) null else ErrorDTO(AccountManager.failRequest, AccountManager.failRequestServerMessage))
    }
}
