/*
 * Formats a card-number field while it is edited into groups of four digits separated by single
 * spaces, such as 1234 5678 9012 3456.
 */
package com.lanrelio.officedepot.Common.Helper

import android.text.Editable
import android.text.TextWatcher

class CreditCardMask : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrBlank()) return
        var index = 0
        s.forEach {
            // The index walks the live Editable. Typing 12345 puts '5' at index 4, where a space
            // belongs, so a space is inserted, giving 1234 5.
            val shouldBeSpace = index == 4 || index == 9 || index == 14
            if ((!shouldBeSpace && !it.isDigit()) && s.isNotEmpty()) {
                s.delete(index, index + 1)
            } else if (shouldBeSpace && !it.isWhitespace() && s.isNotEmpty()) {
                s.insert(index, " ")
            }
            index++
        }
        if (s.isNotEmpty() && s.last().isWhitespace()) s.delete(s.length -1, s.length)
    }

}
