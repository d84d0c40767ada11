/*
 * Binds one flash-offer product into a RecyclerView item. It shows the product image through
 * Glide, the name, and the price, with a struck-through old price when a promotion applies, and it
 * forwards the product code on click. bind stores the product and offer, then configFlashOfferInfo
 * compares the offer's end date with the current time. An expired offer hides the timer and icon.
 * Otherwise a one-second CountDownTimer updates the remaining-time label and progress bar. The
 * timer is kept in countDownTimer and cancelled at the start of each configuration, so a recycled
 * holder never drives two countdowns.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Presenter

import android.content.Context
import android.graphics.Paint
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanrelio.officedepot.Modules.DynamicLanding.Views.Cells.DynamicProductDetailFlashOffer
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemFlashProductInHomeBinding
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

class DynamicFlashOfferViewHolder(view: View) : RecyclerView.ViewHolder(view){

    private val binding = ItemFlashProductInHomeBinding.bind(view)
    private lateinit var product: ProductDetailResponseDTO
    val mContext: Context = binding.root.context
    /**
     * Set by bind before configFlashOfferInfo reads its start and end dates, so bind must run
     * first.
     */
    private lateinit var productFlash: DynamicProductDetailFlashOffer
    /**
     * Set back to true on every bind, and cleared when the bound offer has expired.
     */
    var isFlashOffer = true
    /**
     * Held so the next bind of this recycled holder can cancel a countdown still running for the
     * previous item.
     */
    private var countDownTimer: CountDownTimer? = null

    fun bind(productDTO: DynamicProductDetailFlashOffer, productOnClickListener: (productId: String) -> Unit){
        product = productDTO.productDetail
        productFlash  = productDTO

        isFlashOffer = true
        // The configuration step can clear the flag for an expired offer, and the two visibility
        // lines below then apply that result.
        if(isFlashOffer){ configFlashOfferInfo() }
        binding.containerFlashTime.visibility = if(isFlashOffer) View.VISIBLE else View.GONE
        binding.icFlashOffer.visibility = if(isFlashOffer) View.VISIBLE else View.GONE

        Glide
            .with(mContext)
            .load(product.firstImageURL)
            .thumbnail(0.5f)
            .placeholder(R.drawable.product_no_image)
            .error(R.drawable.product_no_image)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(binding.flashProductImage)

        binding.tvFlashProductName.text = product.name
        // Strike-through is applied only with a promotion.
        binding.oldPriceProduct.visibility = if(!product.havePromotion()) View.GONE else View.VISIBLE
        if(product.havePromotion()){
            // A missing discounted price leaves the label empty instead of showing "null".
            binding.tvFlashProductAmount.text = product.discountedPrice?.formattedValue ?: AccountManager.EMPTY
            binding.oldPriceProduct.text = product.price?.formattedValue
            // OR-ing the flag keeps any paint flags already set on the view.
            binding.oldPriceProduct.paintFlags = binding.oldPriceProduct.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.tvFlashProductAmount.text = product.price?.formattedValue
            binding.oldPriceProduct.text = AccountManager.EMPTY
        }

        binding.root.setOnClickListener {
            // A product without a code ignores the click instead of passing null.
            productOnClickListener(product.code ?: return@setOnClickListener)
        }
    }

    private fun configFlashOfferInfo(){
        // Stops the countdown left from an earlier bind before a new one may be created.
        countDownTimer?.cancel()
        countDownTimer = null
        // Dates are formatted and re-parsed with the same pattern, which drops milliseconds and
        // uses the default time zone for all three values. Missing start or end dates fall back to
        // fixed date strings.
        val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
        val startDateString       = productFlash.startDate?.let { dateFormat.format(it) } ?: "10-06-2024 12:00:00"
        val endDateString         = productFlash.endDate?.let { dateFormat.format(it) } ?: "10-06-2024 18:00:00"
        /*Current Date*/              val currentFormattedDate  = dateFormat.format(Date())
        val formatter               = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")
        val startDate               = LocalDateTime.parse(startDateString, formatter)
        val endDate                 = LocalDateTime.parse(endDateString, formatter)
        val currentDate             = LocalDateTime.parse(currentFormattedDate, formatter)

        // Past the end date, no timer is started and the countdown views stay hidden.
        if(currentDate > endDate){
            isFlashOffer = false
            binding.containerFlashTime.visibility = if(isFlashOffer) View.VISIBLE else View.GONE
            binding.icFlashOffer.visibility = if(isFlashOffer) View.VISIBLE else View.GONE
            return
        }

        // Diferencia total desde el inicio hasta el final
        val totalDuration           = ChronoUnit.MILLIS.between(startDate, endDate)
        // Diferencia desde el momento actual hasta el final
        val elapsedDuration         = ChronoUnit.MILLIS.between(currentDate, endDate)

        binding.flashTime.text = convertMillisToFormattedTime(elapsedDuration)
        // The bar shows the remaining share of the offer. For example, start 12:00 and end 18:00
        // give 21,600,000 ms in total; at 15:00, 10,800,000 ms remain, so 100 × 10,800,000 /
        // 21,600,000 = 50.
        var progressTime = 100 * elapsedDuration / totalDuration
        binding.progressFlashTimeIndicator.progress = progressTime.toInt()

        // Counts down from the remaining milliseconds and recomputes the label and bar once per
        // second.
        countDownTimer = object : CountDownTimer(elapsedDuration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.flashTime.text = convertMillisToFormattedTime(millisUntilFinished)
                progressTime = 100 * millisUntilFinished / totalDuration
                binding.progressFlashTimeIndicator.progress = progressTime.toInt()
            }

            override fun onFinish() {
                // Replaces the time label and hides the timer container and icon once the
                // countdown reaches zero.
                binding.flashTime.text = mContext.getString(R.string.offers_time_counter_out)
                isFlashOffer = false
                binding.containerFlashTime.visibility = if(isFlashOffer) View.VISIBLE else View.GONE
                binding.icFlashOffer.visibility = if(isFlashOffer) View.VISIBLE else View.GONE
            }
        }.start()
    }

    /**
     * Integer division truncates, and hours are not capped at 24. For example, 3,723,500 ms gives
     * 3,723 s, which shows as 01:02:03, and 90,000 s shows as 25:00:00.
     */
    fun convertMillisToFormattedTime(millis: Long): String {
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }


}
