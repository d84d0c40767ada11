/*
 * Declares PayPal REST calls for one-off payments, billing-agreement tokens and agreements,
 * financing options and OAuth tokens. Paths have no leading slash, so Retrofit appends them to the
 * base URL's own path. No method declares a header parameter, so any authorization has to come
 * from the client these calls are built on.
 */
package com.lanrelio.officedepot.Network.Services

import com.lanrelio.officedepot.Network.Models.Paypal.CalculatedFinancingOptionsDTO
import com.lanrelio.officedepot.Network.Models.Paypal.CalculatedFinancingResponse
import com.lanrelio.officedepot.Network.Models.Paypal.PayPalAgreementsDTO
import com.lanrelio.officedepot.Network.Models.Paypal.PayPalAgreementsResponseDTO
import com.lanrelio.officedepot.Network.Models.Paypal.PayPalBillinAgreementsdDTO
import com.lanrelio.officedepot.Network.Models.Paypal.PayPalBillingAgreementsResponse
import com.lanrelio.officedepot.Network.Models.Paypal.PayPalPaymentDTO
import com.lanrelio.officedepot.Network.Models.Paypal.PayPalPaymentResponseDTO
import com.lanrelio.officedepot.Network.Models.Paypal.PayPalTokenDTO

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface GGPaypalServices {
    /**
     * Each DTO is serialized into the request body by the converter configured on the Retrofit
     * instance.
     */
    @POST("v1/payments/payment")
    fun payment(@Body body: PayPalPaymentDTO):  Call<PayPalPaymentResponseDTO>

    @POST("v1/billing-agreements/agreement-tokens")
    fun agreementsTokens(@Body body: PayPalAgreementsDTO): Call<PayPalAgreementsResponseDTO>

    /**
     * tokenID fills the token_id segment under billing-agreements; a null value makes request
     * building fail.
     */
    @POST("v1/billing-agreements/{token_id}/agreements")
    fun agreements(@Path("token_id") tokenID: String?,
                   @Body body: PayPalBillinAgreementsdDTO): Call<PayPalBillingAgreementsResponse>

    @POST("v1/credit/calculated-financing-options")
    fun calculatedFinancingOptions(@Body body: CalculatedFinancingOptionsDTO): Call<CalculatedFinancingResponse>

    /**
     * Both values are sent as form fields in the body; a null one is omitted.
     */
    @FormUrlEncoded
    @POST("v1/oauth2/token")
    fun creatToken(
        @Field("grant_type") grant_type: String?,
        @Field("content_type") content_type: String?
    ): Call<PayPalTokenDTO>
}
