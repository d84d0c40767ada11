/*
 * Checks the static Validator rules with accepted and rejected samples, including two patterns
 * that Validator exposes as strings and that the test compiles into Regex itself.
 */
package com.lanrelio.officedepot.Common

import com.lanrelio.officedepot.Common.Helper.Validator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The field checks the sign-in, register, address and billing forms rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValidatorTest {
    @Test
    fun passwordNeedsEightCharactersWithUpperLowerAndDigit() {
        // Each rejected sample breaks one rule: the first has no uppercase letter and the second
        // has only seven characters.
        assertTrue(Validator.isValidPassword("Clave1234!"))
        assertFalse(Validator.isValidPassword("clave1234"))
        assertFalse(Validator.isValidPassword("Clave12"))
    }

    @Test
    fun emailPhoneAndNames() {
        assertTrue(Validator.isEmailValid("ana.lopez@correo.example"))
        assertFalse(Validator.isEmailValid("ana.lopez@"))
        assertTrue(Validator.isValidNumberPhone("5512345678"))
        // Ten digits pass and nine fail.
        assertFalse(Validator.isValidNumberPhone("551234567"))
        assertFalse(Validator.isMinThree("Al"))
    }

    @Test
    fun rfcOfPersonsAndCompanies() {
        assertTrue(Validator.isValidRFC("XAXX010101000"))
        // A twelve-character sample fails the person RFC check, while a twelve-character sample
        // passes the company variant on the next line.
        assertFalse(Validator.isValidRFC("XA0101010000"))
        assertTrue(Validator.isValidRFCMoral("ABC010101AB1"))
        assertTrue(Regex(Validator.creditCardRE).matches("4111 1111 1111 1111"))
        assertFalse(Regex(Validator.dateMMYY).matches("13/30"))
    }
}
