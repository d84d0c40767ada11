/*
 * Binds one product card with its image, name and price, and for flash offers a live countdown
 * with a progress bar. bind stores the product and cancels any timer left from an earlier binding
 * of this recycled holder. It then lets configFlashOfferInfo clear isFlashOffer before the flash
 * views are shown or hidden. The countdown runs once per second, updating the remaining time and
 * the share of the offer window left. When it ends, it hides the flash views.
 */
package com.lanrelio.officedepot.Modules.offers

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.CountDownTimer
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemFlashProductInHomeBinding
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class HomeSectionFlashOfferViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding = ItemFlashProductInHomeBinding.bind(view)
    /**
     * This is set in bind before configFlashOfferInfo reads it. Calling configFlashOfferInfo first
     * would throw.
     */
    private lateinit var product: ProductDetailResponseDTO
    /**
     * This starts true for flash products but is reset to false when dates are missing, when the
     * offer has ended, or when the timer finishes.
     */
    private var isFlashOffer = false
    private val mContext: Context = binding.root.context
    /**
     * This keeps the running timer so the next bind can cancel it. Without that, an old timer
     * would keep writing onto the views of another product.
     */
    private var countDownTimer: CountDownTimer? = null

    fun bind(productDTO: ProductDetailResponseDTO, productOnClickListener: (code: String) -> Unit) {
        binding.apply {
            product = productDTO
            countDownTimer?.cancel()

            // configFlashOfferInfo runs before the visibility lines so that its early returns,
            // which set the flag to false, hide the flash views.
            if (productDTO.isFlashOffer) {
                isFlashOffer = true
                configFlashOfferInfo()
            } else {
                isFlashOffer = false
            }

            containerFlashTime.isVisible = isFlashOffer
            icFlashOffer.isVisible = isFlashOffer

            Glide.with(mContext)
                .load(product.firstImageURL)
                .thumbnail(0.5f)
                .placeholder(R.drawable.product_no_image)
                .error(R.drawable.product_no_image)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.flashProductImage)
            tvFlashProductName.text = product.name

            // With a promotion, the discounted price is the main amount and the regular price is
            // shown struck through. A missing discounted price shows AccountManager.EMPTY.
            oldPriceProduct.isVisible = product.havePromotion()
            if (product.havePromotion()) {
                tvFlashProductAmount.text = product.discountedPrice?.formattedValue ?: AccountManager.EMPTY
                oldPriceProduct.text = product.price?.formattedValue
                oldPriceProduct.paintFlags = oldPriceProduct.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                tvFlashProductAmount.text = product.price?.formattedValue
                oldPriceProduct.text = AccountManager.EMPTY
            }

            // A product with a null code ignores taps.
            root.setOnClickListener {
                product.code?.let {
                    productOnClickListener(it)
                }
            }
        }
    }

    private fun configFlashOfferInfo() {
        binding.apply {
            // An offer without its dates shows no countdown. Offer dates must match the formatter
            // pattern below, and the server time must be ISO local date-time, or parsing throws.
            val offerSF = product.flashOffer?.ofertaRelampagoStartDateFormatted ?: run { isFlashOffer = false; return }
            val offerEF = product.flashOffer?.ofertaRelampagoLimitDateFormatted ?: run { isFlashOffer = false; return }
            val serverTime = product.flashOffer?.serverTime ?: run { isFlashOffer = false; return }

            val serverDTime = LocalDateTime.parse(serverTime)
            val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")
            val startOfferTime = LocalDateTime.parse(offerSF, formatter)
            val endOfferTime = LocalDateTime.parse(offerEF, formatter)
            // Server time truncated to whole seconds
            val nowOfferTime = LocalDateTime.parse(serverDTime.format(formatter), formatter)

            // A current time equal to the end time takes the else branch, which gives zero
            // remaining time and a progress of 0.
            if (nowOfferTime > endOfferTime) {
                isFlashOffer = false
                containerFlashTime.isVisible = isFlashOffer
                icFlashOffer.isVisible = isFlashOffer
            } else {

                // For a start of 10:00:00, an end of 12:00:00 and a current time of 11:30:00, the
                // window is 7,200,000 ms and the remaining time is 1,800,000 ms. That gives a
                // progress of 25 and a display of 00:30:00.
                val durationLimitValidityTime =
                    ChronoUnit.MILLIS.between(startOfferTime, endOfferTime)
                val durationOnCounter =
                    ChronoUnit.MILLIS.between(nowOfferTime, endOfferTime)

                flashTime.text = convertMillisToFormattedTime(durationOnCounter)
                // Progress is the remaining share of the window as a whole percent, truncated, so
                // the bar shrinks toward 0.
                var progress = (durationOnCounter * 100 / durationLimitValidityTime).toInt()
                progressFlashTimeIndicator.progress = progress

                val timerFlashOffer =
                    object : CountDownTimer(durationOnCounter, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            flashTime.text = convertMillisToFormattedTime(millisUntilFinished)

                            progress =
                                (millisUntilFinished * 100 / durationLimitValidityTime).toInt()
                            progressFlashTimeIndicator.progress = progress

                        }

                        // When the timer ends, the out-of-time text is written, then the flag is
                        // cleared and the flash views are hidden.
                        override fun onFinish() {
                            flashTime.text = mContext.getString(R.string.offers_time_counter_out)
                            isFlashOffer = false
                            containerFlashTime.isVisible = isFlashOffer
                            icFlashOffer.isVisible = isFlashOffer
                        }
                    }
                timerFlashOffer.start()
                // The timer is stored only after it starts, so the next bind can cancel it.
                countDownTimer = timerFlashOffer
            }
        }
    }

    @SuppressLint("DefaultLocale")
    private fun convertMillisToFormattedTime(millis: Long): String {
        // Integer division drops partial seconds. For example, 3,725,000 ms becomes 3725 s and
        // shows as 01:02:05, and 999 ms shows as 00:00:00. Hours do not wrap at 24, so 90,000 s
        // shows as 25:00:00.
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }
}
