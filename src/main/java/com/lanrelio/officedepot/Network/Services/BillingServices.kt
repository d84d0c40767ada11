/*
 * Retrofit declarations for invoicing: emitting an invoice and validating or deleting ITU entries,
 * each a POST with a request body that returns a Call the caller must execute or enqueue.
 */
package com.lanrelio.officedepot.Network.Services

import com.lanrelio.officedepot.Network.Models.RequestEmitInvoice
import com.lanrelio.officedepot.Network.Models.RequestValidateITU
import com.lanrelio.officedepot.Network.Models.ResponseDeleteITU
import com.lanrelio.officedepot.Network.Models.ResponseEmitInvoiceDTO
import com.lanrelio.officedepot.Network.Models.ResponseValidateITU

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface BillingServices {

    /**
     * The body is nullable here, unlike the other two methods.
     */
    @POST("/facturacion/invorch/invoicingOrch/emitInvoice")
    fun emitInvoice(@Body emitInvoice:RequestEmitInvoice?): Call<ResponseEmitInvoiceDTO>

    @POST("/facturacion/invorch/invoicingOrch/validateItu")
    fun validateItu(@Body validate:RequestValidateITU): Call<ResponseValidateITU>

    /**
     * Reuses the validation request type as the body for deletion.
     */
    @POST("/facturacion/invorch/invoicingOrch/deleteItus")
    fun deleteItus(@Body delete:RequestValidateITU): Call<ResponseDeleteITU>
}
