/*
 * Helpers for strings and spannable text: accent stripping, price parsing, HTML, casing, colored
 * or typeface spans, random strings and yyyy-MM-dd date conversions. Span helpers never mutate
 * their receiver; they build a new SpannableString from it and add spans to that copy. Date
 * helpers parse with SimpleDateFormat and throw ParseException on malformed input.
 */
package com.lanrelio.officedepot.Common.Extension

import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.lanrelio.officedepot.Modules.Product.View.CustomTypefaceSpan
import java.text.Normalizer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * NFD splits accented letters into a base letter plus combining marks, and the regex removes the
 * marks, so "canción" becomes "cancion".
 */
fun String.normalize(): String {
    val regex = "\\p{InCombiningDiacriticalMarks}+".toRegex()
    return regex.replace(Normalizer.normalize(this, Normalizer.Form.NFD), "")
}

/**
 * Strips dollar signs and thousands commas without rounding: "$1,234.50" gives 1234.5, and any
 * unparsable text gives 0.0.
 */
fun String.toDoubleTwoDecimals(): Double = this.replace("$", "").replace(",", "").toDoubleOrNull() ?: 0.0

fun String.setTextHTML() :Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

/**
 * Lowercases everything and then title-cases only the first character: "HOLA MUNDO" becomes "Hola
 * mundo", and an empty string stays empty.
 */
fun String.convertLowerCaseAndCapitalizeString(): String =
    this.lowercase(Locale.getDefault()).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/**
 * Colors the range [start, end), so "Total: $10" with 7 and 10 colors "$10". The typeface span is
 * added only when isFontChange is true and fontToApply is non-null. Indices outside 0..length, or
 * start after end, make setSpan throw.
 */
fun String.setSpannableColor(start: Int, end: Int, color : Int, isFontChange : Boolean = false, fontToApply: Typeface? = null): SpannableString {
    val foregroundColor = ForegroundColorSpan(color)
    val result = SpannableString(this)
    if (isFontChange && fontToApply != null)
        result.setSpan(CustomTypefaceSpan("", fontToApply), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    result.setSpan(foregroundColor, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return result
}

/**
 * SpannableString(this) keeps spans already on the receiver, so chained calls add up their colors.
 */
fun SpannableString.setSpannableColor(
    start: Int,
    end: Int,
    color : Int,
    isFontChange : Boolean = false,
    fontToApply: Typeface? = null ): SpannableString {
    val foregroundColor = ForegroundColorSpan(color)
    val result = SpannableString(this)
    if (isFontChange && fontToApply != null)
        result.setSpan(CustomTypefaceSpan("", fontToApply), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    result.setSpan(foregroundColor, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return result
}

/**
 * The font span covers the whole string, while the two color ranges are set independently and may
 * overlap.
 */
fun String.setSpannableOfHint(startOne: Int, endOne: Int, startTwo: Int, endTwo: Int, colorOne : Int, colorTwo : Int, isFontChange : Boolean = false, fontToApply: Typeface? = null): SpannableString {
    val foregroundColorOne = ForegroundColorSpan(colorOne)
    val foregroundColorTwo = ForegroundColorSpan(colorTwo)
    val result = SpannableString(this)
    if (isFontChange && fontToApply != null)
        result.setSpan(CustomTypefaceSpan("", fontToApply), 0, this.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    result.setSpan(foregroundColorOne, startOne, endOne, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    result.setSpan(foregroundColorTwo, startTwo, endTwo, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return result
}
/**
 * A single-range variant of the hint helper; the font still covers the whole text.
 */
fun SpannableString.setSpannableOfHint(start: Int, end: Int, color : Int, isFontChange : Boolean = false,
                                  fontToApply: Typeface? = null
): SpannableString {
    val foregroundColor = ForegroundColorSpan(color)
    val result = SpannableString(this)
    if (isFontChange && fontToApply != null)
        result.setSpan(CustomTypefaceSpan("", fontToApply), 0, this.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    result.setSpan(foregroundColor, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return result
}

/**
 * Each character is drawn independently from allowedChars; a length of 0 or less gives an empty
 * range and so an empty string.
 */
fun getRandomString(length: Int): String {
    val allowedChars = "ABCDEFGHIJKLMNOPQRSTUVWXTZabcdefghiklmnopqrstuvwxyz0123456789"
    return (1..length)
        .map { allowedChars.random() }
        .joinToString("")
}

/**
 * Reorders a yyyy-MM-dd value into dd/MM/yyyy using the default locale.
 */
fun String.toDDMMYYYY(): String {
    val originDateFormat = SimpleDateFormat("yyyy-MM-dd")
    val originDate = originDateFormat.parse(this)
    val destDateFormat = SimpleDateFormat("dd/MM/yyyy")
    return destDateFormat.format(originDate)
}

@Throws(ParseException::class)
fun String.toMMMDDYYYY(): String {
    val originDateFormat = SimpleDateFormat("yyyy-MM-dd")
    val originDate = originDateFormat.parse(this)
    // A Spanish month name is written in full, and both slashes become "de", so day 05 of March
    // gives "05 de marzo" followed by the year.
    val destDateFormat = SimpleDateFormat("dd / MMMM yyyy",Locale("es", "ES"))
    val destDate = destDateFormat.format(originDate)

    return destDate.replace("/","de")
}

/**
 * Both times are midnight in the default time zone, so only the calendar days are compared.
 */
fun String.periodValidMs(): Boolean {
    val expireMillis: Long = Calendar.getInstance().let { cal ->
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("es", "ES"))

        cal.time = sdf.parse(this)
        cal.timeInMillis
    }

    // Today's date truncated to the day, so only the calendar date is compared
    val currentMillis: Long = Calendar.getInstance().let { cal ->
        cal.time = Date().let {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("es", "ES"))
            val formattedDate = sdf.format(it)
            sdf.parse(formattedDate)
        }
        cal.timeInMillis
    }

    // The comparison is strict, so a period ending today is already invalid.
    return expireMillis > currentMillis
}
