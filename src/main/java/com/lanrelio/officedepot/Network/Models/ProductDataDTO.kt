package com.lanrelio.officedepot.Network.Models

import java.io.Serializable

class ProductDataDTO : Serializable {

    var count: Int? = null
    var code: String? = null
    var codeType: String? = null
    var url: String? = null
    var images: ArrayList<ImagesDTO>? = null
    var description: String? = null
    var model: String? = null
    var availableForPickup: Boolean = false
    var notOmnichannel: Boolean = false
    var averageRating: Double? = null
    var price: PriceDTO? = null
    var discountedPrice: DiscountedPriceDTO? = null
    var stock: StockDTO? = null
    var name: String? = null

    // Builds the media URL from the fifth path segment of the first image URL
    fun getURL() : String {
        // A URL with fewer than five slash segments throws in get(4), and a null or empty list
        // yields "null".
        val value = images?.firstOrNull()?.url?.split(Regex("/"))?.get(4)
        return "https://api-p1.y.store.example/medias/" + value
    }



}
