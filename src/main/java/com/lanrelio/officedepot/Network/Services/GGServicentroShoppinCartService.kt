/*
 * Declares a Retrofit interface for the servicentro shopping cart. It can list carts, create a
 * cart, add entries with print options, change or remove an entry, and split the cart between
 * delivery and pickup. Each method only builds a Call, and nothing reaches the network until the
 * caller runs execute or enqueue. Calls on a cart need a cart id the caller already holds, such as
 * one returned by crearCart or getShoppinCarts.
 */
package com.lanrelio.officedepot.Network.Services

import com.lanrelio.officedepot.Network.Models.AddToCartSCRequest
import com.lanrelio.officedepot.Network.Models.Product.ResponseAddToCartDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import com.lanrelio.officedepot.Network.Models.ShoppingCartResponseDTO

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Path values are nullable in Kotlin, but Retrofit throws when a path value is null. A null query
 * value is left out of the URL instead.
 */
interface GGServicentroShoppinCartService {

    /**
     * Shares its URL with changeStoreServicentro, and the two differ only in the default
     * fromSplitType. Because access_token follows a parameter that has a default, Kotlin callers
     * must pass it by name. For example, splitCarritoServicentro(u, c, s, access_token = t) posts
     * to .../APP/s/splitCart/pickUp?access_token=t&fromSplitType=delivery.
     */
    @POST("/occ/v2/mc/officedepot/users/{user}/carts/{card}/APP/{store}/splitCart/{typeTo}")
    fun splitCarritoServicentro(
        @Path("user") user: String?,
        @Path("card") card: String?,
        @Path("store") store: String?,
        @Path("typeTo") delivery_tipe: String? = "pickUp",
        @Query("access_token") access_token: String?,
        @Query("fromSplitType") fromSplitType: String? = "delivery"
    ):Call<Any>

    /**
     * With the defaults, both fromSplitType and typeTo are pickUp, so the cart stays in pickup
     * while the store segment changes.
     */
    @POST("/occ/v2/mc/officedepot/users/{user}/carts/{card}/APP/{store}/splitCart/{typeTo}")
    fun changeStoreServicentro(
        @Path("user") user: String?,
        @Path("card") card: String?,
        @Path("store") store: String?,
        @Path("typeTo") delivery_tipe: String? = "pickUp",
        @Query("access_token") access_token: String?,
        @Query("fromSplitType") fromSplitType: String? = "pickUp"
    ):Call<Any>

    /**
     * Lists carts on the path without the servicentro segment, while crearCart posts under
     * .../servicentro/users/{user}/carts.
     */
    @GET("/occ/v2/mc/officedepot/users/{user}/carts")
    fun getShoppinCarts(
        @Path("user") user: String?,
        @Query("access_token") access_token: String?
    ):Call<ShoppingCartResponseDTO>

    /**
     * A Kotlin caller who leaves out chanel sends channel=SCAPPOcc.
     */
    @POST("/occ/v2/mc/officedepot/servicentro/users/{user}/carts")
    fun crearCart(
        @Path("user") user: String?,
        @Query("access_token") access_token: String?,
        @Query("channel") chanel: String? = "SCAPPOcc"
    ) : Call<ShoppingCart>


    /**
     * Sends every option as a query string with no body, and quantities are passed as strings.
     * Null options such as pages are left out of the URL.
     */
    @POST("/occ/v2/mc/officedepot/servicentro/users/{user}/carts/{card_id}/APP/entries")
    fun addToCart(
        @Path("user") user: String?,
        @Path("card_id") card_id: String?,
        @Query("access_token") access_token: String?,
        @Query("urlPathFile") urlPathFile: String?,
        @Query("code") code: String?,
        @Query("qty") qty: String?,
        @Query("copyQuantity") copyQuantity: String?,
        @Query("pagesQuantity") pagesQuantity: String?,
        @Query("pages") pages: String?,
        @Query("productConfigurator") productConfigurator: String?,
        @Query("fields") fields: String?
    ):Call<ResponseAddToCartDTO>

    /**
     * Posts to the same kind of entries path as addToCart, but it also sends an AddToCartSCRequest
     * body serialized by the Retrofit converter, and it has no pages query.
     */
    @POST("/occ/v2/mc/officedepot/servicentro/users/{email}/carts/{cartId}/APP/entries")
    fun addToCartSC(
        @Body body: AddToCartSCRequest,
        @Path("email") email: String?,
        @Path("cartId") cartId: String?,
        @Query("access_token") access_token: String?,
        @Query("urlPathFile") urlPathFile: String?,
        @Query("code") code: String?,
        @Query("qty") qty: String?,
        @Query("copyQuantity") copyQuantity: String?,
        @Query("pagesQuantity") pagesQuantity: String?,
        @Query("productConfigurator") productConfigurator: String?,
        @Query("fields") fields: String?
    ):Call<ResponseAddToCartDTO>

    /**
     * Uses the same URL as removeFromCart and differs only in the HTTP verb. The entry number
     * travels as a string path segment.
     */
    @PUT("/occ/v2/mc/officedepot/servicentro/users/{user}/carts/{card}/entries/{entryNumber}")
    fun updateProduct(
        @Path("user") user: String?,
        @Path("card") card: String?,
        @Path("entryNumber") entryNumber: String?,
        @Query("access_token") access_token: String?,
        @Query("qty") qty: String?
    ) : Call<Any>

    /**
     * Sends no qty, so the whole entry is addressed.
     */
    @DELETE("/occ/v2/mc/officedepot/servicentro/users/{user}/carts/{card}/entries/{entryNumber}")
    fun removeFromCart(
        @Path("user") user: String?,
        @Path("card") card: String?,
        @Path("entryNumber") entryNumber: String?,
        @Query("access_token") access_token: String?
    ) : Call<Any>

}
