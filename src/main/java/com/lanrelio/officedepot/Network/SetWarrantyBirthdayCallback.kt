package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports the birthday saved for the warranty; failures carry the errors and a text form of the
 * cause or raw response, as PayWithCreditCardCallback does.
 */
class SetWarrantyBirthdayCallback(private val failureHandler: (errors: ArrayList<ErrorDTO>, request: String) -> Unit,
                                  private val successHandler: () -> Unit) : Callback<Void> {

    override fun onFailure(call: Call<Void>, t: Throwable) {
        failureHandler(arrayListOf(ErrorDTO(PaymentManager.failRequest, t.message ?: PaymentManager.failRequestServerConnectioMessage)), "${t.cause}")
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        if (response.isSuccessful) successHandler() else failureHandler(PaymentManager.getAPIErrors(response.errorBody()), "${response.raw()}")
    }
}
