/*
 * Passes the fiscal regime lookup result to a handler as a RegimenFiscalDTO or an ErrorDTO. The
 * two arguments are not exclusive: a failed reply gives (null, error), a successful one gives
 * (body, null), and a successful empty reply gives (null, null).
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.RegimenFiscalDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegimenFiscalCallback(private val responseHandler:(RegimenFiscalDTO?, ErrorDTO?) -> Unit): Callback<RegimenFiscalDTO>{
    override fun onFailure(call: Call<RegimenFiscalDTO>, t: Throwable) {
        var errorDTO = ErrorDTO(AccountManager.failRequest, t.message?:AccountManager.failRequestMessage)
        responseHandler.invoke(null, errorDTO)
    }

    override fun onResponse(call: Call<RegimenFiscalDTO>, response: Response<RegimenFiscalDTO>) {
        var errorDTO: ErrorDTO? = null
        if(!response.isSuccessful) {
            errorDTO = ErrorDTO(AccountManager.failRequest, AccountManager.failRequestServerMessage)
        }
        responseHandler.invoke(response.body(), errorDTO)

    }
}
