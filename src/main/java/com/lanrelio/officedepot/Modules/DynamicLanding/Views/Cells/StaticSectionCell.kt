/*
 * Fills one landing-page cell from shared CMSManager and AccountManager state: a Glide background,
 * an auto-scrolling banner pager with dot indicator, a title, an optional countdown, and a
 * horizontal promo carousel. Banner and promo taps are handed back to the hosting activity's
 * redirect. The countdown runs on a CountDownTimer held in the timer field, so each bind cancels
 * the previous timer before starting a new one. All data is read from the managers at bind time;
 * the model passed in is only handed to the base class.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Views.Cells

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.lanrelio.officedepot.Modules.BackToSchool.Views.Cells.BannerPagerAdapter
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicItemModel
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicViewType
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.PromotionsDynamicLandingsAdapter
import com.lanrelio.officedepot.Modules.DynamicLanding.Views.DynamicLandingActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemStaticSectionDynamicLandingBinding
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.concurrent.TimeUnit

class StaticSectionCell(itemView: View, val parentViewContainer: DynamicLandingActivity) :
    DynamicBaseHolder(itemView) {

    val binding = ItemStaticSectionDynamicLandingBinding.bind(itemView)

    /**
     * Kept across binds so countDown can cancel the old timer; without it a rebound holder would
     * run two timers writing into the same four text views.
     */
    private var timer: CountDownTimer? = null

    override fun initFrom(model: DynamicItemModel, context: Context) {
        super.initFrom(model, context)
        /*Loading background image*/
        val image = CMSManager.backgroundDynamicLanding
        // A null or empty URL skips the load, and the background view keeps whatever it showed
        // before.
        if (image != null && image.length > 0) {
            getBackgroundImage(context, CMSManager.backgroundDynamicLanding)
        }

        /*Banner Data*/
        val data = CMSManager.imagesDynamicLandingShowCase.imagesSchoolBanners

        /*Banner Adapter*/
        val adapter = BannerPagerAdapter(data, binding.bannerViewPager, context, true) {
            // Banner taps are forwarded unchanged to the activity, which decides where to
            // navigate.
            parentViewContainer.redirect(it)
        }

        binding.bannerViewPager.adapter = adapter
        adapter.notifyDataSetChanged()
        binding.bannerViewPager.setInterval(5000)
        binding.bannerViewPager.startAutoScroll()
        binding.dotsIndicatorBanner.setViewPager(binding.bannerViewPager)
        binding.dotsIndicatorBanner.visibility = View.VISIBLE

        /*Loading Time Data*/
        binding.flashTitle.text = CMSManager.titleDynamicLanding ?: ""

        //Dynamic timer
        if (AccountManager.dynamicLandingImages.isNotEmpty()) {

            // Only the first entry decides: permanent true hides the timer block; false or null
            // shows it and starts a countdown.
            if (AccountManager.dynamicLandingImages.firstOrNull()?.permanent == true) {
                binding.lnDynamicTimer.visibility = View.GONE
            } else {
                binding.lnDynamicTimer.visibility = View.VISIBLE
                val getEndDate = AccountManager.dynamicLandingImages.firstOrNull()?.endDate

                // Expects the English day-name, month-name, day, time, zone-name, year layout
                // produced by endDate.toString(); any other shape makes ZonedDateTime.parse throw.
                val firstFormatter = DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)

                getEndDate?.let { endDate ->
                    val zonedEndDateTime =
                        ZonedDateTime.parse(endDate.toString(), firstFormatter)
                    // The zone is dropped here, so the end's wall-clock time in its own zone is
                    // compared with the device's local clock.
                    val endDateTime = zonedEndDateTime.toLocalDateTime()
                    val endDateFormatter =
                        DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")
                    // Formatting and reparsing both ends with the same seconds-only pattern
                    // truncates them to whole seconds, so the millisecond difference is a multiple
                    // of 1000.
                    val endDateText: String = endDateTime.format(endDateFormatter)
                    val currentDate = LocalDateTime.now()
                    val formatCurrentDate = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")
                    val currentDateFormatted = LocalDateTime.parse(
                        currentDate.format(formatCurrentDate),
                        formatCurrentDate
                    )

                    val endDateFormatted =
                        LocalDateTime.parse(endDateText, endDateFormatter)

                    /*Loading timer*/
                    val timeBetweenStartDateAndEndDate: Long =
                        ChronoUnit.MILLIS.between(currentDateFormatted, endDateFormatted)

                    val days: Long =
                        ChronoUnit.DAYS.between(currentDateFormatted, endDateFormatted)

                    // A past end date gives a negative duration; the timer then finishes without a
                    // tick and the labels keep their previous text.
                    countDown(timeBetweenStartDateAndEndDate, days)
                }
            }
        }

        // Loading banner for promos
        if (CMSManager.imagesPromotionsDynamicLanding.imagesSchoolBanners.isNotEmpty()) {
            // With an empty promo list the list view's layout manager and adapter are left as they
            // were.
            binding.rvProductList.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvProductList.adapter =
                PromotionsDynamicLandingsAdapter(
                    context,
                    CMSManager.imagesPromotionsDynamicLanding.imagesSchoolBanners,
                    DynamicViewType.CAROUSEL_PROMOS
                ) {
                    // Promo taps go to the same redirect as banner taps.
                    parentViewContainer.redirect(it)
                }
        }
    }

    /**
     * Restarts the one-second countdown for the given duration.
     */
    private fun countDown(timeBetweenStartDateAndEndDate: Long, days: Long) {
        timer?.cancel()
        timer = object : CountDownTimer(timeBetweenStartDateAndEndDate, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each unit is the total in that unit minus what the next larger unit already
                // covers. For 90,061,000 ms: 90061 s minus 1501 min × 60 gives seconds 1; 1501 min
                // minus 25 h × 60 gives minutes 1; 25 h minus 1 day × 24 gives hours 1; days is 1.
                val seconds =
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).minus(
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                    )
                val minutes =
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished).minus(
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))
                    )
                val hours =
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished).minus(
                        TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))
                    )
                // Whole days left, taken from millisUntilFinished so it updates while the timer runs.
                val timeDays = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                binding.tvTimeDays.text = timeDays.toString()
                binding.tvTimeHours.text = hours.toString()
                binding.tvTimeMinutes.text = minutes.toString()
                binding.tvTimeSeconds.text = seconds.toString()
            }

            // Nothing runs when the count ends, so the labels keep the values from the last tick.
            override fun onFinish() {

            }
        }.start()
    }

    /**
     * The same drawable is used while loading and on failure. initFrom ignores the returned
     * target.
     */
    private fun getBackgroundImage(context: Context, image: String?): ViewTarget<ImageView, Drawable> =
        Glide.with(context).load(image)
            .placeholder(R.drawable.banner_blanco)
            .error(R.drawable.banner_blanco)
            .into(binding.backgroundDynamicLanding)
}
