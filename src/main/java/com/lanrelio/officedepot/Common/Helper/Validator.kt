package com.lanrelio.officedepot.Common.Helper

import android.util.Patterns
import com.google.android.material.textfield.TextInputLayout
import com.lanrelio.officedepot.Common.OfficeConstants

/**
 * Field checks of the forms, and the shared keys of OfficeConstants.
 */
object Validator : OfficeConstants {
    /** Any text that is not blank. */
    const val notEmpyRegualrExpresion = "^(?!\\s*$).+"
    /** Card number as CreditCardMask writes it: 15 or 16 digits in groups of four. */
    const val creditCardRE = "^[0-9]{4} ?[0-9]{4} ?[0-9]{4} ?[0-9]{3,4}$"
    /** Expiry as DateMask writes it, MM/YY. */
    const val dateMMYY = "^(0[1-9]|1[0-2])/[0-9]{2}$"
    const val dateRE = "^(0[1-9]|1[0-2])/?[0-9]{2}$"
    const val cvvRE = "^[0-9]{3,4}$"
    private const val passwordRE = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{8,}$"
    private const val phoneRE = "^[0-9]{10}$"
    /** RFC of a person (four letters) or a company (three), date YYMMDD and a three-character homoclave. */
    private const val rfcRE = "^[A-ZÑ&]{3,4}[0-9]{6}[A-Z0-9]{3}$"
    /** RFC of a company: three letters, date YYMMDD and the homoclave. */
    private const val rfcMoralRE = "^[A-ZÑ&]{3}[0-9]{6}[A-Z0-9]{3}$"

    fun isMinThree(text: String): Boolean = text.length >= 3

    fun isValidPassword(password: String): Boolean = Regex(passwordRE).matches(password)

    fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun isValidNumberPhone(phone: String): Boolean = Regex(phoneRE).matches(phone)

    fun isValidRFC(rfc: String): Boolean = Regex(rfcRE).matches(rfc.uppercase())

    fun isValidRFCMoral(rfc: String): Boolean = Regex(rfcMoralRE).matches(rfc.uppercase())

    /**
     * Checks the field's text against the expression and shows the message as the field's error
     * when it does not match (clears it otherwise).
     */
    fun isValidTIL(til: TextInputLayout, regex: String, message: String?): Boolean {
        val valid = Regex(regex).matches(til.editText?.text?.toString().orEmpty())
        til.error = if (valid) null else message
        return valid
    }

    fun isNotEmpy(til: TextInputLayout, message: String?): Boolean =
        isValidTIL(til, notEmpyRegualrExpresion, message)
}
