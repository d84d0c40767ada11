/*
 * Reformats the field after each edit. Every digit is kept, read as cents and written back with a
 * dollar sign, thousands commas and two decimals, and the cursor is moved to the end.
 */
package com.lanrelio.officedepot.Common.Helper

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Formats the typed digits as pesos while typing: "125050" shows as "$1,250.50".
 */
class MoneyTextWatcher(private val editText: EditText) : TextWatcher {
    /**
     * Locale.US symbols keep the comma and the period whatever the device locale is.
     */
    private val format = DecimalFormat("$#,##0.00", DecimalFormatSymbols(Locale.US))
    private var current = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        if (text == current) return
        val digits = text.filter { it.isDigit() }
        // movePointLeft(2) makes the last two digits the cents: "5" gives "$0.05". No digits
        // clears the field.
        current = if (digits.isEmpty()) "" else format.format(BigDecimal(digits).movePointLeft(2))
        editText.setText(current)
        editText.setSelection(current.length)
    }
}
