package com.lanrelio.officedepot.Common.Helper

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar

/**
 * Watches the field's text and reports on every change whether it matches the expression. With
 * isDate the text is an MM/YY expiry that must also not be before the current month.
 */
class ValidateExpresion(
    private val regex: String,
    private val til: TextInputLayout,
    private val isDate: Boolean = false,
    private val fnValid: (Boolean) -> Unit
) : TextWatcher {

    constructor(regex: String, til: TextInputLayout, callback: (Boolean) -> Unit, isDate: Boolean = false) :
            this(regex, til, isDate, callback)

    init {
        til.editText?.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        var valid = Regex(regex).matches(text)
        if (valid && isDate) {
            val month = text.substring(0, 2).toInt()
            val year = 2000 + text.takeLast(2).toInt()
            val now = Calendar.getInstance()
            val currentYear = now.get(Calendar.YEAR)
            valid = year > currentYear || (year == currentYear && month >= now.get(Calendar.MONTH) + 1)
        }
        fnValid(valid)
    }
}
