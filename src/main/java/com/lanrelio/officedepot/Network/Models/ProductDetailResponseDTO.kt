/*
 * Holds a product's detail payload as deserialized by Gson and derives display and availability
 * answers from it for the product screens. The getters read the raw fields together with two
 * global sources: CMSManager sections for flash offers, and ConfigManager flags for the preferred
 * MSI installment count and for omnichannel. Most members are pure reads. productHaveGift is the
 * exception: it also stores the matching gift promotion in potentialPromotion, so it must run
 * before that field is read. toProduct builds the lighter Product model from a subset of the
 * fields.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormat
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Search.Presenter.Product
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.Models.Product.ReviewsDTO

import java.io.Serializable
import java.util.Locale

class ProductDetailResponseDTO : OfficeConstants, Serializable{
    val policyType: PolicyType? = null
    val shippingData : ShippingData? = null
    var partialities : ArrayList<partialities>? = null
    var discountedPrice : DiscountedPriceDTO? = null
    var description : String? = null
    var url : String? = null
    var model: String? = null
    var productWarranties : ArrayList<ProductWarranties> = ArrayList()
    var fastDelivery : Boolean = false
    var deliveryCost : ProductDeliveryCost? = null
    var categories : ArrayList<CategoryProductDTO> = ArrayList()
    var stock: StockDTO? = null
    var longDescription: String? = null
    var reviews : ArrayList<ReviewsDTO>? = null
    var name : String? = null
    var images : ArrayList<ImagesDTO>? = null
    var price : PriceDTO? = null
    var availableForPickup : Boolean = false
    var code : String? = null
    var count: Int? = null
    var codeType : String? = null
    var imaxelProduct : String? = null
    var codeTypeESD: Boolean = false
    var potentialPromotions: ArrayList<PotentialPromotions>? = null
    var deliveryTime : String? = null
    var availableSmartLocker : Boolean = false
    var aviableInStore: String? = ""
    /**
     * Nullable on purpose. isWalletAvailable compares it with false, so a null value counts as not
     * available, just like true.
     */
    val notWallet: Boolean? = false
    var notOmnichannel: Boolean = false
    var scheduledBuyPrice: SheduledBuyPriceDTO? = null
    var dsvActivate : Boolean = false
    var flashOffer: FlashOfferDTO? = null

    /**
     * Not part of the payload. productHaveGift fills it with the last promotion whose code
     * contains "REGALO", and it stays null until that method finds one.
     */
    var potentialPromotion: PotentialPromotions? = null

    val isWalletAvailable:Boolean
        get() = notWallet == false

    val isServicenterProduct: Boolean
    get() = !imaxelProduct.isNullOrEmpty()

    // A CMS section of type 10 must be present for the flash offer to apply
    val isFlashOffer: Boolean get() = CMSManager.sections.any {it.type == 10 }  && flashOffer != null

    /**
     * Prefers installments whose msi equals the configured maximum. Failing that, it falls back to
     * "12", then "6", then "3". For msi values ["3","6"] with a configured "18", nothing matches
     * and the twelve list is empty, so the "6" entries are returned. When partialities is null,
     * every filter is null and null is returned.
     */
    fun getBiases(): List<partialities>? {
        val biases = partialities?.filter {
            it.msi == ConfigManager.flagsConfigurations.maxMSIProductDetail
        }

        if (!biases.isNullOrEmpty()) {
            return biases
        }

        val threeBiases = partialities?.filter {
            it.msi == "3"
        }
        val sixBiases = partialities?.filter {
            it.msi == "6"
        }
        val twelveBiases = partialities?.filter {
            it.msi == "12"
        }

        if (!twelveBiases.isNullOrEmpty()) {
            return twelveBiases
        } else if (!sixBiases.isNullOrEmpty()) {
            return sixBiases
        }

        return threeBiases
    }

    val isDigitalProduct: Boolean
        get() = codeType == "15"


    val isRegularProduct: Boolean
        get() = codeType == "01"

    /**
     * List fields are assigned by reference, so the Product shares the same list instances as this
     * object.
     */
    fun toProduct() = Product().apply {
        this.availableForPickup = this@ProductDetailResponseDTO.availableForPickup
        this.code = this@ProductDetailResponseDTO.code
        this.codeType = this@ProductDetailResponseDTO.codeType
        this.description = this@ProductDetailResponseDTO.description
        this.images = this@ProductDetailResponseDTO.images
        this.name = this@ProductDetailResponseDTO.name
        this.price = this@ProductDetailResponseDTO.price
        this.stock = this@ProductDetailResponseDTO.stock
        this.discountedPrice = this@ProductDetailResponseDTO.discountedPrice
        this.categories = this@ProductDetailResponseDTO.categories
        this.url = this@ProductDetailResponseDTO.url
        this.count = this@ProductDetailResponseDTO.count
        this.codeTypeESD = this@ProductDetailResponseDTO.codeTypeESD
        this.notOmnichannel = this@ProductDetailResponseDTO.notOmnichannel
        this.productWarranties = this@ProductDetailResponseDTO.productWarranties
        this.potentialPromotions = this@ProductDetailResponseDTO.potentialPromotions
        this.dsvActivate = this@ProductDetailResponseDTO.dsvActivate
        this.flashOffer = this@ProductDetailResponseDTO.flashOffer
    }

    val isDsvProduct: Boolean
        get() = this.dsvActivate

    // Builds the media URL from the fifth path segment of the first image URL
    val firstImageURL: String
        get() = if ((this.images?.size?:0) > 1 ){
            val urlImages = this.images?.firstOrNull()?.url?.split("/".toRegex())
            "https://media-api.example/medias/${urlImages?.get(4)}"
        }else {
            val urlImages = this.images?.firstOrNull()?.url?.split("/".toRegex())
            "https://media-api.example/medias/${urlImages?.get(4)}"
        }

    val shortDescription: String
        get() = if (description.toString().length > 300 ){
            // The arithmetic reduces to 300. For a length of 450, 450 - (300-450)*-1 = 450 - 150 =
            // 300, so the first 300 characters are kept.
            description.toString().substring(0, description.toString().length -(300-description.toString().length )*-1)
        }else{
           description.toString()
        }

    /**
     * Returns true only when a discounted formatted value exists and its text differs from the
     * regular price text. A missing price also makes the texts differ.
     */
    fun havePromotion(): Boolean{
        if ( discountedPrice?.formattedValue.isNullOrEmpty()){
            return false
        }else{
            if (!discountedPrice?.formattedValue.equals(price?.formattedValue)){
                return true
            }
        }

        return  false
    }

    val isProductOmnichannel: Boolean get() {
        if (this.stock?.stockLevel != null ){
            // Requires stock level exactly 0, pickup available, and the notOmnichannel opt-out
            // unset.
            if (this.stock?.stockLevel == 0 && availableForPickup && !notOmnichannel){
                return true
            }
        }
        return false
    }

    fun productHaveGift(): Boolean {
        // Keeps scanning after a match, so potentialPromotion ends up holding the last gift
        // promotion in list order. The codes are uppercased with the default locale before the
        // check.
        var result = false
        if (potentialPromotions != null) {
            for (promotions in potentialPromotions!!) {
                if (promotions.code?.uppercase(Locale.getDefault())?.contains("REGALO") == true) {
                    potentialPromotion = promotions
                    result = true
                }
            }
        }
        return result
    }

    val isOnlineOffer: Boolean get() {
        return (this.codeType == "RS" || this.codeType == "15")

    }

    val isType15: Boolean
        get() = this.codeType == "A15" || this.codeType == "15"

    val ratingString : String
        get() {
            // Averages every review's rating and counts a null rating as 0. Ratings 4, 5 and null
            // give 9 / 3 = 3.0, formatted by twoDecimalsFormat. With no reviews the string stays
            // "0.0".
            var result = "0.0"
            var rating = 0.0
            var numberOfreviews = 0
            if (this.reviews != null) {
                numberOfreviews = this.reviews!!.size
            }
            if (numberOfreviews > 0) {
                this.reviews?.forEach {
                    rating += it.rating ?:0.0f
                }
                result = (rating / numberOfreviews).twoDecimalsFormat()
            }
            return result
        }

    val isVisibleRatingContainer: Boolean
        get() = !this.reviews.isNullOrEmpty()

    fun numberOfReviews(): Int {
        return this.reviews?.size ?: 0
    }

    val isServiceProduct: Boolean
        get() = policyType?.code == "Service" || policyType?.code == "service"

    /**
     * The omnichannel check runs first, so a zero-stock pickup product reports DELIVERY when the
     * flag is on, even without the later stock and code type checks.
     */
    val availableType: ProductAvailableType get() {
        if (isProductOmnichannel && (ConfigManager.flagsConfigurations.isOmnichannelEnabled)){
            return ProductAvailableType.DELIVERY
        }

        // A missing stock or code type leaves nothing to decide from, so the result is
        // NOTAVAILABLE.
        val stockTemp = stock ?: return ProductAvailableType.NOTAVAILABLE
        val codeTypeTemp = codeType ?: return ProductAvailableType.NOTAVAILABLE

        // Code types "01", "30" and "16" switch to PICKUP when out of stock. Every other code type
        // is reported as DELIVERY regardless of stock.
        return when(codeTypeTemp){
            "01" -> if (stockTemp.isOutOfStock) { ProductAvailableType.PICKUP } else { ProductAvailableType.DELIVERY }
            "30", "16" ->
                { if (stockTemp.isOutOfStock) { ProductAvailableType.PICKUP } else { ProductAvailableType.DELIVERY } }
            else ->  ProductAvailableType.DELIVERY
        }
    }

    /**
     * Gson fills the fields through the serialized names, and Serializable lets it travel with the
     * enclosing object.
     */
    data class ShippingData(
            @SerializedName("deliveryCost") val deliveryCost: ProductDeliveryCost,
            @SerializedName("deliveryMode") val deliveryMode: String?,
            @SerializedName("deliveryTime") val deliveryTime: String?
    ): Serializable
}
