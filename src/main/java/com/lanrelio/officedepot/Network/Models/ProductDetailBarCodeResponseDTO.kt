/*
 * Models a product found by barcode as Gson-mapped fields, most with private setters so only
 * deserialization or the class itself fills them, while discountedPrice and price can still be
 * assigned from outside. havePromotion decides on a discount by comparing the formatted texts of
 * the two price objects, and getURLSearch builds a media URL from one image's URL.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProductDetailBarCodeResponseDTO: Serializable {

    @SerializedName("availableForPickup")
    var availableForPickup: Boolean? = null
        private set
    @SerializedName("code")
    var code: String? = null
        private set
    @SerializedName("codeType")
    var codeType: String? = null
        private set
    @SerializedName("description")
    var description: String? = null
        private set
    @SerializedName("images")
    var images: ArrayList<ImagesDTO>? = null
        private set
    @SerializedName("longDescription")
    var longDescription: String? = null
        private set
    @SerializedName("model")
    var model: String? = null
        private set
    @SerializedName("name")
    var name: String? = null
        private set
    @SerializedName("numberOfReviews")
    var numberOfReviews: Int? = null
        private set
    @SerializedName("summary")
    var summary: String? = null
        private set
    @SerializedName("upc")
    var upc: String? = null
        private set
    @SerializedName("url")
    var url: String? = null
        private set
    @SerializedName("stock")
    var stock: StockDTO? = null
        private set
    @SerializedName("discountedPrice")
    var discountedPrice: DiscountedPriceDTO? = null
    @SerializedName("price")
    var price: PriceDTO? = null


    fun havePromotion(): Boolean {
        // True only when the discount has a non-empty formatted text that differs from the regular
        // price's. For example, "$80.00" against "$100.00" gives true, while equal texts or a null
        // discountedPrice give false. A null price with a non-empty discount also gives true,
        // because equals(null) is false.
        if (discountedPrice != null && !discountedPrice!!.formattedValue.isNullOrEmpty() && !discountedPrice?.formattedValue.equals(price?.formattedValue)) { return true }
        return false
    }

    // Uses the second image when there is more than one, otherwise the first
    fun getURLSearch() : String {
        // An empty or null list produces a URL ending in "null".
        if ((images?.size?:0) > 1) {
            return "https://api-p1.y.store.example/medias/" + images?.get(1)?.url?.split(Regex("/"))?.get(4)
        }else {
            return "https://api-p1.y.store.example/medias/" + images?.firstOrNull()?.url?.split(Regex("/"))?.get(4)
        }
    }
}
