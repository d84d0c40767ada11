/*
 * Declares product review and store-stock endpoints: reviews are read with a rating filter and
 * written with every field in the query string rather than a request body.
 */
package com.lanrelio.officedepot.Network.Services

import com.lanrelio.officedepot.Network.Models.Product.ReviewProductDTO
import com.lanrelio.officedepot.Network.Models.Product.VerifyProductResponseDTO

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GGProductServices {

    @GET("/occ/v2/mc/officedepot/products/{product_code}/reviews")
    fun getReviewsProduct(
        @Path("product_code") product_code: String?,
        @Query("ratingFilter") ratingFilter: String?
    ): Call<ReviewProductDTO>

    /**
     * Declared as Call<Void>, so any response body is discarded and success can only be judged
     * from the status code.
     */
    @POST("/occ/v2/mc/officedepot/products/{product_code}/reviews?")
    fun addReviewProduct(
        @Path("product_code") product_code: String?,
        @Query("headline") headline: String?,
        @Query("comment") comment: String?,
        @Query("rating") rating: String?,
        @Query("alias") alias: String?
    ): Call<Void>

    /**
     * Both codes are path segments, while the token travels as an access_token query parameter.
     */
    @GET("/occ/v2/mc/officedepot/products/{product_code}/stock/{store}")
    fun verifiProducStock(
        @Path("product_code") product_code: String?,
        @Path("store") store: String?,
        @Query("access_token") access_token: String?
    ): Call<VerifyProductResponseDTO>

}
