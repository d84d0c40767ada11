/*
 * Retrofit declarations for a user's wishlists: listing, creating, renaming and deleting lists,
 * adding and removing products, reading a list's detail, reading a shared list, bulk adding,
 * clearing, and deleting several lists. Every endpoint puts the user's email in the path and
 * passes the access token as a query parameter rather than as a header. Retrofit drops a null
 * query value from the URL but rejects a null path value when the call is built. Five endpoints
 * return Call<Void>, so no response body is read for them.
 */
package com.lanrelio.officedepot.Network.Services

import com.lanrelio.officedepot.Network.Models.ListFavoriteDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.ListFavoritesResponseDTO
import com.lanrelio.officedepot.Network.Models.RequestProductsCode
import com.lanrelio.officedepot.Network.Models.RequestWishlistNames
import com.lanrelio.officedepot.Network.Models.ShoppingListDTO

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GGListFavoritesServices {

    /**
     * The plural 'wishlists' path returns all lists, while the singular path below addresses one
     * list chosen by wishlistName; the size argument is sent as fields.
     */
    @GET("/occ/v2/mc/officedepot/users/{email}/wishlists")
     fun getFavoritesList(@Path("email") email : String?,
                          @Query("access_token") accessToken: String?,
                          @Query("fields") size: String?,
     ): Call<ListFavoritesResponseDTO>

    /**
     * Creates a list by name with no body and returns a ShoppingListDTO.
     */
    @POST("/occ/v2/mc/officedepot/users/{email}/wishlist")
     fun createFavoriteList(@Path("email") email: String?,
                            @Query("wishlistName") listName: String?,
                            @Query("access_token") accessToken: String?
     ): Call<ShoppingListDTO>

    /**
     * Both names travel as query parameters, so only the annotations, not the argument order,
     * decide which one is old and which is new.
     */
    @PUT("/occ/v2/mc/officedepot/users/{email}/wishlist")
     fun modifyFavoriteList(@Path("email") email: String?,
                            @Query("newWishlistName") newLictName: String?,
                            @Query("oldWishlistName")oldListName: String?,
                            @Query("access_token") accessToken: String?
     ): Call<ShoppingListDTO>

    /**
     * The trailing slash makes this path differ from the singular wishlist path used by create,
     * rename and detail.
     */
    @DELETE("/occ/v2/mc/officedepot/users/{email}/wishlist/")
     fun deleteFavoriteList(@Path("email") email: String?,
                            @Query("wishlistName") listName: String?,
                            @Query("access_token") accessToken: String?
     ): Call<Void>

    /**
     * Both email and productCode must be non-null for the URL to be built.
     */
    @POST("/occ/v2/mc/officedepot/users/{email}/wishlist/products/{productCode}")
     fun addProductToFavoriteList(
         @Path("email") email: String?,
         @Path("productCode") productCode : String?,
         @Query("wishlistName") listName: String?,
         @Query("access_token") accessToken: String?,
         @Query("fields") size: String?
     ): Call<Void>

    /**
     * Uses the same path as the add call and is told apart only by the DELETE method; wishlistName
     * picks the list that loses the product.
     */
    @DELETE("/occ/v2/mc/officedepot/users/{email}/wishlist/products/{productCode}")
     fun deleteProductOfFavoriteList(@Path("email") email: String?,
                                     @Path("productCode")productCode: String?,
                                     @Query("wishlistName")listName: String?,
                                     @Query("access_token") accessToken: String?
     ): Call<Void>

    @GET("/occ/v2/mc/officedepot/users/{email}/wishlist")
     fun getDetailFavoriteList(@Path("email") email: String?,
                               @Query("wishlistName")wishListName: String?,
                               @Query("access_token") accessToken: String?,
                               @Query("fields") size: String?): Call<ListFavoriteDetailResponseDTO>

    /**
     * Reads a list shared by another user, selected by wishlistName plus exportedUserId, and
     * returns the same detail DTO as getDetailFavoriteList.
     */
    @GET("/occ/v2/mc/officedepot/users/{email}/wishlist/import")
     fun getSharedListDetail(@Path("email") email: String?,
                             @Query("wishlistName") wishListName: String?,
                             @Query("exportedUserId") exportedUserId: String?,
                             @Query("access_token") accessToken: String?,
                             @Query("fields") size: String?): Call<ListFavoriteDetailResponseDTO>

    /**
     * For the bulk add, the product codes travel in the body while the target list stays in the
     * query.
     */
    @POST("/occ/v2/mc/officedepot/users/{email}/wishlist/products/list")
     fun addMassiveProductsToFavoriteList(@Path("email") email: String?,
                                  @Body request: RequestProductsCode,
                                  @Query("wishlistName") listName: String?,
                                  @Query("access_token") accessToken: String?,
                                  @Query("fields") size: String?): Call<ShoppingListDTO>

    /**
     * When the caller omits fields, Kotlin supplies FULL before Retrofit sees the call.
     */
    @POST("/occ/v2/mc/officedepot/users/{email}/wishlist/cleanlist")
     fun cleanWishList(@Path("email") email: String?,
                       @Body request: RequestProductsCode,
                       @Query("wishlistName") listName: String?,
                       @Query("access_token") accessToken: String?,
                       @Query("fields") size: String? = "FULL"
     ): Call<Void>

    /**
     * Several list names go in the body, unlike the single delete, which sends one name in the
     * query.
     */
    @POST("/occ/v2/mc/officedepot/users/{email}/wishlist/deleteall")
     fun deleteAllFavoriteLists(@Path("email") email: String?,
                                @Body request: RequestWishlistNames,
                                @Query("access_token") accessToken: String?,
                                @Query("fields") size: String? = "FULL"
     ): Call<Void>
}
