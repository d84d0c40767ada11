/*
 * Formats Double amounts as US-style number strings, with an optional dollar sign and MXN suffix,
 * plus rounding and percentage helpers.
 */
package com.lanrelio.officedepot.Common.Extension

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

fun Double.toMoneyFormat(): String {
    // Creating the NumberFormat instance for the 'en' language
    val numberFormat = NumberFormat.getNumberInstance(Locale.US)
    // The default number instance keeps up to three decimals and drops trailing zeros, e.g. 1234.5
    // gives "$1,234.5 MXN".
    return "$" + numberFormat.format(this) + " MXN"
}

private fun getFormatterSettings(): NumberFormat =
    NumberFormat.getInstance(Locale.US).apply {
        maximumFractionDigits = 2
        minimumFractionDigits = 2
    }

fun Double.twoDecimalsFormat(): String =
    getFormatterSettings().format(this)

fun Double.twoDecimalsFormatWithMXN(): String =
    "${getFormatterSettings().format(this)} MXN"

fun Double.twoDecimalsFormatSignedWithMXN(): String =
    "$${getFormatterSettings().format(this)} MXN"

fun Double.twoDecimalsFormatDiscountSignedWithMXN(): String =
    "-$${getFormatterSettings().format(this)} MXN"

fun Double.twoDecimalsFormatSigned(): String =
    "$${getFormatterSettings().format(this)}"

fun Double.roundedNumber(): BigDecimal = BigDecimal(this).setScale(0, RoundingMode.HALF_EVEN)

/**
 * Rounds through the two-decimal string and removes grouping commas so it parses: 1234.567 becomes
 * "1,234.57", then 1234.57.
 */
fun Double.takeTwoDecimals(): Double =
    twoDecimalsFormat().replace(",","").toDouble()

/**
 * The receiver is the base price: 200.0.getPercentageDiscount(50.0) is 25.0, and a zero base
 * yields Infinity or NaN rather than an exception.
 */
fun Double.getPercentageDiscount(priceOfDiscount: Double) =
    (priceOfDiscount * 100) / this
