/*
 * Models a product and derives display values from its fields: image addresses from images, a
 * category path from url, and flags for omnichannel, RS code type, promotion and gift. Equality
 * rests only on code, name and price. setFrom refreshes the core fields from a detail response and
 * leaves the rest as they were.
 */
package com.lanrelio.officedepot.Modules.Search.Presenter

import com.lanrelio.officedepot.Network.Models.CategoryProductDTO
import com.lanrelio.officedepot.Network.Models.DiscountedPriceDTO
import com.lanrelio.officedepot.Network.Models.FlashOfferDTO
import com.lanrelio.officedepot.Network.Models.ImagesDTO
import com.lanrelio.officedepot.Network.Models.PolicyTypeDTO
import com.lanrelio.officedepot.Network.Models.PotentialPromotions
import com.lanrelio.officedepot.Network.Models.PriceDTO
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.ProductWarranties
import com.lanrelio.officedepot.Network.Models.StockDTO

import java.io.Serializable
import java.util.Locale

class Product : Serializable {
    var code: String? = null
    var description: String? = null
    var images: ArrayList<ImagesDTO>? = null
    var name: String? = null
    var price: PriceDTO? = null
    var stock: StockDTO? = null
    var categories: ArrayList<CategoryProductDTO>? = null
    var count: Int? = null
    var flashOffer: FlashOfferDTO? = null
    var codeType: String? = null
    var url: String? = null
    var discountedPrice: DiscountedPriceDTO? = null
    var potentialPromotions: ArrayList<PotentialPromotions>? = null
    var notOmnichannel: Boolean = false
    var codeTypeESD: Boolean = false
    var availableForPickup: Boolean = false
    var policyType: PolicyTypeDTO? = null
    var productWarranties: ArrayList<ProductWarranties> = arrayListOf()
    var dsvActivate: Boolean? = false
    val shippingData: ProductDetailResponseDTO.ShippingData? = null

    /**
     * Takes the fifth slash-separated segment of the first image url and appends it to a fixed
     * media base. For example, "/x/y/z/img.jpg" splits into ["", "x", "y", "z", "img.jpg"], which
     * gives "img.jpg". With no images or no url the result is "".
     */
    val URL: String get() {
        return images?.firstOrNull()?.url?.let {
            "https://api.shop.example/medias/" + it.split(
                "/".toRegex()
            )[4]
        } ?: ""
    }

    /**
     * Uses the second image when there are at least two, otherwise the first, taking the same
     * fifth segment. An empty or missing segment on the first image gives "".
     */
    val URLSearch: String get() {
        return if (images?.size ?: 0 > 1) {
            "https://api.shop.example/medias/" + images?.get(1)?.url?.split("/".toRegex())?.get(4)
        } else {
            val first = images?.firstOrNull()?.url?.split("/".toRegex())?.get(4)
            if (first.isNullOrEmpty()) {
                ""
            } else {
                "https://api.shop.example/medias/" + images?.first()?.url?.split("/".toRegex())
                    ?.get(4)
            }
        }
    }

    fun isProductOmnichannel(): Boolean {
        // A null stock counts as in stock, so the result is true only for an out-of-stock product
        // that is available for pickup and not flagged notOmnichannel.
        return (stock?.isOutOfStock ?: false) && availableForPickup && !notOmnichannel
    }

    fun isRsProduct(): Boolean {
        return codeType == "RS"
    }

    fun getCategory(): String {
        var category = ""
        // Keeps the segments from index 3 up to the one before last, each prefixed with "/". For
        // example, "a/b/c/d/e/f" gives "/d/e". A null url or four or fewer segments gives "".
        url?.split("/")?.forEachIndexed { index, value ->
            if (index > 2 && index < (url?.split("/")?.size ?: 0) - 1) {
                category = "$category/$value"
            }
        }
        return category
    }

    /**
     * Compares the formatted strings, not the amounts.
     */
    fun productHavePromotion(): Boolean {
        // Hay promoción si el precio con descuento viene y es distinto al precio regular
        return (!discountedPrice?.formattedValue.isNullOrEmpty() && discountedPrice?.formattedValue != price?.formattedValue)
    }

    /**
     * Copies only these seven fields; the categories, flags, promotions and all other fields keep
     * their previous values.
     */
    fun setFrom(pResponse: ProductDetailResponseDTO) {
        this.code = pResponse.code
        this.description = pResponse.description
        this.images = pResponse.images
        this.name = pResponse.name
        this.price = pResponse.price
        this.stock = pResponse.stock
        this.discountedPrice = pResponse.discountedPrice
    }

    fun productHaveGift(): Boolean {
        if (potentialPromotions.isNullOrEmpty()) return false

        potentialPromotions?.forEach {
            // The code is uppercased with the default locale before the check, and null codes are
            // skipped.
            if (it.code?.uppercase(Locale.getDefault())?.contains("REGALO") == true) {
                return true
            }
        }
        return false
    }

    /**
     * Price is compared through PriceDTO's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Product) return false
        if (this.code != other.code) return false
        if (this.name != other.name) return false
        if (this.price != other.price) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same three fields as equals, with null counting as 0, so equal products hash
        // alike.
        var result = code?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        return result
    }

}
