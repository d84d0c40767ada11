/*
 * Fills one offer card from a product: name, image, favourite heart, add-to-cart button state,
 * prices with a discount tag and, for flash offers, a live countdown. initFrom must run on every
 * bind, because it stores the product, activity and refresh callback that the heart click handler
 * and the favourite logic read later. An item shows as a flash offer only when both the product
 * flag and the caller's flag are set, and configFlashOfferInfo can still switch it off. The
 * CountDownTimer it starts updates the time text and progress bar about once a second. Any
 * previous timer is cancelled first, so a reused holder stops counting for its old product.
 */
package com.lanrelio.officedepot.Modules.offers.landingOutlet.adapter

import android.graphics.Paint
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanrelio.officedepot.Common.Extension.getPercentageDiscount
import com.lanrelio.officedepot.Common.Extension.takeTwoDecimals
import com.lanrelio.officedepot.Common.Helper.ViewsController
import com.lanrelio.officedepot.Modules.offers.OffersActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ProductDescriptionInHomeBinding
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class OffersProductsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Set in initFrom and called only from the heart click listener, which initFrom also installs,
     * so it is always assigned before use.
     */
    private lateinit var refreshRecycler: () -> Unit
    private val binding = ProductDescriptionInHomeBinding.bind(itemView)
    val mContext = binding.root.context
    private lateinit var product: ProductDetailResponseDTO
    /**
     * Stays null when the bound product is not a shown flash offer, or when its dates are missing
     * or already past.
     */
    var countDownTimer: CountDownTimer? = null
    private var mActivity: OffersActivity? = null
    var isFlashOffer: Boolean = false

    fun initFrom(
        productDTO: ProductDetailResponseDTO,
        productOnClickListener: (ProductDetailResponseDTO) -> Unit,
        isFlashOfferAvailable: Boolean = false,
        activity: OffersActivity,
        refresh: () -> Unit
    ) {

        mActivity = activity
        refreshRecycler = refresh
        product = productDTO
        // A missing stock object or stock level counts as 0, which this card treats as out of
        // stock.
        val stockLevelStatus = product.stock?.stockLevel ?: 0
        val codeTypeEsdProduct = product.codeTypeESD

        binding.addToCart.visibility = View.GONE
        binding.itemCarouselName.text = product.name
        // Shown only above 600, and a missing price counts as 0: 600.0 hides the tag, 600.01 shows
        // it.
        binding.msiTag.visibility =
            if ((product.price?.value ?: 0.0) > 600.0) View.VISIBLE else View.GONE

        isFlashOffer = product.isFlashOffer && isFlashOfferAvailable
        // The timer is cleared before configFlashOfferInfo runs, because that method may assign a
        // new one.
        countDownTimer?.cancel()
        countDownTimer = null
        if (isFlashOffer) {
            configFlashOfferInfo()
        }

        // This runs after configFlashOfferInfo, so these views also hide when that method cleared
        // isFlashOffer because of missing dates.
        binding.containerFlashTime.visibility = if (isFlashOffer) View.VISIBLE else View.GONE
        binding.icFlashOffer.visibility = if (isFlashOffer) View.VISIBLE else View.GONE
        binding.oldPriceProduct.visibility = if (product.havePromotion()) View.VISIBLE else View.GONE

        loadUrl(binding.itemCarouselProductImage, product.firstImageURL)

        binding.shapeableImageViewIsFavorite.visibility = View.VISIBLE
        binding.shapeableImageViewIsFavorite.setImageResource(
            if (ListFavoritesManager.isFavorite(
                    product.code ?: ""
                )
            ) R.drawable.ic_heart_fill
            else R.drawable.ic_heart_empty
        )

        // The favourite toggle runs first, then the list refresh, so rebound items read the
        // updated favourite state.
        binding.shapeableImageViewIsFavorite.setOnClickListener {
            setFavoriteProduct()
            refreshRecycler()
        }

        // The red outline is used when the product has stock, is ESD or can be picked up; the
        // light colour only when none of these hold. The text colour and label below follow the
        // same three cases, with "Agotado" for the light case.
        binding.addToCart.setStrokeColorResource(
            if (stockLevelStatus > 0 || codeTypeEsdProduct) {
                R.color.cherry_red
            } else {
                if (!product.availableForPickup) R.color.light else R.color.cherry_red
            }
        )

        binding.addToCart.setTextColor(
            if (stockLevelStatus > 0 || codeTypeEsdProduct) {
                ContextCompat.getColor(mContext, R.color.cherry_red)
            } else {
                if (!product.availableForPickup) ContextCompat.getColor(
                    mContext,
                    R.color.light
                ) else ContextCompat.getColor(
                    mContext,
                    R.color.cherry_red
                )
            }
        )

        binding.addToCart.text = if (stockLevelStatus > 0 || codeTypeEsdProduct) {
            "Agregar"
        } else {
            if (!product.availableForPickup) "Agotado" else "Agregar"
        }

        binding.addToCart.isEnabled =
            stockLevelStatus > 0 || codeTypeEsdProduct || product.availableForPickup

        if (product.havePromotion()) {
            // Both prices are cut to two decimals, and a missing value becomes 0.0.
            val oldPrice = product.price?.value?.takeTwoDecimals() ?: 0.0
            val newPrice =
                product.discountedPrice?.value?.takeTwoDecimals() ?: 0.0
            binding.itemCarouselAmount.text =
                product.discountedPrice?.formattedValue ?: AccountManager.EMPTY
            binding.oldPriceProduct.text = product.price?.formattedValue
            binding.oldPriceProduct.paintFlags = binding.oldPriceProduct.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The old price and the rounded difference go into getPercentageDiscount. For example,
            // 200.00 and 150.00 pass 200.00 and 50.00.
            val discount: Double =
                oldPrice.getPercentageDiscount((oldPrice - newPrice).takeTwoDecimals())
            binding.descountTag.text = discountOrPriceSpecial(discount)
            binding.descountTag.visibility = View.VISIBLE
        } else {
            binding.itemCarouselAmount.text = product.price?.formattedValue
            binding.oldPriceProduct.text = AccountManager.EMPTY
            binding.descountTag.visibility = View.GONE
        }

        binding.root.setOnClickListener { productOnClickListener(product) }
    }

    /**
     * Does nothing until an activity is bound. Without a session it asks the user to sign in.
     * Otherwise a non-favourite is added to the "Favoritos" list, and a favourite opens
     * showWishListsBs so the user can manage its lists.
     */
    private fun setFavoriteProduct() {
        mActivity?.let {
            if (AccountManager.haveSession()) {
                if (!ListFavoritesManager.isFavorite(product.code ?: "")) {
                    ListFavoritesManager.addProductToWishList(
                        mContext = mActivity!!,
                        "Favoritos",
                        product.code ?: "",
                        product.firstImageURL
                    )
                } else {
                    ListFavoritesManager.showWishListsBs(
                        mContext = mActivity!!,
                        fragmentManager = mActivity!!.supportFragmentManager,
                        product.code ?: "",
                        product.firstImageURL
                    )
                }

                // Installs a status callback after the request, so the heart icon changes to match
                // the status that ViewsController reports.
                ViewsController.setOnChangeStatusFavoriteProduct { status ->
                    controllerImageViewIsFavorite(status)
                }
            } else {
                it.requestSingIn(true)
            }
        }
    }

    private fun controllerImageViewIsFavorite(status: Boolean) {
        binding.shapeableImageViewIsFavorite.setImageResource(
            if (status) R.drawable.ic_heart_fill
            else R.drawable.ic_heart_empty
        )
    }

    /**
     * A missing start, limit or server time clears isFlashOffer and returns without a timer;
     * initFrom then hides the flash views.
     */
    private fun configFlashOfferInfo() {
        val startDate =
            product.flashOffer?.ofertaRelampagoStartDateFormatted ?: run { isFlashOffer = false; return }
        val finishDate =
            product.flashOffer?.ofertaRelampagoLimitDateFormatted ?: run { isFlashOffer = false; return }
        val now = product.flashOffer?.serverTime ?: run { isFlashOffer = false; return }

        // The server time uses the ISO local format, while the start and limit dates use the
        // day-first pattern below.
        val serverTime = LocalDateTime.parse(now)

        val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")

        val start = LocalDateTime.parse(startDate, formatter)
        val end = LocalDateTime.parse(finishDate, formatter)
        // Drops the sub-second part of the server time
        val current = LocalDateTime.parse(serverTime.format(formatter), formatter)


        // An offer whose end has passed is hidden right away. When the current time equals the
        // end, the code goes on and starts a timer with zero time left.
        if (current.isAfter(end)) {
            isFlashOffer = false
            binding.containerFlashTime.visibility =
                if (isFlashOffer) View.VISIBLE else View.GONE
            binding.icFlashOffer.visibility = if (isFlashOffer) View.VISIBLE else View.GONE
            return
        }

        // Progress is the remaining share of the whole offer window, in percent, with integer
        // division. For example, start 10:00:00, end 12:00:00 and now 11:30:00 give 7,200,000 ms
        // in total and 1,800,000 ms left, so 25. Before the start, the value goes above 100.
        val durationPeriod = ChronoUnit.MILLIS.between(start, end)
        val diff = ChronoUnit.MILLIS.between(current, end)
        var progressTime = 100 * diff / durationPeriod

        binding.progressFlashTimeIndicator.progress = progressTime.toInt()

        // Only one timer runs per holder at a time. Any earlier one is cancelled when a product is
        // bound, so each bind starts its own countdown.
        countDownTimer = object : CountDownTimer(diff, 1000) {

            // Recomputes the bar from the time left, so it drops smoothly toward 0 as the offer
            // ends.
            override fun onTick(millisUntilFinished: Long) {
                binding.flashTime.text = convertMillisToFormattedTime(millisUntilFinished)
                progressTime = 100 * millisUntilFinished / durationPeriod
                binding.progressFlashTimeIndicator.progress = progressTime.toInt()
            }

            // Shows the time-out text, then clears the flag and hides the flash container and
            // icon.
            override fun onFinish() {
                binding.flashTime.text = mContext.getString(R.string.offers_time_counter_out)
                isFlashOffer = false
                binding.containerFlashTime.visibility =
                    if (isFlashOffer) View.VISIBLE else View.GONE
                binding.icFlashOffer.visibility = if (isFlashOffer) View.VISIBLE else View.GONE
            }
        }.start()
    }

    /**
     * Hours are not wrapped at 24. For example, 3,725,000 ms is 01:02:05, and 90,000,000 ms is
     * 25:00:00.
     */
    fun convertMillisToFormattedTime(millis: Long): String {
        val seconds = millis / 1000
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60

        return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
    }

    /**
     * Shows a half-size thumbnail first and the no-image drawable while loading or on failure, and
     * caches the decoded resource on disk.
     */
    private fun loadUrl(imageView: ImageView, url: String?) {
        Glide.with(imageView.context)
            .load(url)
            .thumbnail(0.5f)
            .placeholder(R.drawable.product_no_image)
            .error(R.drawable.product_no_image)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(binding.itemCarouselProductImage)
    }

    // Shows the discount as a whole percentage, otherwise a generic label
    private fun discountOrPriceSpecial(discount: Double): String {

        // Double.toString gives "25.0" for a whole value, so the decimals are "0" and the result
        // is "25%". A value of 25.001 has decimals "001", which also gives "25%". A value of 25.5
        // falls through to "Precio especial".
        if (discount.toString().contains(".")) {
            val numbers = discount.toString().split(".")
            val decimals = numbers[1]

            if (decimals.startsWith("00")) {
                return "${numbers[0]}%"
            } else if (decimals.length == 1 && decimals.startsWith("0")) {
                return "${numbers[0]}%"
            }
        }
        return "Precio especial"
    }

}
