package com.lanrelio.officedepot.Common.Helper

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/**
 * The split-order errors (GGConstants.failRequestSplit*) come as a title line and a message;
 * the title is shown in bold. Other messages are shown as they are.
 */
object SplitOrderErrorIdentifier {
    private const val SPLIT_ERROR_TITLE = "¡Oh, no! Lo sentimos..."

    fun getProperErrorString(context: Context, message: String): CharSequence {
        if (!message.startsWith(SPLIT_ERROR_TITLE)) return message
        return SpannableString(message).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, SPLIT_ERROR_TITLE.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
