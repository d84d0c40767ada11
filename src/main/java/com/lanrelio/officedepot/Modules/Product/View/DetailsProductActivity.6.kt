package com.lanrelio.officedepot.Modules.Product.View

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipInterface
import com.lanrelio.officedepot.Modules.Product.Presenter.DetailProductPresenter
import com.lanrelio.officedepot.Modules.Product.Presenter.ViewPagerProductAdapter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.Network.Models.ImagesDTO
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityDetailsProductBinding
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

// This file shows part of the DetailsProductActivity class. This part fills the product
// screen: intent extras, preview images, gift, description, price and flash-offer sections.
// Members used here and declared elsewhere in the class:
//   private fun showCPHeaderBottomSheet()
//   fun setDeliveryInfo(...)
//   private fun showPopupAboveView(message: String, anchorView: View)
//   private fun paintPromotions(productDetail: ProductDetailResponseDTO)
//   private fun description(longDescriptionProduct: String)
//   private fun onClickViewMore()
//   private fun onClicks(safeDetailProduct: ProductDetailResponseDTO)
//   private fun zoomImageDialog(images: ArrayList<ImagesDTO>, position: Int)
class DetailsProductActivity : BaseActivity(), MembershipInterface {

    private var imageReviewProduct: String? = null
    private var titleReviewProduct: String? = null
    lateinit var binding: ActivityDetailsProductBinding
    private var detailProduct: ProductDetailResponseDTO? = null
    var countDownTimer: CountDownTimer? = null

    var isFlashOffer = false

    private var isClickLayoutFastDelivery = true

    private var postalCodeCart : String? = null
    private var pickupStoreID : String? = null

    private var presenter = DetailProductPresenter(this)

    /**
     * A code found while signed in with a cart asks for available stores; otherwise it asks for
     * the product detail. With no code extra, nothing is requested, but the delivery checks below
     * still run.
     */
    fun getExtras() {
        val CODE = intent.getStringExtra(CODE_PRODUCT)
        if (CODE != null) {
            if (AccountManager.haveSession() && AccountManager.getUser().shoppingCart != null) {
                presenter.getAvailableStores(CODE)
            }
            else {
                presenter.getProductDetail(CODE)
            }
        }

        postalCodeCart = AccountManager.getUser().shoppingCart?.fastDeliveryOrderGroups?.firstOrNull()?.zipCode
        pickupStoreID = AccountManager.getUser().shoppingCart?.fastDeliveryOrderGroups?.firstOrNull()?.posName

        // Delivery info is filled in as soon as either the cart's first fast-delivery group has a
        // zip code or the header holds a postal code. That also turns off
        // isClickLayoutFastDelivery.
        if (!postalCodeCart.isNullOrEmpty() || AccountManager.postalCodeHeader.isNotEmpty()) {
            isClickLayoutFastDelivery = false
            setDeliveryInfo()
        }
    }


    /**
     * A null list leaves the pager as it was. Only images flagged imagesFinal are shown, and the
     * first one becomes the review image.
     */
    fun setPreviewImages(context: Context, images: ArrayList<ImagesDTO>?) {
        if (images != null) {
            try {
                val finalImages: List<ImagesDTO> = images.filter { imagesDTO -> imagesDTO.imagesFinal }
                if (finalImages.isNotEmpty()) {
                    imageReviewProduct = finalImages[0].URL
                }
                // The adapter is set even when no final image exists, so the pager is emptied. The
                // zoom handler is attached only when there is something to zoom.
                val imageViewAdapter = ViewPagerProductAdapter(context, ArrayList(finalImages))
                binding.apply {
                    viewPagerProduct.adapter = imageViewAdapter
                    dotsIndicator.setViewPager(viewPagerProduct)
                    if (finalImages.isNotEmpty()) {
                        imageViewAdapter.setOnClickZoomImage { item ->
                            zoomImageDialog(ArrayList(finalImages), item.toInt())
                        }
                    }
                }
            } catch (e: Exception) {
                showError(getString(R.string.label_error_update_profile), true)
            }


        }
    }


    /**
     * The gift block is hidden when the product has no gift. A missing promotion description opens
     * the tooltip with empty text.
     */
    private fun showGift(safeDetailProduct: ProductDetailResponseDTO) {
        val haveGift = safeDetailProduct.productHaveGift()
        binding.apply {
            productGift.visibility = if (haveGift) View.VISIBLE else View.GONE
            if (haveGift) {
                textViewGiftPrice.text = getText(R.string.label_gift_product)
                val descriptionPromotionDTO = safeDetailProduct.potentialPromotion?.description
                icTooltip.setOnClickListener { view ->
                    showPopupAboveView(descriptionPromotionDTO ?: "", view)
                }
            }
        }
    }

    fun setTextView(safeDetailProduct: ProductDetailResponseDTO) {
        showGift(safeDetailProduct)
        binding.apply {
            // Servicenter products only swap containers. detailProduct is not stored and no other
            // field is filled for them.
            if (safeDetailProduct.isServicenterProduct) {
                containerServicenterProduct.visibility = View.VISIBLE
                nestedDetailProduct.visibility = View.GONE
            } else {
                containerServicenterProduct.visibility = View.GONE
                nestedDetailProduct.visibility = View.VISIBLE

                textViewTitleProduct.text = safeDetailProduct.name
                titleReviewProduct = safeDetailProduct.name
                skuProduct.text =
                    String.format(getString(R.string.label_sku_format), safeDetailProduct.code.toString())
                ratingNumber.text = safeDetailProduct.getRatingString()
                // A rating string that is not a number shows as zero stars.
                ratingBar.rating = safeDetailProduct.getRatingString().toFloatOrNull() ?: 0.0f
                numbersReviews.text =
                    String.format(getString(R.string.label_number_reviews_format), safeDetailProduct.numberOfReviews().toString())
                setDeliveryInfo()

                ratingBar.visibility = if (safeDetailProduct.isVisibleRatingContainer) View.VISIBLE else View.GONE
                ratingNumber.visibility =
                    if (safeDetailProduct.isVisibleRatingContainer) View.VISIBLE else View.GONE
                numbersReviews.visibility =
                    if (safeDetailProduct.isVisibleRatingContainer) View.VISIBLE else View.GONE

                containerHaveWarranties.visibility = if (safeDetailProduct.productWarranties.isNotEmpty()) View.VISIBLE else View.GONE
                shapeableImageViewIsFavorite.setImageResource(if (ListFavoritesManager.isFavorite(safeDetailProduct.code ?: "")) R.drawable.ic_heart_fill
                else R.drawable.ic_heart_empty)
                paintPromotions(safeDetailProduct)
                skuProduct.text = safeDetailProduct.code.toString()
                onClickViewMore()
                // Without a long description, both the "show more" control and the specifications
                // block are hidden.
                if (safeDetailProduct.longDescription != null) {
                    description(safeDetailProduct.longDescription.toString())
                    constraintEspecifications.visibility = View.VISIBLE
                } else {
                    showMore.visibility = View.GONE
                    constraintEspecifications.visibility = View.GONE
                }
                presenter.setAvailableForPickup(safeDetailProduct.availableForPickup)
                onClicks(safeDetailProduct)
                detailProduct = safeDetailProduct

                // For an omnichannel product with the flag on, the postal code sheet opens only
                // while the header has no postal code.
                if(safeDetailProduct.isProductOmnichannel && ConfigManager.getFlagsConfigurations().isOmnichannelEnabled &&  AccountManager.postalCodeHeader.isEmpty())
                {
                    showCPHeaderBottomSheet()
                }
            }
        }
    }

    /**
     * Reads the decimals of Double.toString. For example, 15.0 and 15.001 give "15%", 29.99 rounds
     * up to "30%", and 12.5, NaN or Infinity give the special-price label.
     */
    private fun discountOrPriceSpecial(discount : Double) : String
    {
        if (discount.toString().contains("."))
        {
            val auxSplit = discount.toString().split(".")

            when {
                auxSplit[1].startsWith("00") -> {
                    return "${auxSplit[0]}%"
                }

                auxSplit[1].length == 1 && auxSplit[1].startsWith("0") -> {
                    return "${auxSplit[0]}%"
                }

                auxSplit[1].startsWith("99") -> {
                    return "${Integer.parseInt(auxSplit[0])+1}%"
                }

                else -> return "Precio especial"

            }
        }

        else return "Precio especial"

    }

    /**
     * Hours are not wrapped at 24. For example, 3,725,000 ms gives "01:02:05", and 90,000,000 ms
     * gives "25:00:00".
     */
    fun convertMillisToFormattedTime(millis: Long): String
    {
        val seconds = millis / 1000
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60

        return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
    }

    private fun configFlashOfferInfo(productDetail: ProductDetailResponseDTO){

        binding.apply {


            val startDate = productDetail.flashOffer?.ofertaRelampagoStartDateFormatted ?: "10-06-2024 12:00:00"
            val endDate = productDetail.flashOffer?.ofertaRelampagoLimitDateFormatted ?: "10-06-2024 12:00:00"
            val currentDateString = productDetail.flashOffer?.serverTime ?: "2024-06-10T13:14:46.700064819"

            val localDateTime = LocalDateTime.parse(currentDateString)
            val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")
            val startDateLocal = LocalDateTime.parse(startDate, formatter)
            val endDateLocal = LocalDateTime.parse(endDate, formatter)
            // Reformatting the server time through the same pattern drops its fractional seconds.
            // The comparison with the start and end dates is then made at whole-second precision.
            val nowLocal = LocalDateTime.parse(localDateTime.format(formatter), formatter)

            // Once the end date has passed, both flash-offer views are hidden and no timer is
            // started.
            if (nowLocal > endDateLocal){

                isFlashOffer = false

                icFlashOffer.visibility = if (isFlashOffer) View.VISIBLE else View.GONE
                containerFlashOfferInfo.visibility = if (isFlashOffer) View.VISIBLE else View.GONE
            }
            else {

                // progress is the remaining share of the offer window. For example, a 2-hour
                // window with 30 minutes left gives 25, and the bar shrinks as time runs out.
                val ofertaRelampagoTimeMillis = ChronoUnit.MILLIS.between(startDateLocal, endDateLocal)
                val nowInMillis = ChronoUnit.MILLIS.between(nowLocal, endDateLocal)
                var progress = nowInMillis * 100 / ofertaRelampagoTimeMillis

                when {
                    // Online and omnichannel offers show the countdown in place of the remaining
                    // pieces. Other offers show stock there and the countdown in flashTime.
                    productDetail.isOnlineOffer || productDetail.isProductOmnichannel -> {

                        labelRemainingPieces.text = this@DetailsProductActivity.getString(R.string.offers_home_label_flash_time_ends_in)
                        tvRemainingPieces.text = this@DetailsProductActivity.convertMillisToFormattedTime(nowInMillis)
                        flashTime.visibility = View.GONE
                        labelFlashTime.visibility = View.GONE

                    }
                    else -> {

                        labelRemainingPieces.text =  this@DetailsProductActivity.getString(R.string.offers_label_flash_remaining_pieces)
                        // A missing stock level is shown as "00".
                        tvRemainingPieces.text = productDetail.stock?.stockLevel?.toString() ?: "00"
                        flashTime.text = this@DetailsProductActivity.convertMillisToFormattedTime(nowInMillis)
                        flashTime.visibility = View.VISIBLE
                        labelFlashTime.visibility = View.VISIBLE

                    }
                }

                // Only the first call starts a timer. Later calls update the labels above, but the
                // running timer keeps the first product and window it captured.
                if(countDownTimer == null) {
                    progressFlashTimeIndicator.progress = progress.toInt()
                    // Counts down to the end of the offer, updating the remaining time and progress
                    countDownTimer = object : CountDownTimer(nowInMillis, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            progress = millisUntilFinished * 100 / ofertaRelampagoTimeMillis
                            progressFlashTimeIndicator.progress = progress.toInt()
                            // This uses the same branch as the when above, so each tick writes the
                            // time to whichever view is showing it.
                            if (productDetail.isOnlineOffer || productDetail.isProductOmnichannel) {
                                tvRemainingPieces.text = this@DetailsProductActivity.convertMillisToFormattedTime(millisUntilFinished)
                            } else {
                                flashTime.text = this@DetailsProductActivity.convertMillisToFormattedTime(millisUntilFinished)
                            }
                        }

                        override fun onFinish() {
                            this@DetailsProductActivity.isFlashOffer = false
                            icFlashOffer.visibility = View.GONE
                            containerFlashOfferInfo.visibility = View.GONE
                        }
                    }.start()
                }
            }
        }
    }


}
