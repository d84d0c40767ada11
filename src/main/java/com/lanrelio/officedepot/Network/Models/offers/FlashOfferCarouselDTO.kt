/*
 * One named carousel of flash-offer products, mapped by Gson from the "name" and "products" keys.
 */
package com.lanrelio.officedepot.Network.Models.offers

import com.google.gson.annotations.SerializedName
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO

import java.util.ArrayList

data class FlashOfferCarouselDTO(
    @SerializedName("name") var name: String? = null,
    @SerializedName("products") var products: ArrayList<ProductDetailResponseDTO>? = null
)
