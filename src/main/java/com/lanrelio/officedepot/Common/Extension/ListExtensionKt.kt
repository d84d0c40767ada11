/*
 * Turns strings into one bulleted spannable, with entries separated by a blank line.
 */
package com.lanrelio.officedepot.Common.Extension

import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.style.BulletSpan

fun List<String>.toBulletedList(): CharSequence {

    val result: SpannableString = SpannableString(this.joinToString("\n\n", "", ""))
    var previousIndex = 0
    this.forEachIndexed { index, value ->
        val lastIndex = previousIndex + value.length + (if (index != this.size - 1) "\n\n".length else 0)
        result.setSpan(BulletSpan(16), previousIndex, lastIndex, SPAN_INCLUSIVE_INCLUSIVE)
        previousIndex = lastIndex
    }
    return result
}
