/*
 * Counts down a flash offer once per second. Each tick writes the remaining time into flashTime or
 * tvRemainingPieces, depending on the product's offer flags, and updates the progress bar. On
 * finish it shows the expired text, clears the activity's isFlashOffer flag, hides the flash-offer
 * views and drops the activity's countDownTimer reference.
 */
package com.lanrelio.officedepot.Modules.Product.View

import android.os.CountDownTimer
import android.view.View
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityDetailsProductBinding
import kotlin.jvm.internal.Ref

class FlashOfferCountDownTimer(
    millisInFuture: Long,
    private val productDetail: ProductDetailResponseDTO,
    private val binding: ActivityDetailsProductBinding,
    private val activity: DetailsProductActivity,
    private val progressTime: Ref.LongRef,
    private val timeBetweenStartDateAndEndDate: Long
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        if (!productDetail.isOnlineOffer && !productDetail.isProductOmnichannel) {
            binding.flashTime.text = activity.convertMillisToFormattedTime(millisUntilFinished)
        } else {
            binding.tvRemainingPieces.text =
                activity.convertMillisToFormattedTime(millisUntilFinished)
        }
        // Gives the percentage of the full window still left, written into the shared LongRef. For
        // example, 1,800,000 ms left of 7,200,000 gives 180,000,000 / 7,200,000 = 25. Multiplying
        // first stops integer division from truncating the result to 0.
        progressTime.element = (millisUntilFinished * 100) / timeBetweenStartDateAndEndDate
        binding.progressFlashTimeIndicator.progress = progressTime.element.toInt()
    }

    override fun onFinish() {
        if (!productDetail.isOnlineOffer && !productDetail.isProductOmnichannel) {
            binding.flashTime.text = activity.getString(R.string.offers_time_counter_out)
        } else {
            binding.tvRemainingPieces.text = activity.getString(R.string.offers_time_counter_out)
        }
        // The flag is cleared first, so both visibility checks below resolve to GONE.
        activity.isFlashOffer = false
        binding.containerFlashOfferInfo.visibility =
            if (activity.isFlashOffer) View.VISIBLE else View.GONE
        binding.icFlashOffer.visibility = if (activity.isFlashOffer) View.VISIBLE else View.GONE
        // Releases the activity's reference to this finished timer.
        activity.countDownTimer = null
    }
}
