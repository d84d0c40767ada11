/*
 * Declares the Retrofit HTTP contract for checkout: managing saved payments, applying coupons and
 * wallet points, assigning a delivery address, looking up bank promotions and installments, and
 * placing orders through several payment routes. Retrofit builds an implementation from the
 * interface, and each method only returns an unstarted Call. The caller must execute or enqueue
 * that Call before any request is sent. Every method puts the user's email in the path and sends
 * access_token as a query parameter rather than a header. Order-placing methods all return
 * PaymentCreditCardResponseDTO, while coupon, address and promotion lookups return the
 * recalculated ShoppingCart.
 */
package com.lanrelio.officedepot.Network.Services

import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.BodyForCreditCartV2
import com.lanrelio.officedepot.Network.Models.BodyPayment3ds
import com.lanrelio.officedepot.Network.Models.CouponsList
import com.lanrelio.officedepot.Network.Models.OrderDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.Payment.MonthsInterestFinancingDTO
import com.lanrelio.officedepot.Network.Models.Payment.PaymentCreditCardResponseDTO
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodsDTO
import com.lanrelio.officedepot.Network.Models.Paypal.PayPalPaymentDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.ArrayList

interface GGPaymentServices {

    /**
     * Marks the saved payment given by paymentid as the user's default. With Call<Void> the
     * response body is discarded, so success can only be read from the HTTP status of the
     * Response.
     */
    @PATCH("/occ/v2/mc/officedepot/users/{email}/defaultpaymentdetails/{paymentid}")
    fun defaultPayment(
            @Path("email") mail: String?,
            @Path("paymentid") paymentID: String?,
            @Query("access_token") access_token: String?
    ): Call<Void>

    /**
     * Applies the coupons in the body together with a wallet-points amount and returns the
     * recalculated cart. walletPoints is converted with Double.toString, so 150.0 is sent as
     * walletPoints=150.0, and null omits it. When a Kotlin caller leaves fields out, it defaults
     * to FULL. Passing null explicitly drops fields from the query.
     */
    @POST("/occ/v2/mc/officedepot/users/{email}/carts/{cart_id}/OCC/addcouponce")
    fun addCouponLoyalty(
            @Path("email") email: String?,
            @Path("cart_id") cart_id: String?,
            @Body couponsList: CouponsList,
            @Query("walletPoints") walletPoints: Double?,
            @Query("access_token") access_token: String?,
            @Query("fields") fields: String? = "FULL"
    ): Call<ShoppingCart>

    /**
     * Deletes a saved payment. defaultPaymentInf and saved are non-null Booleans, so they always
     * appear in the query as true or false. The nullable flags in other methods disappear when
     * null.
     */
    @DELETE("/occ/v2/mc/officedepot/users/{email}/paymentdetails/{paymentid}")
    fun removePaymentMethod(
            @Path("email") mail: String?,
            @Path("paymentid") paymentID: String?,
            @Query("access_token") access_token: String?,
            @Query("defaultPaymentInf") defaultPaymentInf: Boolean,
            @Query("saved") saved: Boolean
    ): Call<Void>

    /**
     * A GET that takes the chosen addressId and returns the whole cart instead of Void, so totals
     * can be refreshed from this one response. A null addressId sends the request without that
     * parameter.
     */
    @GET("/occ/v2/mc/officedepot/users/{email}/carts/{cartId}/checkout/OCC/dynamicorder")
    fun dynamicAddressDelivery(
            @Path("email") email: String?,
            @Path("cartId") cartId: String?,
            @Query("access_token") access_token: String?,
            @Query("addressId") addressId: String?,
            @Query("fields") fields: String? = "FULL"
    ): Call<ShoppingCart>

    /**
     * Assigns delivery by reference, using an addressId, a storeName or an idLocker plus a postal
     * code, with shoppingType filling the last path segment. Nullable queries left null are
     * omitted, so a caller can fill only the ones its case needs. The result is only the HTTP
     * status.
     */
    @POST("/occ/v2/mc/officedepot/users/{email}/carts/{cartId}/checkout/APP/address/{shoppingType}")
    fun copyAddressDelivery(
            @Path("email") email: String?,
            @Path("cartId") cartId: String?,
            @Path("shoppingType") shoppingType: String?,
            @Query("access_token") access_token: String?,
            @Query("addressId") addressId: String?,
            @Query("storeName") storeName: String?,
            @Query("idLocker") idLocker: String?,
            @Query("codigoPostal") codigoPostal: String?
    ): Call<Void>

    /**
     * Uses the same path template as copyAddressDelivery, with the placeholder named mail, but
     * sends every address field as a query parameter and returns the stored AddressDTO. Query
     * names such as region.isocode and country.isocode are sent literally with the dot, because
     * Retrofit does not nest them. The Kotlin name busnessActvity maps to the query name
     * busnessActivity.
     */
    @POST("/occ/v2/mc/officedepot/users/{mail}/carts/{cartId}/checkout/APP/address/{shoppingType}")
    fun copyAddressFastDelivery(
            @Path("mail") mail: String?,
            @Path("cartId") cartId: String?,
            @Path("shoppingType") shoppingType: String?,
            @Query("access_token") access_token: String?,
            @Query("codigoPostal") codigoPostal: String?,
            @Query("firstName") firstName: String?,
            @Query("middleName") middleName: String?,
            @Query("lastName") lastName: String?,
            @Query("phoneNumber") phoneNumber: String?,
            @Query("postalCode") postalCode: String?,
            @Query("streetName") streetName: String?,
            @Query("betweenStreet1") betweenStreet1: String?,
            @Query("betweenStreet2") betweenStreet2: String?,
            @Query("streetNumber") streetNumber: String?,
            @Query("district") district: String?,
            @Query("town") town: String?,
            @Query("townCity") townCity: String?,
            @Query("region.isocode") regionisocode: String?,
            @Query("reference") reference: String?,
            @Query("saveInAddressBook") saveInAddressBook: Boolean?,
            @Query("busnessActivity") busnessActvity: String?,
            @Query("country.isocode") countryisocode: String?,
            @Query("defaultAddress") defaultAddress: Boolean?
    ): Call<AddressDTO>

    /**
     * Takes the same card number and type as getBankingBin but calls binbanking and returns a list
     * of installment options instead of a cart. An empty list is a valid result that callers need
     * to handle.
     */
    @GET("/occ/v2/mc/officedepot/users/{email}/carts/{cart_id}/promotionbank/binbanking")
    fun getMonthsInterest(
            @Path("email") email: String?,
            @Path("cart_id") cart_id: String?,
            @Query("access_token") access_token: String?,
            @Query("creditCardNumber") creditCardNumber: String?,
            @Query("creditCardType") creditCardType: String?
    ): Call<ArrayList<MonthsInterestFinancingDTO>>

    /**
     * Checks the card against the cart's bank promotions and returns the updated cart, with fields
     * defaulting to FULL. The Kotlin names cartId and accessToken differ from the placeholder and
     * query names, and only the annotation values reach the URL.
     */
    @GET("/occ/v2/mc/officedepot/users/{email}/carts/{cart_id}/promotionbank/cartbankpromotion")
    fun getBankingBin(
            @Path("email") email: String?,
            @Path("cart_id") cartId: String?,
            @Query("access_token") accessToken: String?,
            @Query("creditCardNumber") creditCardNumber: String?,
            @Query("creditCardType") creditCardType: String?,
            @Query("fields") fields: String? = "FULL"
    ): Call<ShoppingCart>

    /**
     * Returns all of the user's saved payment details in one PaymentMethodsDTO. Unlike the other
     * GETs in this interface, it sends no fields parameter.
     */
    @GET("/occ/v2/mc/officedepot/users/{email}/paymentdetails")
    fun getPaymentsMethods(
            @Path("email") mail: String?,
            @Query("access_token") access_token: String?
    ): Call<PaymentMethodsDTO>

    @GET("/occ/v2/mc/officedepot/users/{emial}/paymentdetailsPaypal")
    fun getLastOrderPayPal(
            @Path("emial") emial: String?,
            @Query("access_token") access_token: String?,
            @Query("fields") fields: String?
    ): Call<OrderDetailResponseDTO>

    /**
     * Places a card order with coupons in the body. Card data, invoice fields (rfc, cfdi, shcpt,
     * razonSocial, the Factura names) and recipient names all go as query parameters.
     * digitalPrinting is non-null and always sent, while every other string or flag is dropped
     * when null, so the request carries only the values the caller filled. movileSystem defaults
     * to Android.
     */
    @POST("/occ/v2/mc/officedepot/users/{email}/carts/{cartId}/orders")
    fun payWhitCreditCard(
            @Path("email") mail: String?,
            @Path("cartId") cartId: String?,
            @Body couponsList: CouponsList,
            @Query("access_token") access_token: String?,
            @Query("pickupStore") pickupStore: String?,
            @Query("deliveryModeCode") deliveryModeCode: String?,
            @Query("codeType") codeType: String?,
            @Query("nameType") nameType: String?,
            @Query("holderName") holderName: String?,
            @Query("cardType") cardType: String?,
            @Query("billingAddress") billingAddress: String?,
            @Query("cardNumber") cardNumber: String?,
            @Query("expiryMonth") expiryMonth: String?,
            @Query("expiryYear") expiryYear: String?,
            @Query("cvv") cvv: String?,
            @Query("previouslySavedCard") previouslySavedCard: Boolean?,
            @Query("saveInAccount") saveInAccount: Boolean?,
            @Query("billingInformation") billingInformation: Boolean?,
            @Query("rfc") rfc: String?,
            @Query("cfdi") cfdi: String?,
            @Query("shcpt") shcpt: String?,
            @Query("razonSocial") razonSocial: String?,
            @Query("nameReceives") nameReceives: String?,
            @Query("middleNameReceives") middleNameReceives: String?,
            @Query("lastNameReceives") lastNameReceives: String?,
            @Query("phoneReceives") phoneReceives: String?,
            @Query("paymentDetailsId") paymentDetailsId: String?,
            @Query("nombreFactura") nombreFactura: String?,
            @Query("aPaternoFactura") aPaternoFactura: String?,
            @Query("aMaternoFactura") aMaternoFactura: String?,
            @Query("binUid") binUid: String?,
            @Query("digitalPrinting") printAddressFiscalBill: Boolean,
            @Query("fields") fields: String?,
            @Query("movileSystem") movileSystem: String? = "Android"
    ): Call<PaymentCreditCardResponseDTO>

    /**
     * Posts to orderstc with a BodyForCreditCartV2 body in place of CouponsList. Compared with
     * payWhitCreditCard, its query string has no card, holder, recipient, previouslySavedCard or
     * saveInAccount parameters. It keeps pickupStore, delivery, billing, invoice,
     * paymentDetailsId, binUid, digitalPrinting and fields.
     */
    @POST("/occ/v2/mc/officedepot/users/{email}/carts/{cartId}/orderstc")
    fun payWhitCreditCardV2(
            @Path("email") mail: String?,
            @Path("cartId") cartId: String?,
            @Body bodyData: BodyForCreditCartV2,
            @Query("access_token") access_token: String?,
            @Query("pickupStore") pickupStore: String?,
            @Query("deliveryModeCode") deliveryModeCode: String?,
            @Query("billingAddress") billingAddress: String?,
            @Query("billingInformation") billingInformation: Boolean?,
            @Query("rfc") rfc: String?,
            @Query("cfdi") cfdi: String?,
            @Query("shcpt") shcpt: String?,
            @Query("razonSocial") razonSocial: String?,
            @Query("paymentDetailsId") paymentDetailsId: String?,
            @Query("nombreFactura") nombreFactura: String?,
            @Query("aPaternoFactura") aPaternoFactura: String?,
            @Query("aMaternoFactura") aMaternoFactura: String?,
            @Query("binUid") binUid: String?,
            @Query("digitalPrinting") printAddressFiscalBill: Boolean,
            @Query("fields") fields: String?,
            @Query("movileSystem") movileSystem: String? = "Android"
    ): Call<PaymentCreditCardResponseDTO>

    /**
     * Places a bank-deposit order. It shares the recipient-name and billing parameters of the
     * other non-card routes but has no saveInAccount, unlike paymentOnDelivery, paymentOnStore and
     * paymentPayU.
     */
    @POST("occ/v2/mc/officedepot/users/{email}/carts/{cartId}/bankdeposit")
    fun paymentDepositTransfer(
            @Path("email") mail: String?,
            @Path("cartId") cartId: String?,
            @Body couponsList: CouponsList,
            @Query("access_token") access_token: String?,
            @Query("deliveryModeCode") deliveryModeCode: String?,
            @Query("billingAddress") billingAddress: String?,
            @Query("previouslySavedCard") previouslySavedCard: Boolean?,
            @Query("billingInformation") billingInformation: Boolean?,
            @Query("nameReceives") nameReceives: String?,
            @Query("middleNameReceives") middleNameReceives: String?,
            @Query("lastNameReceives") lastNameReceives: String?,
            @Query("digitalPrinting") printAddressFiscalBill: Boolean,
            @Query("fields") fields: String?,
            @Query("movileSystem") movileSystem: String? = "Android"
    ): Call<PaymentCreditCardResponseDTO>

    /**
     * Posts to orderspayondeliveryocc with exactly the same query set as paymentOnStore; only the
     * path and argument order differ. It returns the same PaymentCreditCardResponseDTO as the card
     * routes, so callers can read the result the same way.
     */
    @POST("occ/v2/mc/officedepot/users/{email}/carts/{cartId}/orderspayondeliveryocc")
    fun paymentOnDelivery(
            @Path("email") mail: String?,
            @Path("cartId") cartId: String?,
            @Body couponsList: CouponsList,
            @Query("access_token") access_token: String?,
            @Query("deliveryModeCode") deliveryModeCode: String?,
            @Query("billingAddress") billingAddress: String?,
            @Query("previouslySavedCard") previouslySavedCard: Boolean?,
            @Query("saveInAccount") saveInAccount: Boolean?,
            @Query("billingInformation") billingInformation: Boolean?,
            @Query("nameReceives") nameReceives: String?,
            @Query("middleNameReceives") middleNameReceives: String?,
            @Query("lastNameReceives") lastNameReceives: String?,
            @Query("digitalPrinting") printAddressFiscalBill: Boolean,
            @Query("fields") fields: String?,
            @Query("movileSystem") movileSystem: String? = "Android"
    ): Call<PaymentCreditCardResponseDTO>

    /**
     * The body comes first in this Kotlin signature and the token argument is named token, yet the
     * request still carries access_token. A caller switching from paymentOnDelivery must reorder
     * positional arguments even though the HTTP request has the same shape.
     */
    @POST("/occ/v2/mc/officedepot/users/{email}/carts/{cartId}/orderspayinstore")
    fun paymentOnStore(
            @Body couponsList: CouponsList,
            @Path("email") mail: String?,
            @Path("cartId") cartId: String?,
            @Query("access_token") token: String?,
            @Query("deliveryModeCode") deliveryModeCode: String?,
            @Query("billingAddress") billingAddress: String?,
            @Query("previouslySavedCard") previouslySavedCard: Boolean?,
            @Query("saveInAccount") saveInAccount: Boolean?,
            @Query("billingInformation") billingInformation: Boolean?,
            @Query("nameReceives") nameReceives: String?,
            @Query("middleNameReceives") middleNameReceives: String?,
            @Query("lastNameReceives") lastNameReceives: String?,
            @Query("digitalPrinting") printAddressFiscalBill: Boolean,
            @Query("fields") fields: String?,
            @Query("movileSystem") movileSystem: String? = "Android"
    ): Call<PaymentCreditCardResponseDTO>

    /**
     * Same parameters and order as paymentOnStore plus storePayUSelected, which is omitted when
     * null; the request posts to orderspaymentUocc.
     */
    @POST("/occ/v2/mc/officedepot/users/{email}/carts/{cartId}/orderspaymentUocc")
    fun paymentPayU(
            @Body couponsList: CouponsList,
            @Path("email") mail: String?,
            @Path("cartId") cartId: String?,
            @Query("access_token") token: String?,
            @Query("storePayUSelected") storePayUSelected: String?,
            @Query("deliveryModeCode") deliveryModeCode: String?,
            @Query("billingAddress") billingAddress: String?,
            @Query("previouslySavedCard") previouslySavedCard: Boolean?,
            @Query("saveInAccount") saveInAccount: Boolean?,
            @Query("billingInformation") billingInformation: Boolean?,
            @Query("nameReceives") nameReceives: String?,
            @Query("middleNameReceives") middleNameReceives: String?,
            @Query("lastNameReceives") lastNameReceives: String?,
            @Query("digitalPrinting") printAddressFiscalBill: Boolean,
            @Query("fields") fields: String?,
            @Query("movileSystem") movileSystem: String? = "Android"
    ): Call<PaymentCreditCardResponseDTO>

    /**
     * Stores the warrantyBirthday string on the cart's checkout exactly as given. The code here
     * applies no date formatting, so the caller's string is sent unchanged. Only the HTTP status
     * comes back.
     */
    @POST("occ/v2/mc/officedepot/users/{emailUser}/carts/{cartId}/checkout/warrantyBirthday")
    fun setWarrantyBirthday(
            @Path("emailUser") emailUser: String?,
            @Path("cartId") cartId: String?,
            @Query("access_token") access_token: String?,
            @Query("warrantyBirthday") warrantyBirthday: String?
    ): Call<Void>

    /**
     * Alongside access_token, this route sends two separate values, sesionPaypal and token, each
     * dropped when null. warrantyCode, channelType and rememberedCards go out as plain strings.
     * The Kotlin argument payer is sent as payerName.
     */
    @POST("/occ/v2/mc/officedepot/users/{email}/carts/{cartID}/ordersPayPal")
    fun payWhitPayPal(
            @Path("email") mail: String?,
            @Path("cartID") cart: String?,
            @Body body: PayPalPaymentDTO,
            @Query("sesionPaypal") sesionPaypal: String?,
            @Query("token") token: String?,
            @Query("access_token") access_token: String?,
            @Query("warrantyCode") warrantyCode: String?,
            @Query("channelType") channelType: String?,
            @Query("pickupStore") pickupStore: String?,
            @Query("nameReceives") nameReceives: String?,
            @Query("middleNameReceives") middleNameReceives: String?,
            @Query("lastNameReceives") lastNameReceives: String?,
            @Query("phoneReceives") phoneReceives: String?,
            @Query("billingAddress") billingAddress: String?,
            @Query("payerName") payer: String?,
            @Query("rememberedCards") rememberedCards: String?,
            @Query("deliveryModeCode") deliveryModeCode: String?,
            @Query("digitalPrinting") printAddressFiscalBill: Boolean,
            @Query("billingInformation") billingInformation: Boolean?,
            @Query("fields") fields: String?,
            @Query("movileSystem") movileSystem: String? = "Android"
    ): Call<PaymentCreditCardResponseDTO>

    @POST("/occ/v2/mc/officedepot/users/{email}/carts/{cartId}/orders/threedomain")
    fun payWithCreditCardSecure(
            @Path("email") mail: String?,
            @Path("cartId") cartId: String?,
            @Body threeDomainSecureMap: BodyPayment3ds?,
            @Query("access_token") access_token: String?,
            @Query("pickupStore") pickupStore: String?,
            @Query("deliveryModeCode") deliveryModeCode: String?,
            @Query("codeType") codeType: String?,
            @Query("nameType") nameType: String?,
            @Query("holderName") holderName: String?,
            @Query("cardType") cardType: String?,
            @Query("billingAddress") billingAddress: String?,
            @Query("cardNumber") cardNumber: String?,
            @Query("expiryMonth") expiryMonth: String?,
            @Query("expiryYear") expiryYear: String?,
            @Query("cvv") cvv: String?,
            @Query("previouslySavedCard") previouslySavedCard: Boolean?,
            @Query("saveInAccount") saveInAccount: Boolean?,
            @Query("billingInformation") billingInformation: Boolean?,
            @Query("rfc") rfc: String?,
            @Query("cfdi") cfdi: String?,
            @Query("shcpt") shcpt: String?,
            @Query("razonSocial") razonSocial: String?,
            @Query("nameReceives") nameReceives: String?,
            @Query("middleNameReceives") middleNameReceives: String?,
            @Query("lastNameReceives") lastNameReceives: String?,
            @Query("phoneReceives") phoneReceives: String?,
            @Query("paymentDetailsId") paymentDetailsId: String?,
            @Query("nombreFactura") nombreFactura: String?,
            @Query("aPaternoFactura") aPaternoFactura: String?,
            @Query("aMaternoFactura") aMaternoFactura: String?,
            @Query("binUid") binUid: String?,
            @Query("digitalPrinting") printAddressFiscalBill: Boolean,
            @Query("fields") fields: String?,
            @Query("movileSystem") movileSystem: String? = "Android"
    ): Call<PaymentCreditCardResponseDTO>
}
