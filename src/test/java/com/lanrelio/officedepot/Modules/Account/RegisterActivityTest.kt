/*
 * Fills RegisterActivity's form through register and submits it against the backend setUp starts,
 * then checks the session and the messages the screen shows. The same form data succeeds with a
 * new email and fails as a duplicate with EMAIL, which the backend already holds. It fails with
 * the register error when the client's server property points to a local port where no server
 * answers.
 */
package com.lanrelio.officedepot.Modules.Account

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import backend.BackendServer
import org.robolectric.RuntimeEnvironment
import com.google.android.material.textfield.TextInputLayout
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport.EMAIL
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport.settle
import com.lanrelio.officedepot.Modules.Account.Views.RegisterActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Services.ClientGG
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {

    @Before
    fun setUp() = AccountTestSupport.startBackend()

    /** LoginOptionsActivity opens the form with a bare intent. */
    private fun register(email: String): RegisterActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), RegisterActivity::class.java)
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        // Local helper returning the EditText inside each TextInputLayout.
        fun til(id: Int) = activity.findViewById<TextInputLayout>(id).editText!!
        til(R.id.names_til).setText("Luis")
        til(R.id.middle_name_til).setText("Pérez")
        til(R.id.last_name_til).setText("Gómez")
        til(R.id.cell_phone_til).setText("5587654321")
        til(R.id.email_til).setText(email)
        til(R.id.password_til).setText("Nueva1234")
        // The terms box is clicked rather than set checked, so its click handling runs as it would
        // for a user.
        activity.findViewById<CheckBox>(R.id.cbTermsPrivacy).performClick()
        activity.findViewById<View>(R.id.register_buttonSave).performClick()
        settle()
        return activity
    }

    @Test
    fun newAccountIsCreatedAndSignedIn() {
        val activity = register("luis.perez@correo.example")

        assertTrue(AccountManager.haveSession())
        assertEquals("Luis", AccountManager.user.firstName)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.register_successfully).visibility)
    }

    @Test
    fun duplicateEmailShowsTheDuplicateMessage() {
        val activity = register(EMAIL)

        assertFalse(AccountManager.haveSession())
        // The duplicate message is a format string with the email filled in, so the expected text
        // is built the same way.
        val expected = String.format(activity.getString(R.string.error_register_duplicate), EMAIL)
        AccountTestSupport.settleUntil { AccountTestSupport.texts(activity).contains(expected) }
        assertTrue(AccountTestSupport.texts(activity).contains(expected))
    }

    /** With no connection the registration fails, and the form says so instead of signing in. */
    @Test
    fun noConnectionShowsTheRegisterError() {
        System.setProperty(ClientGG.SERVER_PROPERTY, "http://127.0.0.1:1")
        // The finally starts the backend again even if register throws, so later tests are not
        // left without it.
        val activity = try { register("luis.perez@correo.example") } finally { BackendServer.start() }

        assertFalse(AccountManager.haveSession())
        val expected = activity.getString(R.string.error_register)
        // The error can appear after register's settle(), so the test waits until it is shown.
        AccountTestSupport.settleUntil { AccountTestSupport.texts(activity).contains(expected) }
        assertTrue(AccountTestSupport.texts(activity).contains(expected))
    }
}
