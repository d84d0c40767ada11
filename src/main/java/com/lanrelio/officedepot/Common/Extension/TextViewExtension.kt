/*
 * Extension functions that style TextView and MaterialTextView content: typeface, size, color,
 * paint flags, and spannable text with color, size, typeface, underline and click spans. The three
 * wallet functions take the same nullable premium flag and branch on null, false and true, so
 * calling all three with one value gives a matching title highlight, subtitle visibility and
 * background. Other functions format numbers with US digit grouping, replace HTML bold with a
 * Montserrat bold typeface span, and build a two-line membership price message. Each function
 * writes text or styling onto the receiver and returns nothing.
 */
package com.lanrelio.officedepot.Common.Extension

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Modules.Product.View.CustomTypefaceSpan
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Modules.Menu.AdditionalInformationActivity
import com.lanrelio.officedepot.R

import java.text.NumberFormat
import java.util.Locale

fun TextView.changeFont(context: Context, font: Int) {
    typeface = ResourcesCompat.getFont(context, font)
}

fun TextView.changeSize(size: Float) {
    textSize = size
}

fun TextView.changeColorText(color: Int) {
    setTextColor(resources.getColor(color))
}

fun MaterialTextView.underlinedText() {
    // OR-ing keeps flags already set, so calling underlinedText and strikeThrough on the same view
    // gives both decorations.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun MaterialTextView.strikeThrough() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun MaterialTextView.setPrivacyAndTermsClickableText(context: Context) {
    val text = context.getString(R.string.new_terms_and_conditions_and_privacy)
    // Both map entries share this one Intent, and each click writes the same extra key before
    // starting it, so the extra always matches the link tapped.
    val intent = Intent(context, AdditionalInformationActivity::class.java)
    val clickableItems = mapOf(
        context.getString(R.string.privacy_for_span) to intent,
        context.getString(R.string.terms_conditions_for_span) to intent
    )

    val spannableString = SpannableString(text)
    // Gray is laid over the whole text first; the link ranges get their own red color, underline
    // and click spans below.
    spannableString.setSpan(
        ForegroundColorSpan(
            Color.parseColor(
                "#666666"
            )
        ), 0, text.length, 0
    )
    for ((clickableText, intentAction) in clickableItems) {
        // Each label must occur in the full text, because indexOf gives -1 otherwise and that
        // range is then passed to setSpan. Only the first occurrence of each label is styled.
        val startIndex = text.indexOf(clickableText)
        val endIndex = startIndex + clickableText.length

        spannableString.setSpan(
            ForegroundColorSpan(
                Color.parseColor(
                    "#CC0033"
                )
            ), startIndex, endIndex, 0
        )
        spannableString.setSpan(UnderlineSpan(), startIndex, endIndex, 0)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (clickableText == context.getString(R.string.privacy_for_span)) {
                    intentAction.putExtra(Validator.TYPE_INFO_ADDITIONAL, "privacy")
                } else if (clickableText == context.getString(R.string.terms_conditions_for_span)) {
                    intentAction.putExtra(Validator.TYPE_INFO_ADDITIONAL, "userAgreement")
                }
                context.startActivity(intentAction)
            }

            // Keeps the link red and underlined instead of the default link color from the base
            // draw state.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#CC0033")
                ds.isUnderlineText = true
            }
        }, startIndex, endIndex, 0)
    }

    this.text = spannableString
    // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
    this.movementMethod = LinkMovementMethod.getInstance()
}

fun MaterialTextView.setWalletInfoTitlePdp(context: Context, isPremium: Boolean?) {
    // For true, "triple de puntos." starts at index 8 in "Gana el triple de puntos.", so
    // characters 8 to 25 (the end of the text) get the primary color.
    val (fullText, highlight) =  when (isPremium) {
        true -> "Gana el triple de puntos." to "triple de puntos."
        false -> "Gana puntos en productos seleccionados." to "Gana puntos"
        null -> "Gana hasta el triple de puntos con Office Depot Premium." to "hasta el triple de puntos"
    }

    val spannableString = SpannableString(fullText)
    val start = fullText.indexOf(highlight)
    // Skips the highlight when the phrase is not found instead of passing a negative start.
    if (start >= 0) {
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
            start,
            start + highlight.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    setTextColor(ContextCompat.getColor(context, R.color.black))
    text = spannableString
}

fun MaterialTextView.setWalletInfoSubtitlePdp(context: Context, isPremium: Boolean?) {
    when (isPremium) {
        // Only a null flag hides the subtitle; both non-null values show it with their own string.
        null -> visibility = View.GONE
        false -> {
            visibility = View.VISIBLE
            text = context.getString(R.string.label_wallet_info_pdp_subtitle_classic)
        }
        true -> {
            visibility = View.VISIBLE
            text = context.getString(R.string.label_wallet_info_pdp_subtitle_premium)
        }
    }
}

fun MaterialTextView.setWalletInfoBackgroundPdp(
    context: Context,
    isPremium: Boolean?,
    backgroundFrame: FrameLayout,
    icon: ShapeableImageView
) {
    // Null gets a solid dark background, white text and a visible icon; the classic and premium
    // cases use drawable backgrounds and hide the icon, with dark text on classic and white on
    // premium.
    when (isPremium) {
        null -> {
            backgroundFrame.setBackgroundColor(ContextCompat.getColor(context, R.color.black_bacground))
            setTextColor(ContextCompat.getColor(context, R.color.white))
            icon.visibility = View.VISIBLE
        }
        false -> {
            backgroundFrame.background = ContextCompat.getDrawable(context, R.drawable.img_bg_wallet_classic)
            setTextColor(ContextCompat.getColor(context, R.color.black_bacground))
            icon.visibility = View.GONE
        }
        true -> {
            backgroundFrame.background = ContextCompat.getDrawable(context, R.drawable.img_bg_wallet_premium)
            setTextColor(ContextCompat.getColor(context, R.color.white))
            icon.visibility = View.GONE
        }
    }
}

fun MaterialTextView.setWalletPointsToUse(points: Double) {
    // Either font can load as null, and the !! below then throws.
    val montserratBold = ResourcesCompat.getFont(context, R.font.montserrat_bold)
    val montserratMedium = ResourcesCompat.getFont(context, R.font.montserrat_medium)

    // US grouping uses commas: 1234.5 becomes "1,234.5", so the bold span covers 0 to 8 (the
    // number plus the following space) and medium covers 8 to the end.
    val numberFormatted = NumberFormat.getNumberInstance(Locale.US).format(points)
    val fullMessage = "$numberFormatted puntos a canjear"

    val spannable = SpannableString(fullMessage)
    spannable.setSpan(
        CustomTypefaceSpan("", montserratBold!!),
        0,
        numberFormatted.length + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        CustomTypefaceSpan("", montserratMedium!!),
        numberFormatted.length + 1,
        fullMessage.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    text = spannable
}

fun MaterialTextView.formattedNumber(number: Double) {
    // For example, 2500.0 is shown as "2,500".
    text = NumberFormat.getNumberInstance(Locale.US).format(number)
}

fun TextView.setHtmlText(html: String) {
    // In legacy mode, bold tags come back as StyleSpan(BOLD) spans, which the loop below looks
    // for.
    val spanned: Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    val spannableBuilder = SpannableStringBuilder(spanned)
    val customTypeface = ResourcesCompat.getFont(context, R.font.montserrat_bold)

    // getSpans returns an array copy, so removing spans inside the loop is allowed. Only plain
    // BOLD spans are swapped; bold-italic spans, and every span when the font is null, stay as
    // they are.
    val styleSpans = spannableBuilder.getSpans(0, spannableBuilder.length, StyleSpan::class.java)
    for (span in styleSpans) {
        if (span.style == Typeface.BOLD && customTypeface != null) {
            val start = spannableBuilder.getSpanStart(span);
            val end = spannableBuilder.getSpanEnd(span);
            spannableBuilder.removeSpan(span);
            spannableBuilder.setSpan(
                CustomTypefaceSpan("", customTypeface),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    this.text = spannableBuilder

}

fun MaterialTextView.setMembershipText(isReactive: Boolean, minMembershipPrice: String) {
    val context = this.context
    val blackColor = ContextCompat.getColor(context, R.color.black)
    val primaryColor = ContextCompat.getColor(context, R.color.colorPrimary)
    val title1 = if(isReactive) "Reactiva tu suscripci\u00f3n" else "Suscr\u00edbete"
    // With isReactive false and price "$199.00", the text is "Suscríbete\ndesde $199.00 al mes."
    // and title1 has length 10.
    val fullText = "$title1\ndesde $minMembershipPrice al mes."
    val spannable = SpannableStringBuilder(fullText)

    // Primera parte
    spannable.setSpan(AbsoluteSizeSpan(20 , true), 0, title1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(StyleSpan(Typeface.BOLD), 0, title1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(ForegroundColorSpan(blackColor), 0, title1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    // Segunda parte
    val start = title1.length + 1
    val end = fullText.length
    spannable.setSpan(AbsoluteSizeSpan(16, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(ForegroundColorSpan(blackColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    //Resaltando precio
    val priceStart = fullText.indexOf(minMembershipPrice)
    val priceEnd = priceStart + minMembershipPrice.length
    spannable.setSpan(ForegroundColorSpan(primaryColor), priceStart, priceEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    // Digits up to and including the first dot are drawn at 24sp and the rest at 14sp, on top of
    // the 16sp span; in the example, 17 to 22 covers "$199." and 22 to 24 covers "00". A price
    // without a dot keeps 16sp throughout.
    val dotIndex = minMembershipPrice.indexOf('.')
    if (dotIndex != -1) {
        val dotPosition = priceStart + dotIndex + 1
        val largeRange = priceStart until dotPosition
        val smallRange = dotPosition until priceEnd

        // The ranges use until, so last + 1 turns them back into the exclusive end that setSpan
        // expects.
        spannable.setSpan(AbsoluteSizeSpan(24, true), largeRange.first, largeRange.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(AbsoluteSizeSpan(14, true), smallRange.first, smallRange.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    this.text = spannable
}
