/*
 * Keeps the Firestore collection, document and field names that the landing screens read, plus
 * builders that turn string resources into styled SpannableStrings. Each builder loads one string,
 * wraps it, and applies a CustomTypefaceSpan with the Montserrat bold font over fixed character
 * ranges (one or two per text), then returns a new instance. Because the ranges are hard-coded
 * offsets, they fit only the exact wording of each resource in the active locale. A translation
 * shorter than a range's end makes setSpan throw IndexOutOfBoundsException.
 * getDeliveryTimeVariesText also tints its bold tail, and LandingStoreDeliveryFragment uses it for
 * its header.
 */
package com.lanrelio.officedepot.Modules.Product.View

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import com.lanrelio.officedepot.R

/**
 * Holds no state, and every builder call creates a fresh SpannableString, so results can go to
 * different views.
 */
object LandingsTextInitializer {
    /**
     *  SpannableStrings to give format to Landings' texts
     */

    const val ARRAY_NAME_LANDING_HOME = "QuestionsAndAnswers"
    /**
     * LandingStoreDeliveryFragment reads this array from the document addressed by COLLECTION_PATH
     * and DOCUMENT_PATH.
     */
    const val ARRAY_NAME_LANDING_STORE = "QuestionsAndAnswersPickup"
    const val COLLECTION_PATH = "AditionalInformation"
    const val DOCUMENT_PATH = "LandingMethodsQuestions"
    const val OUTLET_PAGE = "OutletPage"
    const val OUTLET_CONTENT = "content"
    const val OUTLET_SECTION = "sections"
    const val BILLING_FAQS = "BillingFrequentQuestions"
    const val OFFICE_DEPOT_PREMIUM_FAQS = "OfficeDepotPremiumFAQs"
    const val OFFICE_DEPOT_REWARDS_FAQS = "OfficeDepotRewardsFAQs"
    const val OFFICE_DEPOT_DYNAMIC_LANDING_FAQS = "DynamicLandingFAQs"

    /**
     * The end is string.length, so the bold run always reaches the last character. For example,
     * with a 120-character string, characters 85 through 119 are bold, since setSpan's end is
     * exclusive.
     */
    fun getSameDayUberDeliveryText(context: Context): SpannableString {
        val string = context.getString(R.string.label_landing_content2)
        val spannable = SpannableString(string)
        // The text of a SpannableString cannot change, so the INCLUSIVE_INCLUSIVE flag only
        // matters if the text is copied into an editable buffer.
        spannable.setSpan(
            ResourcesCompat.getFont(context, R.font.montserrat_bold)?.let { CustomTypefaceSpan("", it) },
            85,
            string.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannable
    }
    /**
     * Bolds seven characters, offsets 69 through 75; the string must be at least 76 characters
     * long.
     */
    fun getExpressDeliveryHoursText(context: Context): SpannableString {
        val string = context.getString(R.string.label_landing_content3)
        val spannable = SpannableString(string)
        spannable.setSpan(
            ResourcesCompat.getFont(context, R.font.montserrat_bold)?.let { CustomTypefaceSpan("", it) },
            69,
            76,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannable
    }
    /**
     * Applies two separate bold runs: seven characters from offset 30, then everything from offset
     * 66 to the end.
     */
    fun getStandardDeliveryCostText(context: Context): SpannableString {
        val string = context.getString(R.string.label_landing_content4)
        val spannable = SpannableString(string)
        spannable.setSpan(
            ResourcesCompat.getFont(context, R.font.montserrat_bold)?.let { CustomTypefaceSpan("", it) },
            30,
            37,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            ResourcesCompat.getFont(context, R.font.montserrat_bold)?.let { CustomTypefaceSpan("", it) },
            66,
            string.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannable
    }
    /**
     * Bolds offsets 21 through 27; the string needs at least 28 characters.
     */
    fun getExpressDeliveryCostText(context: Context): SpannableString {
        val string = context.getString(R.string.label_landing_content5)
        val spannable = SpannableString(string)
        spannable.setSpan(
            ResourcesCompat.getFont(context, R.font.montserrat_bold)?.let { CustomTypefaceSpan("", it) },
            21, 28, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannable
    }
    /**
     * Applies two bold runs: offsets 48 through 54, then offset 87 to the end.
     */
    fun getExpressDeliveryTimeText(context: Context): SpannableString {
        val string = context.getString(R.string.label_landing_content6)
        val spannable = SpannableString(string)
        spannable.setSpan(
            ResourcesCompat.getFont(context, R.font.montserrat_bold)?.let { CustomTypefaceSpan("", it) },
            48, 55, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            ResourcesCompat.getFont(context, R.font.montserrat_bold)?.let { CustomTypefaceSpan("", it) },
            87,
            string.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannable
    }
    /**
     * Bolds the five characters at offsets 86 through 90.
     */
    fun getExpressDeliveryCoverageText(context: Context): SpannableString {
        val string = context.getString(R.string.label_landing_content7)
        val spannable = SpannableString(string)
        spannable.setSpan(
            ResourcesCompat.getFont(context, R.font.montserrat_bold)?.let { CustomTypefaceSpan("", it) },
            86, 91, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannable
    }
    /**
     * Bolds a long middle run of 52 characters, offsets 36 through 87; the text must reach at
     * least 88 characters.
     */
    fun getOrderTrackingText(context: Context): SpannableString {
        val string = context.getString(R.string.label_landing_content8)
        val spannable = SpannableString(string)
        spannable.setSpan(
            ResourcesCompat.getFont(context, R.font.montserrat_bold)?.let { CustomTypefaceSpan("", it) },
            36, 88, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannable
    }
    /**
     * Bolds from offset 48 through the final character.
     */
    fun getMembershipFreeDeliveryText(context: Context): SpannableString {
        val string = context.getString(R.string.label_landing_content9)
        val spannable = SpannableString(string)
        spannable.setSpan(
            ResourcesCompat.getFont(context, R.font.montserrat_bold)?.let { CustomTypefaceSpan("", it) },
            48,
            string.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannable
    }
    /**
     * Uses the same 21 to 28 range as getExpressDeliveryCostText, so both strings must place their
     * highlighted word at the same position.
     */
    fun getStandardDeliveryCostSummaryText(context: Context): SpannableString {
        val string = context.getString(R.string.label_landing_content10)
        val spannable = SpannableString(string)
        spannable.setSpan(
            ResourcesCompat.getFont(context, R.font.montserrat_bold)?.let { CustomTypefaceSpan("", it) },
            21, 28, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannable
    }
    /**
     * Bold and color cover exactly the same range, offset 70 to the end, so the tail reads as one
     * highlighted phrase.
     */
    fun getDeliveryTimeVariesText(context: Context): SpannableString {
        val string = context.getString(R.string.label_landing_content11)
        val spannable = SpannableString(string)
        spannable.setSpan(
            ResourcesCompat.getFont(context, R.font.montserrat_bold)?.let { CustomTypefaceSpan("", it) },
            70,
            string.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Resources.getColor with a theme argument needs API level 23 or higher; passing null
        // resolves the color without a theme.
        spannable.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.colorPrimary, null)),
            70,
            string.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannable
    }
}
