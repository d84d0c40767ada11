/*
 * One named outlet carousel of products, with the same shape and JSON keys as
 * FlashOfferCarouselDTO.
 */
package com.lanrelio.officedepot.Network.Models.offers

import com.google.gson.annotations.SerializedName
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO

import java.util.ArrayList

data class OutletCarouselDTO(
    @SerializedName("name") var name: String? = null,
    @SerializedName("products") var products: ArrayList<ProductDetailResponseDTO>? = null
)
