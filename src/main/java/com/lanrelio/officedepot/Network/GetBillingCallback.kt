/*
 * Passes the billing-list request's outcome to one function as a BillingResponseDTO, an ErrorDTO,
 * or both null.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.BillingResponseDTO
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback which gets office Depot account billings
 */
class GetBillingCallback (private val responseBilling: (BillingResponseDTO?, ErrorDTO?) -> Unit): Callback<BillingResponseDTO> {
    // Error
    override fun onFailure(call: Call<BillingResponseDTO>, t: Throwable) {
        // A transport failure gives null data and an error whose message falls back to the general
        // failure text when the throwable has none.
        responseBilling(null, ErrorDTO(AccountManager.failRequest, if(t.message == null) AccountManager.failRequestMessage else t.message!!))
    }
    // On response
    override fun onResponse(call: Call<BillingResponseDTO>, response: Response<BillingResponseDTO>) {
        // For non-2xx codes the body is null and the error is the fixed server message; the
        // server's own error body is never read.
        responseBilling(response.body(), if(response.isSuccessful) null else ErrorDTO(AccountManager.failRequest, AccountManager.failRequestServerMessage))
    }
}
