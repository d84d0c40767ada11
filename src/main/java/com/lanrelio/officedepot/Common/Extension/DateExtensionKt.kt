/*
 * Formats dates to strings by pattern; the Date variant builds a new SimpleDateFormat with the
 * default locale on each call.
 */
package com.lanrelio.officedepot.Common.Extension

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date

fun LocalDate.formatterFromPattern(pattern: String): String =
    format(DateTimeFormatter.ofPattern(pattern))

fun Date.setFormatSimpleDateFormat(pattern: String): String = SimpleDateFormat(pattern).format(this)
