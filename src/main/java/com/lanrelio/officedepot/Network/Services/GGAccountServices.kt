/*
 * Declares the REST endpoints the app calls for accounts, addresses, billing data, orders,
 * catalog, search, stores and order tracking, as a Retrofit interface. Retrofit builds the
 * implementation at runtime, and each method returns a Call that sends nothing until it is
 * executed or enqueued. A Call can run once, so a retry needs clone(). Most user-scoped endpoints
 * take the user's mail as a path segment plus an access_token query value. That token comes from
 * the LoginDTO returned by login, loginWithSocialNetwork or refreshToken, so those calls must come
 * first.
 */
package com.lanrelio.officedepot.Network.Services

import com.lanrelio.officedepot.Models.RegionIsoCodeResponseDTO
import com.lanrelio.officedepot.Models.RegisterUser
import com.lanrelio.officedepot.Models.UpdateUser
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.AddressResponseDTO
import com.lanrelio.officedepot.Network.Models.BillingResponseDTO
import com.lanrelio.officedepot.Network.Models.BillingsDTO
import com.lanrelio.officedepot.Network.Models.CFDIResponseDTO
import com.lanrelio.officedepot.Network.Models.CategoriesListRequest
import com.lanrelio.officedepot.Network.Models.CategoriesRibbonResponseDTO
import com.lanrelio.officedepot.Network.Models.CategoriesSubCategoriesSubSubCategoriesResponseDTO
import com.lanrelio.officedepot.Network.Models.DeviceFingerCredentialsDTO
import com.lanrelio.officedepot.Network.Models.LogOutDTO
import com.lanrelio.officedepot.Network.Models.LoginDTO
import com.lanrelio.officedepot.Network.Models.OrderDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.OrderPhysical
import com.lanrelio.officedepot.Network.Models.OrderResponseDTO
import com.lanrelio.officedepot.Network.Models.ProductDetailBarCodeResponseDTO
import com.lanrelio.officedepot.Network.Models.ProductDetailMassiveDTO
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.ProfileUserResponseDTO
import com.lanrelio.officedepot.Network.Models.RegimenFiscalDTO
import com.lanrelio.officedepot.Network.Models.RequestProductsCode
import com.lanrelio.officedepot.Network.Models.SearchResponseDTO
import com.lanrelio.officedepot.Network.Models.Store.CountriesResponseDTO
import com.lanrelio.officedepot.Network.Models.Store.PostalCodeDTO
import com.lanrelio.officedepot.Network.Models.Store.SearchStoreResponseDTO
import com.lanrelio.officedepot.Network.Models.SubCategoryResponseDTO
import com.lanrelio.officedepot.Network.Models.TrackerOrderRequest
import com.lanrelio.officedepot.Network.Models.TrackerOrderResponseDTO
import com.lanrelio.officedepot.Network.Models.TrackerOrderWSResponseDTO
import com.lanrelio.officedepot.Network.Models.ValidateRFCDTO
import com.lanrelio.officedepot.Network.Models.offers.FlashOfferPageResponseDTO
import com.lanrelio.officedepot.Network.Models.offers.OutletPageResponseDTO
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.ArrayList

interface GGAccountServices {
    /**
     * Every address field travels as a query parameter, and the request has no body. streetName is
     * marked encoded, so Retrofit inserts it verbatim and the caller must percent-encode it first,
     * or characters such as "&" or "#" will split or cut the URL. The server's created address
     * comes back as AddressDTO.
     */
    @POST("/occ/v2/mc/officedepot/users/{mail}/addresses")
    fun addAddress(
        @Path("mail") mail: String?,
        @Query("access_token") token: String?,
        @Query("firstName") firstName: String?,
        @Query("middleName") middleName: String?,
        @Query("lastName") lastName: String?,
        @Query("phoneNumber") phoneNumber: String?,
        @Query("postalCode") postalCode: String?,
        @Query("streetName", encoded = true) streetName: String?,
        @Query("betweenStreet1") betweenStreet1: String?,
        @Query("betweenStreet2") betweenStreet2: String?,
        @Query("streetNumber") streetNumber: String?,
        @Query("district") district: String?,
        @Query("town") town: String?,
        @Query("townCity") townCity: String?,
        @Query("region.isocode") regionIsoCode: String?,
        @Query("reference") reference: String?,
        @Query("saveInAddressBook") saveInAddressBook: Boolean?,
        @Query("busnessActivity") businessActivity: String?,
        @Query("country.isocode") countryIsoCode: String?,
        @Query("schpType") schpType: String?,
        @Query("defaultAddress") defaultAddress: Boolean?,
        @Query("interiorNo") intNumb: String?,
        @Query("latitud") latitude: String?,
        @Query("longitud") longitude: String?
    ): Call<AddressDTO>

    /**
     * Takes no user or token parameters, so it can be called before login.
     */
    @GET("/occ/v2/mc/officedepot/devicefingerprint")
    fun getCredentialsDeviceFingerPrint(): Call<DeviceFingerCredentialsDTO>

    /**
     * The trailing slash stays in the request path. Only the mail and token select the data, and
     * there are no paging parameters.
     */
    @GET("/occ/v2/mc/officedepot/users/{mail}/orders/")
    fun getOrders(
        @Path("mail") mail: String?,
        @Query("access_token") token: String?
    ):Call<OrderResponseDTO>

    /**
     * The startDate and endDate strings are passed through without parsing, so their format is set
     * by the caller. The response is decoded as a bare JSON array into an ArrayList.
     */
    @GET("/occ/v2/mc/officedepot/users/{mail}/transaction/orders")
    fun getOrdersPhysical(
        @Path("mail") mail: String?,
        @Query("access_token") token: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?

    ):Call<ArrayList<OrderPhysical>>


    /**
     * Returns Call<Void>, so success can only be read from the HTTP status and there is no body to
     * decode.
     */
    @DELETE("/occ/v2/mc/officedepot/users/{mail}/addresses/{idAddress}")
    fun deleteAddress(
        @Path("mail") mail: String?,
        @Path("idAddress") idAddress: String?,
        @Query("access_token") token: String?
    ): Call<Void>

    /**
     * A null fields value omits the parameter, leaving the detail level to the server.
     */
    @GET("/occ/v2/mc/officedepot/users/{mail}/addresses")
    fun getAddresses(
        @Path("mail") mail: String?,
        @Query("access_token") token: String?,
        @Query("fields") fields: String?
    ): Call<AddressResponseDTO>

    /**
     * Used to set the default flag, but the same PATCH also carries the between-street and phone
     * values. Passing null for any of these leaves that key out of the query.
     */
    @PATCH("/occ/v2/mc/officedepot/users/{mail}/addresses/{idAddress}")
    fun defaultAddress(
        @Path("mail") mail: String?,
        @Path("idAddress") idAddress: String?,
        @Query("access_token") token: String?,
        @Query("defaultAddress") defaultAddress: String?,
        @Query("betweenStreet1") betweenAddress1: String?,
        @Query("betweenStreet2") betweenAddress2: String?,
        @Query("phoneNumber") phoneNumber: String?
    ): Call<Void>

    /**
     * The URL fixes pageSize=100, and Retrofit appends the other queries after it. page is a
     * string, so the caller chooses the numbering. productName is encoded, so it must already be
     * percent-encoded, for example "lapiz%20azul" rather than "lapiz azul".
     */
    @GET("/occ/v2/mc/officedepot/products/search?pageSize=100")
    fun freeSearch(
        @Query("query", encoded = true) productName: String?,
        @Query("fields") fields: String?,
        @Query("sort") filterSort: String?,
        @Query("currentPage") page: String?
    ): Call<SearchResponseDTO>

    /**
     * A Kotlin caller that omits fields sends fields=FULL through the generated default. Passing
     * null explicitly drops the parameter instead.
     */
    @GET("/occ/v2/mc/officedepot/users/{userEmail}/billing/addresses?")
    fun getBilling(
        @Path("userEmail") email: String?,
        @Query("access_token") token: String?,
        @Query("fields") fields: String? = "FULL"
    ): Call<BillingResponseDTO>

    /**
     * Fetches an order detail by the iopsentry path segment rather than by order id, and decodes
     * it into the same OrderDetailResponseDTO as getDetailOrder.
     */
    @GET("/occ/v2/mc/officedepot/users/{email}/orders/iopsentry/{iOPSID}")
    fun getDetailOrderByIOPS(
        @Path("email") mail: String?,
        @Path("iOPSID") iopsId: String?,
        @Query("access_token") token: String?,
        @Query("fields") fields: String? = "FULL"
    ): Call<OrderDetailResponseDTO>

    /**
     * Looks up the order by orderId under the user's mail. fields defaults to FULL.
     */
    @GET("/occ/v2/mc/officedepot/users/{mail}/orders/{orderId}")
    fun getDetailOrder(
        @Path("mail") mail: String?,
        @Path("orderId") orderId: String?,
        @Query("access_token") token: String?,
        @Query("fields") fields: String? = "FULL"
    ): Call<OrderDetailResponseDTO>

    /**
     * A POST with no body to the order's devolution/operation path. The outcome is carried only by
     * the HTTP status.
     */
    @POST("/occ/v2/mc/officedepot/users/{mail}/orders/{orderId}/devolution/operation")
    fun cancelOrder(
        @Path("mail") mail: String?,
        @Path("orderId") orderId: String?,
        @Query("access_token") token: String?
    ): Call<Void>

    /**
     * The path segment is named userID here, whereas most other user endpoints use the mail.
     */
    @POST("/occ/v2/mc/officedepot/customers/{userID}/logout")
    fun logOut(
        @Path("userID") userId: String?,
        @Query("access_token") token: String?
    ): Call<LogOutDTO>

    /**
     * The whole RegisterUser object is serialized as the JSON body with no token. The response
     * type Any leaves the body untyped, so callers get whatever generic structure the converter
     * builds.
     */
    @POST("/occ/v2/mc/officedepot/users/anonymous/new")
    fun registerUser(@Body user: RegisterUser): Call<Any>

    /**
     * Despite the "set" name this is a GET. The postal code and coordinates go as query values,
     * and the updated profile is returned.
     */
    @GET("/occ/v2/mc/officedepot/users/{email}/postalCodeHeader")
    fun setPostalCodeHeader(
        @Path("email") mail: String?,
        @Query("access_token") tokenMail: String?,
        @Query("postalCode") postalCode: String?,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
        @Query("fields") fields: String? = "FULL"
    ): Call<ProfileUserResponseDTO>

    /**
     * The anonymous counterpart of setPostalCodeHeader. It needs no mail or token and returns the
     * same profile type.
     */
    @GET("/occ/v2/mc/officedepot/users/anonymous/postalCodeHeader")
    fun setPostalCodeHeaderAnonymous(
        @Query("postalCode") postalCode: String?,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
        @Query("fields") fields: String? = "FULL"
    ): Call<ProfileUserResponseDTO>

    /**
     * Shares the token endpoint with login and loginWithSocialNetwork. The server tells them apart
     * by grant_type and the other parameters sent, and all three decode into LoginDTO.
     */
    @POST("/authorizationserver/oauth/token")
    fun refreshToken(
        @Query("refresh_token") token: String?,
        @Query("client_id") clientId: String?,
        @Query("client_secret") clientSecret: String?,
        @Query("grant_type") grantType: String?
    ): Call<LoginDTO>

    /**
     * Sends only the newsletter flag in a PATCH on the user resource. A null Boolean drops the
     * key, leaving nothing to change.
     */
    @PATCH("/occ/v2/mc/officedepot/users/{mail}")
    fun serviceNewsletter(
        @Path("mail") mail: String?,
        @Query("access_token") token: String?,
        @Query("newsletter") newsletter: Boolean?
    ): Call<Void>


    /**
     * An HTTP DELETE on the user resource itself, authorized by the query token.
     */
    @DELETE("/occ/v2/mc/officedepot/users/{mail}")
    fun disableAccount(
        @Path("mail") mail: String?,
        @Query("access_token") token: String?
    ): Call<Void>

    /**
     * Takes only userId and no token, so it can be sent while signed out. This path lacks the
     * "/mc" segment that the other user endpoints carry.
     */
    @POST("/occ/v2/officedepot/forgottenpasswordtokens")
    fun recover(@Query("userId") userId: String?): Call<Void>


    /**
     * Both the credentials and the grant type travel as query parameters of a POST with no body.
     * The resulting LoginDTO supplies the token that later calls pass as access_token.
     */
    @POST("/authorizationserver/oauth/token")
    fun login(
        @Query("client_id") clientId: String?,
        @Query("grant_type") grantType: String?,
        @Query("client_secret") clientSecret: String?,
        @Query("password") password: String?,
        @Query("username") username: String?

    ): Call<LoginDTO>

    /**
     * Adds socialType, socialToken, socialCode and socialStore to the token request. Any of these
     * left null is omitted, so one method serves several sign-in flows.
     */
    @POST("/authorizationserver/oauth/token")
    fun loginWithSocialNetwork(
        @Query("client_id") clientId: String?,
        @Query("grant_type") grantType: String?,
        @Query("client_secret") clientSecret: String?,
        @Query("username") username: String?,
        @Query("password") password: String?,
        @Query("socialType") typeSocialNetwork: String?,
        @Query("socialToken") socialTokenSocialNetwork: String?,
        @Query("socialCode") socialCode: String?,
        @Query("socialStore") socialStore: String?
    ): Call<LoginDTO>


    /**
     * Mirrors addAddress, but the phone value is sent under the key "phone" rather than
     * "phoneNumber". streetName is encoded here as well and must be escaped by the caller.
     */
    @PATCH("/occ/v2/mc/officedepot/users/{userId}/addresses/{addressId}")
    fun updateAddress(
        @Path("userId") userId: String?,
        @Path("addressId") addressId: String?,
        @Query("access_token") token: String?,
        @Query("firstName") firstName: String?,
        @Query("middleName") middleName: String?,
        @Query("lastName") lastName: String?,
        @Query("phone") phone: String?,
        @Query("postalCode") postalCode: String?,
        @Query("streetName", encoded = true) streetName: String?,
        @Query("betweenStreet1") betweenStreet1: String?,
        @Query("betweenStreet2") betweenStreet2: String?,
        @Query("streetNumber") streetNumber: String?,
        @Query("district") district: String?,
        @Query("town") town: String?,
        @Query("townCity") townCity: String?,
        @Query("region.isocode") regionIsoCode: String?,
        @Query("reference") reference: String?,
        @Query("saveInAddressBook") saveInAddressBook: Boolean?,
        @Query("busnessActivity") businessActivity: String?,
        @Query("country.isocode") countryIsoCode: String?,
        @Query("schpType") schpType: String?,
        @Query("defaultAddress") defaultAddress: Boolean?,
        @Query("interiorNo") intNumb: String?,
        @Query("latitud") latitude: String?,
        @Query("longitud") longitude: String?
    ): Call<Void>

    /**
     * Every billing field is an optional query parameter. Flags such as isForeign and
     * visibleInAddressBook go as strings, while defaultAddress and digitalPrinting go as Booleans
     * rendered "true" or "false".
     */
    @PATCH("/occ/v2/mc/officedepot/users/{userId}/billing/addresses/{addressId}")
    fun updateBilling(
        @Path("userId") userId: String?,
        @Path("addressId") addressId: String?,
        @Query("access_token") token: String?,
        @Query("RFC") rfc: String?,
        @Query("cfdi") cfdi: String?,
        @Query("busnessActivity") busnessActivity: String?,
        @Query("shcpType") shcpType: String?,
        @Query("isForeign") isForeign: String?,
        @Query("firstName") firstName: String?,
        @Query("middleName") middleName: String?,
        @Query("lastName") lastName: String?,
        @Query("regimenFiscal") regimenFiscal: String?,
        @Query("postalCodeBilling") postalCodeBilling: String?,
        @Query("companyName") companyName: String?,
        @Query("visibleInAddressBook") visibleInAddressBook: String?,
        @Query("defaultAddress") defaultAddress: Boolean?,
        @Query("country.isocode") country_isocode: String?,
        @Query("taxRecid") taxResidence: String?,
        @Query("idTaxes") idTaxes: String?,
        @Query("digitalPrinting") digitalPrinting: Boolean?
    ): Call<Void>

    /**
     * Combines the occupation query value with a JSON body built from CategoriesListRequest in one
     * PATCH.
     */
    @PATCH("/occ/v2/mc/officedepot/users/{userId}/preferences")
    fun updatePreferenceProfile(
        @Path("userId") userId: String?,
        @Query("access_token") token: String?,
        @Query("occupation") occupation: String?,
        @Body subCategoriesList: CategoriesListRequest
    ): Call<Void>

    /**
     * Unlike serviceNewsletter, the profile changes go in a serialized UpdateUser body. The path
     * placeholder userId is filled from the parameter named mail.
     */
    @PATCH("/occ/v2/mc/officedepot/users/{userId}")
    fun updateProfile(
        @Path("userId") mail: String?,
        @Query("access_token") token: String?,
        @Body userInfo: UpdateUser
    ): Call<Void>

    /**
     * defaultAddress is a non-null Boolean, so this query key is sent on every call.
     */
    @PATCH("/occ/v2/mc/officedepot/users/{email}/defaultbillingaddresses/{billingId}")
    fun defaultBillingAddress(
        @Path("email") mail: String?,
        @Path("billingId") billingId: String?,
        @Query("access_token") token: String?,
        @Query("defaultAddress") defaultAddress: Boolean
    ): Call<Void>

    /**
     * Removes one billing entry by its id under the user's email. The result is only the HTTP
     * status.
     */
    @DELETE("/occ/v2/mc/officedepot/users/{userEmail}/billing/addresses/{id}?")
    fun deleteBilling(
        @Path("userEmail") email: String?,
        @Path("id") id: String?,
        @Query("access_token") token: String?
    ): Call<Void>

    /**
     * Takes the same billing fields as updateBilling but POSTs them to the collection. The created
     * record is returned as BillingsDTO.
     */
    @POST("/occ/v2/mc/officedepot/users/{userEmail}/billing/addresses?")
    fun addNewBilling(
        @Path("userEmail") email: String?,
        @Query("access_token") token: String?,
        @Query("RFC") rfc: String?,
        @Query("cfdi") cfdi: String?,
        @Query("busnessActivity") businessActivity: String?,
        @Query("shcpType") shcpType: String?,
        @Query("isForeign") isForeign: String?,
        @Query("firstName") firstName: String?,
        @Query("middleName") middleName: String?,
        @Query("lastName") lastName: String?,
        @Query("regimenFiscal") regimeRef: String?,
        @Query("postalCodeBilling") postalCode: String?,
        @Query("companyName") companyName: String?,
        @Query("visibleInAddressBook") visibleInAddressBook: String?,
        @Query("defaultAddress") defaultAddress: Boolean?,
        @Query("country.isocode") countryIsoCode: String?,
        @Query("taxRecid") taxId: String?,
        @Query("idTaxes") taxNumber: String?,
        @Query("digitalPrinting") isDigitalPrinting: Boolean?
    ): Call<BillingsDTO>

    /**
     * Returns a single AddressDTO, the same type addAddress yields. fields defaults to FULL.
     */
    @GET("/occ/v2/mc/officedepot/users/{email}/defaultaddress")
    fun getDefaultAddress(
        @Path("email") userEmail: String?,
        @Query("access_token") userToken: String?,
        @Query("fields") fields: String? = "FULL"
    ): Call<AddressDTO>

    /**
     * The country code MX is fixed in the path, so no other country's regions can be requested
     * through this method.
     */
    @GET("/occ/v2/mc/officedepot/regions/MX")
    fun regionIsoCode(): Call<RegionIsoCodeResponseDTO>

    /**
     * The path placeholder is spelled postaCode and is bound to the postalCode argument. The
     * lowercase query key fields is filled from the parameter Full.
     */
    @GET("/occ/v2/mc/officedepot/sepomexList/{postaCode}")
    fun postalCode(
        @Path("postaCode") postalCode: String?,
        @Query("fields") Full: String?
    ): Call<PostalCodeDTO>

    /**
     * Sends the coordinates against a specific cart. Call<Void> means the answer is carried only
     * by the HTTP status.
     */
    @GET("/occ/v2/mc/officedepot/users/{mail}/carts/{cartID}/validateSameZipCode")
    fun validateCoordinates(
        @Path("mail") mail: String?,
        @Path("cartID") cartId: String?,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
        @Query("access_token") access_token: String?
    ): Call<Void>


    /**
     * The new and old passwords go as query keys "new" and "old" in a PUT with no body.
     */
    @PUT("/occ/v2/mc/officedepot/users/{user}/password")
    fun changePassword(
        @Path("user") user: String?,
        @Query("access_token") token: String?,
        @Query("new") new_pass: String?,
        @Query("old") old_pass: String?
    ): Call<Void>

    /**
     * The path segment is spelled "oulet", and the server must match that spelling. fields
     * defaults to FULL.
     */
    @GET("/occ/v2/mc/officedepot/products/oulet")
    fun getOutletCarousels(@Query("fields") fields: String? = "FULL"): Call<OutletPageResponseDTO>
    @GET("/occ/v2/mc/officedepot/products/flashOffer")
    fun getFlashOfferCarousel(@Query("fields") fields: String? = "FULL"): Call<FlashOfferPageResponseDTO>

    /**
     * The URL already fixes fields=FULL and pageSize=100. sortCode defaults to an empty string,
     * which still sends "sortCode=" because only null is omitted.
     */
    @GET("/occ/v2/mc/officedepot/products/search/bycategory?fields=FULL&pageSize=100")
    fun categorySearch(
        @Query("categoryCode") category: String?,
        @Query("searchQuery") categoryQuery: String?,
        @Query("sortCode") sortCode: String? = "",
        @Query("currentPage") page: String?
    ): Call<SearchResponseDTO>

    /**
     * postalCode is included so the detail reflects that location. A null value drops it from the
     * query.
     */
    @GET("/occ/v2/mc/officedepot/products/{codeProduct}")
    fun getProductDetail(
        @Path("codeProduct") codeProduct: String?,
        @Query("postalCode") postalCode: String?,
        @Query("fields") fields: String? = "FULL"
    ): Call<ProductDetailResponseDTO>

    /**
     * Needs only the user id and access token.
     */
    @GET("/occ/v2/mc/officedepot/users/{userID}")
    fun getProfileInfo(
        @Path("userID") userId: String?,
        @Query("access_token") access_token: String?
    )
            : Call<ProfileUserResponseDTO>


    /**
     * POSTs the product codes as a JSON body and receives all their details in one
     * ProductDetailMassiveDTO.
     */
    @POST("/occ/v2/mc/officedepot/products/productList")
    fun getProductDetailMassive(@Body products: RequestProductsCode,
        @Query("fields") fields: String?
    )
            : Call<ProductDetailMassiveDTO>

    /**
     * Looks a product up by UPC path segment. The trailing slash is part of the request path.
     */
    @GET("/occ/v2/mc/officedepot/products/UPC/{codeProductBarCode}/")
    fun getProductDetailBarCode(
        @Path("codeProductBarCode") codeProductBarCode: String?,
        @Query("fields") fields: String?
    )
            : Call<ProductDetailBarCodeResponseDTO>


    /**
     * A full URL in the annotation overrides the base URL, so this request goes to a different
     * host than every other method here.
     */
    @GET("https://getcollection.example/getCollection")
    fun getCategoriesRibbon(@Query("name") name: String?): Call<CategoriesRibbonResponseDTO>

    /**
     * The query key is uppercase OPTIONS and is sent as written.
     */
    @GET("/occ/v2/mc/officedepot/catalogs/officedepotProductCatalog/Online/categories/{uiSubCategory}")
    fun getSubCategories(
        @Path("uiSubCategory") uiSubCategory: String?,
        @Query("fields") fields: String?,
        @Query("OPTIONS") options: String?
    ): Call<SubCategoryResponseDTO>

    /**
     * The category path 0-0-0-0 is fixed, and the response nests categories with their
     * subcategories and sub-subcategories.
     */
    @GET("/occ/v2/mc/officedepot/catalogs/officedepotProductCatalog/Online/categories/0-0-0-0")
    fun getCategoriesSubCategoriesSubSubCategories(
        @Query("fields") fields: String? = "FULL"
    ): Call<CategoriesSubCategoriesSubSubCategoriesResponseDTO>


    /**
     * Filters the returned list by the given regimenFiscalID, for use after a regime has been
     * chosen.
     */
    @GET("/occ/v2/mc/officedepot/catalogs/cfdiRelatedRegimenFiscalByTipoPersona")
    fun getCFDIByRegimenFiscal(@Query("regimenFiscalID") regimenFiscalID: String?): Call<CFDIResponseDTO>

    /**
     * Lists regimes for the given tipoPersonaID. Its result can feed getCFDIByRegimenFiscal.
     */
    @GET("/occ/v2/mc/officedepot/catalogs/regimenFiscalPorTipoPers")
    fun getRegimenFiscalByPersonType(@Query("tipoPersonaID") tipoPersonaID: String?): Call<RegimenFiscalDTO>

    /**
     * The value is sent as a query parameter of a POST with no body, and the check result is
     * decoded into ValidateRFCDTO.
     */
    @POST("/occ/v2/mc/officedepot/validateRFC")
    fun validateRFC(@Query("rfc") rfc: String?): Call<ValidateRFCDTO>


    /**
     * Takes no location filter, so the store set is decided by the server and only fields shapes
     * the response.
     */
    @GET("/occ/v2/mc/officedepot/stores")
    fun getStoresAll(@Query("fields")fields:String?): Call<SearchStoreResponseDTO>

    /**
     * Unlike most endpoints, this one sits outside the /occ/v2 tree and takes a JSON body built
     * from TrackerOrderRequest.
     */
    @POST("/trackingStatus/getTrackingStatus")
    fun getTrackOrder(
            @Body tracker: TrackerOrderRequest
    ): Call<TrackerOrderResponseDTO>

    /**
     * Queries tracking by order number alone, with no user or token.
     */
    @GET("/trackingStatus/getOrdersTrackingStatus")
    fun getTrackingOrderWithSplit(
            @Query("orderNbr") orderNbr: String?
    ): Call<TrackerOrderWSResponseDTO>


    /**
     * Has no parameters and no token, and returns the list of delivery countries.
     */
    @GET("/occ/v2/mc/officedepot/deliverycountriesList")
    fun getCountry():Call<CountriesResponseDTO>

}
