/*
 * Receives the list of months-interest financing options and routes it to successHandler. It
 * routes an ErrorDTO to failureHandler on a transport failure or a missing body.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.Payment.MonthsInterestFinancingDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class GetMonthsInterestFinancingCallback( private val successHandler: (monthsList: ArrayList<MonthsInterestFinancingDTO>) -> Unit,
                                          private val failureHandler: (error: ErrorDTO) -> Unit) : Callback<ArrayList<MonthsInterestFinancingDTO>> {

    override fun onFailure(call: Call<ArrayList<MonthsInterestFinancingDTO>>, t: Throwable) {

        this.failureHandler.invoke(ErrorDTO(type = StoresManager.failRequest, message = t.message ?: StoresManager.failRequestMessage))
    }

    override fun onResponse(call: Call<ArrayList<MonthsInterestFinancingDTO>>, response: Response<ArrayList<MonthsInterestFinancingDTO>>) {

        val monthsList = response.body()
        // An empty list is still a present body and so counts as success. Only a null body, as
        // with any non-2xx status, is treated as an error.
        monthsList?.let {

            this.successHandler.invoke(it)
        }?: run {

            this.failureHandler.invoke(PaymentManager.getAPIError(response.errorBody()))
        }
    }
}
