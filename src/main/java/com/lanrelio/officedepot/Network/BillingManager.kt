/*
 * Sends billing requests through the inherited billingClient: ITU validation, ITU deletion and
 * invoice emission. Each result comes back through a (result, error) lambda, and the object also
 * holds billing-flow state in public mutable fields. Every request method enqueues asynchronously
 * and maps a thrown failure to an ErrorDTO carrying the throwable's message. It maps a non-2xx
 * status to a generic server ErrorDTO.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.ITU
import com.lanrelio.officedepot.Network.Models.ModelViewUserData
import com.lanrelio.officedepot.Network.Models.RequestEmitInvoice
import com.lanrelio.officedepot.Network.Models.RequestValidateITU
import com.lanrelio.officedepot.Network.Models.ResponseDeleteITU
import com.lanrelio.officedepot.Network.Models.ResponseEmitInvoiceDTO
import com.lanrelio.officedepot.Network.Models.ResponseValidateITU

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object BillingManager : RequestManager() {

    /**
     * No request method here reads or writes this field or the four after it. They are state that
     * callers set and read across the billing flow, and because this is an object they last for
     * the whole process.
     */
    var saveModelBillingProcess: ResponseValidateITU? = null

    var listItu: ArrayList<ITU> = arrayListOf()

    var modelRequestEmitInvoice: RequestEmitInvoice = RequestEmitInvoice()

    var modelViewUserData = ModelViewUserData()

    var addressIdSelected: String = ""

    fun validateITU(validateITU: RequestValidateITU, responseValidate: (ResponseValidateITU?, ErrorDTO?) -> Unit) {
        // The result reaches the lambda later, on enqueue's callback, not as a return value, so
        // callers must continue their flow inside responseValidate.
        billingClient.validateItu(validateITU).enqueue(object: Callback<ResponseValidateITU>{
            override fun onFailure(call: Call<ResponseValidateITU>, t: Throwable) {
                val errorDTO = ErrorDTO(failRequest, t.message ?: failRequestServerConnectioMessage)
                responseValidate(null, errorDTO)
            }

            override fun onResponse(call: Call<ResponseValidateITU>, response: Response<ResponseValidateITU>) {
                // A 2xx status with a null body still passes a null error, so (null, null) means
                // success without content rather than failure.
                responseValidate(response.body(), if (response.isSuccessful) null else ErrorDTO(failRequest, failRequestServerMessage))
            }
        })
    }

    /**
     * Deletion takes the same RequestValidateITU type as validation but returns a
     * ResponseDeleteITU.
     */
    fun deleteITU(deleteITU: RequestValidateITU, responseValidate: (ResponseDeleteITU?, ErrorDTO?) -> Unit) {
        billingClient.deleteItus(deleteITU).enqueue(object: Callback<ResponseDeleteITU>{
            override fun onFailure(call: Call<ResponseDeleteITU>, t: Throwable) {
                val errorDTO = ErrorDTO(failRequest, t.message ?: failRequestServerConnectioMessage)
                responseValidate(null, errorDTO)
            }

            override fun onResponse(call: Call<ResponseDeleteITU>, response: Response<ResponseDeleteITU>) {
                responseValidate(response.body(), if (response.isSuccessful) null else ErrorDTO(failRequest, failRequestServerMessage))
            }
        })
    }

    /**
     * A null request is passed to billingClient unchanged, and this method does not check it.
     */
    fun emitInvoice(request: RequestEmitInvoice?, responseValidate: (ResponseEmitInvoiceDTO?, ErrorDTO?) -> Unit) {
        billingClient.emitInvoice(request).enqueue(object: Callback<ResponseEmitInvoiceDTO>{
            override fun onFailure(call: Call<ResponseEmitInvoiceDTO>, t: Throwable) {
                val errorDTO = ErrorDTO(failRequest, t.message ?: failRequestServerConnectioMessage)
                responseValidate(null, errorDTO)
            }

            override fun onResponse(call: Call<ResponseEmitInvoiceDTO>, response: Response<ResponseEmitInvoiceDTO>) {
                responseValidate(response.body(), if (response.isSuccessful) null else ErrorDTO(failRequest, failRequestServerMessage))
            }
        })
    }

    /**
     * Runs onComplete at once, on the caller's thread, with no network call.
     */
    fun fetchFAQs(onComplete: () -> Unit) {
        onComplete()
    }
}
