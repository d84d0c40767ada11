/*
 * Declares Retrofit GET endpoints for store lists, cart pickup stores and product stock. Each
 * method returns an unexecuted Call, so the caller must execute or enqueue it. Gson converts the
 * JSON body into StoresResponseDTO, VerifyStockPostalCodeDTO or StockDTO. @Path values are
 * substituted into the URL and must not be null. Null @Query values are left out of the request.
 */
package com.lanrelio.officedepot.Network.Services

import com.lanrelio.officedepot.Network.Models.StockDTO
import com.lanrelio.officedepot.Network.Models.Store.StoresResponseDTO
import com.lanrelio.officedepot.Network.Models.Store.VerifyStockPostalCodeDTO

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface GGStoreServicies {

    /**
     * Kotlin callers may omit entries, in which case entries=0 is sent; the coordinates and
     * typeMethod come from the caller.
     */
    @GET("/occ/v2/mc/officedepot/users/{userId}/carts/{cartId}/map/split")
    fun getAllAvailableStores(
            @Path("userId") userId: String?,
            @Path("cartId") cartId: String?,
            @Query("entries") entries: Int = 0,
            @Query("latitude") latitud: String?,
            @Query("longitude") longitude: String?,
            @Query("typeMethod") typeMethod: String?,
            @Query("access_token") access_token: String?,
            @Query("fields") fields: String?
    ): Call<StoresResponseDTO>

    /**
     * pageSize=450 is fixed in the URL, and Retrofit appends latitude, longitude and fields after
     * it, e.g. ?pageSize=450&latitude=19.4&fields=FULL.
     */
    @GET("/occ/v2/mc/officedepot/stores?pageSize=450")
    fun getAllStores(
            @Query("latitude") latitud: String? = null,
            @Query("longitude") longitude: String? = null,
            @Query("fields") fields: String?
    ): Call<StoresResponseDTO>

    /**
     * This has the same URL and parameters as getAllStores, so both methods produce identical
     * requests.
     */
    @GET("/occ/v2/mc/officedepot/stores?pageSize=450")
    fun getAllStoresForServicenter(
            @Query("latitude") latitud: String? = null,
            @Query("longitude") longitude: String? = null,
            @Query("fields") fields: String?
    ): Call<StoresResponseDTO>

    /**
     * If fields is not passed it defaults to FULL, and a null postalCode drops that parameter.
     */
    @GET("/occ/v2/mc/officedepot/stores/postalcode?pageSize=450")
    fun getStoresPostalCode(
            @Query("postalCode") postalCode: String? = null,
            @Query("fields") fields: String? = "FULL"
    ): Call<StoresResponseDTO>

    @GET("/occ/v2/mc/officedepot/users/{userId}/carts/{cartId}/map/{codeProduct}")
    fun getStores(
            @Path("userId") userId: String?,
            @Path("cartId") cartId: String?,
            @Path("codeProduct") codeProduct: String?,
            @Query("latitude") latitud: String?,
            @Query("longitude") longitud: String?,
            @Query("postalCode") postalCode: String?,
            @Query("access_token") access_token: String?,
            @Query("fields") fields: String?
    ): Call<StoresResponseDTO>

    /**
     * Unlike the other endpoints, this path has no /mc/ segment and the postal code is a path
     * segment rather than a query.
     */
    @GET("/occ/v2/officedepot/{postal_code}/productValidationFastDialog")
    fun verifyProductStockByPostalCode(
            @Path("postal_code") postal_code: String?,
            @Query("code") product_code: String?,
            @Query("fields") fields: String?
    ): Call<VerifyStockPostalCodeDTO>

    @GET("/occ/v2/mc/officedepot/products/{codeProduct}/stock")
    fun getStoresAvailabilityOfProduct(
            @Path("codeProduct") codeProduct: String?,
            @Query("latitude") latitud: String?,
            @Query("longitude") longitud: String?,
            @Query("fields") fields: String?
    ): Call<StoresResponseDTO>

    /**
     * Both defaults are null, but Retrofit rejects null path values, so callers need to pass both
     * product and store.
     */
    @GET("/occ/v2/mc/officedepot/products/{product}/stock/{store}?pageSize=100")
    fun getAvailabilityProduct(
            @Path("product") product: String? = null,
            @Path("store") store: String? = null
    ): Call<StockDTO>
}
