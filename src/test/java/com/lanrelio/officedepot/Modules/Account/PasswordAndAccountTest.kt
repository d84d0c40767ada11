/*
 * Exercises ResetPasswordActivity, ChangepassActivity and DeleteAccountActivity against the
 * backend setUp starts. Each screen is opened with a bare intent through open and filled through
 * type. The outcome is checked at the server by calling AccountManager.singIn after the screen's
 * action: the new password must sign in, and a deleted account must be refused as disabled. The
 * password-change tests set AccountManager.user.pass to PASSWORD after signing in, since the typed
 * current password is checked against it and a wrong one gives error_no_Equals.
 */
package com.lanrelio.officedepot.Modules.Account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import org.robolectric.RuntimeEnvironment
import com.google.android.material.textfield.TextInputLayout
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport.EMAIL
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport.PASSWORD
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport.settle
import com.lanrelio.officedepot.Modules.Account.Views.ChangepassActivity
import com.lanrelio.officedepot.Modules.Account.Views.DeleteAccountActivity
import com.lanrelio.officedepot.Modules.Account.Views.ResetPasswordActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PasswordAndAccountTest {

    @Before
    fun setUp() = AccountTestSupport.startBackend()

    /**
     * setup() runs create, start and resume, so the views exist when the helper returns.
     */
    private fun <T : Activity> open(type: Class<T>): T =
        Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type)).setup().get()

    /**
     * Writes through the TextInputLayout's inner EditText; the !! fails the test if the layout has
     * none.
     */
    private fun type(activity: Activity, id: Int, text: String) =
        activity.findViewById<TextInputLayout>(id).editText!!.setText(text)

    /** LoginActivity's "forgot password" opens the screen with a bare intent. */
    @Test
    fun resetPasswordSendsTheMailAndShowsContinue() {
        val activity = open(ResetPasswordActivity::class.java)
        type(activity, R.id.email_reset, EMAIL)
        activity.findViewById<View>(R.id.btnSendMail).performClick()
        settle()

        // Sending swaps the layouts: the continue layout becomes visible and the send form is
        // gone.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutcontinue).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layoutsend).visibility)
    }

    /** MyInformationFragment opens the change with a bare intent; the strength meter follows the new password. */
    @Test
    fun changePasswordUpdatesItAtTheServer() {
        AccountTestSupport.signIn()
        AccountManager.user.pass = PASSWORD
        val activity = open(ChangepassActivity::class.java)
        type(activity, R.id.confirm_password, PASSWORD)
        type(activity, R.id.password_new, "Segura5678")
        // The strength meter shows as soon as the new password is typed, before the confirmation.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.password_strength).visibility)
        type(activity, R.id.password_newC, "Segura5678")
        activity.findViewById<View>(R.id.btn_change_password).performClick()
        settle()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        var session = false
        // Signing in with the new password is the check at the server; session turns true only if
        // a login object comes back.
        AccountManager.singIn(EMAIL, "Segura5678") { login, _ -> session = login != null }
        settle()
        assertTrue(session)
    }

    @Test
    fun wrongCurrentOrDifferentConfirmationKeepsChangeDisabled() {
        AccountTestSupport.signIn()
        AccountManager.user.pass = PASSWORD
        val activity = open(ChangepassActivity::class.java)
        // A wrong current password puts error_no_Equals on that field even with a matching new
        // password.
        type(activity, R.id.confirm_password, "Otra1234!")
        type(activity, R.id.password_new, "Segura5678")
        type(activity, R.id.password_newC, "Segura5678")
        assertFalse(activity.findViewById<View>(R.id.btn_change_password).isEnabled)
        assertEquals(activity.getString(R.string.error_no_Equals), activity.findViewById<TextInputLayout>(R.id.confirm_password).error)

        // With the current password fixed, a confirmation one character off still keeps the button
        // disabled and sets error_Equals.
        type(activity, R.id.confirm_password, PASSWORD)
        type(activity, R.id.password_newC, "Segura5679")
        assertFalse(activity.findViewById<View>(R.id.btn_change_password).isEnabled)
        assertEquals(activity.getString(R.string.error_Equals), activity.findViewById<TextInputLayout>(R.id.password_newC).error)
    }

    @Test
    fun currentPasswordTypedLastEnablesTheChange() {
        AccountTestSupport.signIn()
        AccountManager.user.pass = PASSWORD
        val activity = open(ChangepassActivity::class.java)
        type(activity, R.id.password_new, "Segura5678")
        type(activity, R.id.password_newC, "Segura5678")
        // Typing the current password last still re-runs the checks and enables the button, so the
        // order of the fields does not matter.
        type(activity, R.id.confirm_password, PASSWORD)
        assertTrue(activity.findViewById<View>(R.id.btn_change_password).isEnabled)
    }

    /** MyInformationFragment opens the deletion with a bare intent. */
    @Test
    fun deleteAccountDisablesItAndSignsOut() {
        AccountTestSupport.signIn()
        val activity = open(DeleteAccountActivity::class.java)
        // The button starts disabled until the confirmation box is checked.
        assertFalse(activity.findViewById<View>(R.id.btnDeleteAccount).isEnabled)
        activity.findViewById<CheckBox>(R.id.cbConfirmDelete).isChecked = true
        activity.findViewById<View>(R.id.btnDeleteAccount).performClick()
        settle()

        assertFalse(AccountManager.haveSession())
        assertTrue(activity.isFinishing)
        var description: String? = null
        // The error description is the text the backend returns for a disabled user.
        AccountManager.singIn(EMAIL, PASSWORD) { _, error -> description = error?.errorDescription }
        settle()
        assertEquals("User is disabled", description)
    }
}
