/*
 * Declares the Retrofit contract for membership purchase and upkeep: a client-credentials token
 * request, the membership product list, cart creation and entries, placing the membership order,
 * and reading or patching an existing membership. Each method only builds a Call, so nothing
 * reaches the server until the caller executes or enqueues it. The cart methods share an email and
 * cartId path pair, so the same pair must go to addProducto and then to one order method to act on
 * one cart. Every path starts with a slash, so Retrofit resolves it from the host root, not from
 * any path in the base URL.
 */
package com.lanrelio.officedepot.Network.Services

import com.lanrelio.officedepot.Network.Models.Membership.MSAccesToken
import com.lanrelio.officedepot.Network.Models.Membership.MSShoppingCart
import com.lanrelio.officedepot.Network.Models.Membership.MemberShipInfo
import com.lanrelio.officedepot.Network.Models.Membership.MembershipProductsDTO

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Default argument values here are filled in by Kotlin's generated default helpers, so only Kotlin
 * callers can omit them; Java callers must pass every argument.
 */
interface GGMembershipServices {

    /**
     * Client credentials travel as query parameters of a POST with no body; a Kotlin caller that
     * omits them gets the defaults, and passing null for any one drops that parameter from the
     * URL.
     */
    @POST("/authorizationserver/oauth/token")
    fun creatAccesToken(
        @Query("grant_type") grant_type: String? = "client_credentials",
        @Query("redirect_uri") redirect_uri: String? = "https://api.shop.example/authorizationserver/oauth/token",
        @Query("client_id") client_id: String? = "YOUR_CLIENT_ID",
        @Query("client_secret") client_secret: String? = "YOUR_CLIENT_SECRET"
    ): Call<MSAccesToken>

    @GET("/occ/v2/officedepot/products/productsMemberShip")
    fun getMembershipProducts(

    ): Call<MembershipProductsDTO>

    /**
     * hiddenCart is sent as the text true unless overridden; a null email makes Retrofit throw
     * when the request is built, since path values must not be null.
     */
    @POST("/occ/v2/mc/officedepot/users/{email}/carts")
    fun creatShoppingCart(
        @Path("email") email: String?,
        @Query("access_token") accessToken: String?,
        @Query("hiddenCart") hiddenCart: Boolean = true
    ): Call<MSShoppingCart>

    /**
     * The membership flags are plain strings, so the caller supplies their exact text; any null
     * one is simply left out of the query.
     */
    @POST("/occ/v2/mc/officedepot/users/{email}/carts/{cartId}/WEB/entries")
    fun addProducto(
        @Path("email") email: String?,
        @Path("cartId") cartId: String?,
        @Query("nameMembership") nameMembership: String?,
        @Query("frequencyMembership") frequencyMembership: String?,
        @Query("isMemberShip") isMemberShip: String?,
        @Query("code") code: String?
    ): Call<Any>

    /**
     * Splits the payment between URL and body: addresses, holder and card type ride in the query,
     * while card number, expiry and ccv go as form fields in the body. Unlike the two
     * membershipOrders methods, this one posts to membershipStore and also takes a
     * paymentDetailsId.
     */
    @FormUrlEncoded
    @POST("/occ/v2/officedepot/membership/users/{email}/carts/{cartId}/membershipStore")
    fun createOrderStore(
        @Path("email") email: String?,
        @Path("cartId") cartId: String?,
        @Query("deliveryModeCode") deliveryModeCode: String? = "ODM",
        @Query("fields") fields: String? = "FULL",
        @Query("saveInAccount") saveInAccount: String? = "true",
        @Query("shippingAddress") idAddress: String?,
        @Query("billingAddress") idBilling: String?,
        @Query("accountHolderName") holderName: String?,
        @Query("cardType") cardType: String?,
        @Field("cardNumber") cardNumber: String?,
        @Field("expiryMonth") expiryMonth: String?,
        @Field("expiryYear") expiryYear: String?,
        @Field("ccv") ccv: String?,
        @Query("paymentDetailsId") paymentDetailsId: String?
    ): Call<Any>

    /**
     * Shares its endpoint with createOrderDataSave; this variant sends a new card's number, expiry
     * and ccv as form fields, while createOrderDataSave sends a saved paymentDetailsId plus
     * securityCode instead.
     */
    @FormUrlEncoded
    @POST("/occ/v2/officedepot/membership/users/{email}/carts/{cartId}/membershipOrders")
    fun createOrderNewPaymentData(
        @Path("email") email: String?,
        @Path("cartId") cartId: String?,
        @Query("deliveryModeCode") deliveryModeCode: String? = "ODM",
        @Query("fields") fields: String? = "FULL",
        @Query("saveInAccount") saveInAccount: String? = "true",
        @Query("shippingAddress") idAddress: String?,
        @Query("billingAddress") idBilling: String?,
        @Query("accountHolderName") holderName: String?,
        @Query("cardType") cardType: String?,
        @Field("cardNumber") cardNumber: String?,
        @Field("expiryMonth") expiryMonth: String?,
        @Field("expiryYear") expiryYear: String?,
        @Field("ccv") ccv: String?,
        @Query("codeType") codeType: String? ="sr"
    ): Call<Any>

    /**
     * securityCode is the only form field, so the encoded body carries just that value and
     * everything else goes in the URL.
     */
    @FormUrlEncoded
    @POST("/occ/v2/officedepot/membership/users/{email}/carts/{cartId}/membershipOrders")
    fun createOrderDataSave(
        @Path("email") email: String?,
        @Path("cartId") cartId: String?,
        @Query("deliveryModeCode") deliveryModeCode: String? = "ODM",
        @Query("fields") fields: String? = "FULL",
        @Query("saveInAccount") saveInAccount: String? = "true",
        @Query("shippingAddress") idAddress: String?,
        @Query("billingAddress") idBilling: String?,
        @Query("paymentDetailsId") paymentDetailsId: String?,
        @Field("securityCode") securityCode: String?,
        @Query("codeType") codeType: String? ="sr"

    ): Call<Any>

    /**
     * The update methods below declare Call<Any>, so their results reach the caller without a
     * typed model, while this read decodes into MemberShipInfo.
     */
    @GET("/occ/v2/officedepot/membership/{email}/memberShipInfo")
    fun getMembership(
        @Path("email") email: String?,
        @Query("channel") channel: String? = "APP",
        @Query("fields") fields: String? = "FULL"
    ): Call<MemberShipInfo>

    /**
     * All three identifiers are path segments, so each must be non-null; the PATCH declares no
     * body.
     */
    @PATCH("/occ/v2/officedepot/membership/{email}/updateBilling/{idMemberShip}/{idBilling}")
    fun updateBillingData(
        @Path("email") email: String?,
        @Path("idMemberShip") idMemberShip: String?,
        @Path("idBilling") idBilling: String?
    ): Call<Any>

    @PATCH("/occ/v2/officedepot/membership/updateStatus/{idMemberShip}")
    fun updateStatusMembership(
        @Path("idMemberShip") idMemberShip: String?,
    ): Call<Any>

    @PATCH("/occ/v2/officedepot/membership/reactive/membership/{idMemberShip}")
    fun reactiveMembership(
        @Path("idMemberShip") idMemberShip: String?
    ): Call<Any>

    /**
     * Retrofit URL-encodes each of the four values before inserting them, so a name containing
     * spaces or a slash stays inside its own segment.
     */
    @PATCH("/occ/v2/officedepot/membership/updateRecurrency/{idMemberShip}/{nameMemberShip}/{msProdcutName}/{msCodeProduct}")
    fun updateMembership(
        @Path("idMemberShip") idMemberShip: String?,
        @Path("nameMemberShip") nameMemberShip: String?,
        @Path("msProdcutName") msProdcutName: String?,
        @Path("msCodeProduct") msCodeProduct: String?
    ): Call<Any>

    /**
     * The Kotlin parameter ccv is sent under the form name securityCode here, not ccv as in the
     * order methods.
     */
    @FormUrlEncoded
    @POST("/occ/v2/officedepot/membership/users/{email}/{idMemberShip}/registerCard")
    fun updatePaymentData(
        @Path("email") email: String?,
        @Path("idMemberShip") idMemberShip: String?,
        @Query("accountHolderName") holderName: String?,
        @Query("cardType") cardType: String?,
        @Field("cardNumber") cardNumber: String?,
        @Field("expiryMonth") expiryMonth: String?,
        @Field("expiryYear") expiryYear: String?,
        @Field("securityCode") ccv: String?
    ): Call<Any>

    /**
     * Picks an existing card by paymentDetailsId, so only the security code travels in the form
     * body.
     */
    @FormUrlEncoded
    @POST("/occ/v2/officedepot/membership/users/{email}/{idMemberShip}/validateCard")
    fun updatePaymentDataSelect(
        @Path("email") email: String?,
        @Path("idMemberShip") idMemberShip: String?,
        @Query("paymentDetailsId") paymentDetailsId: String?,
        @Field("securityCode") ccv: String?
    ): Call<Any>

}
