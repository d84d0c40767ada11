/*
 * Drives LoginActivity under Robolectric against the backend that setUp starts before each test,
 * typing into the email and password fields and clicking the sign-in button through signIn. Each
 * test then checks AccountManager's shared user and session, the activity's finishing state and
 * result code, or the texts the screen shows. AccountManager keeps its user between calls.
 * disabledAccountGetsTheDisabledMessage therefore replaces the user before opening the screen, and
 * guestPostalCodeIsCarriedIntoTheAccount sets the guest postal code before opening it.
 */
package com.lanrelio.officedepot.Modules.Account

import android.app.Activity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.google.android.material.textfield.TextInputLayout
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport.EMAIL
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport.PASSWORD
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport.settle
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport.settleUntil
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Before
    fun setUp() = AccountTestSupport.startBackend()

    /** BaseActivity.requestSingIn(true) opens the login so that it returns to its caller. */
    private fun open(): LoginActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
            .putExtra("return previously screen", true)
        // setup() takes the activity through create, start and resume, so its views can be found
        // as soon as open returns.
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    private fun signIn(activity: LoginActivity, email: String, password: String) {
        activity.findViewById<TextInputLayout>(R.id.email_til).editText!!.setText(email)
        activity.findViewById<TextInputLayout>(R.id.password_til).editText!!.setText(password)
        activity.findViewById<android.view.View>(R.id.start_session_mb).performClick()
        // settle() lets the request started by the click come back before the caller asserts on
        // its outcome.
        settle()
    }

    @Test
    fun emailAndPasswordSignInLoadsTheProfileAndReturns() {
        val activity = open()
        signIn(activity, EMAIL, PASSWORD)

        assertTrue(AccountManager.haveSession())
        // The first name comes from the profile the backend holds for EMAIL, so this also checks
        // the profile load that follows the login.
        assertEquals("Ana", AccountManager.user.firstName)
        assertTrue(activity.isFinishing)
        // shadowOf reads the result code given to setResult, which the activity itself does not
        // expose.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /** The profile the login loads carries no picture: the middle name is not kept as the picture link. */
    @Test
    fun signInDoesNotTakeTheMiddleNameForThePictureLink() {
        val activity = open()
        signIn(activity, EMAIL, PASSWORD)

        // Checking the middle name first shows the profile did load, so the null picture link
        // below is not just an empty user.
        assertEquals("Martínez", AccountManager.user.middleName)
        assertNull(AccountManager.user.urlProfile)
    }

    @Test
    fun wrongPasswordShowsTheBadCredentialsMessage() {
        val activity = open()
        signIn(activity, EMAIL, "Otra1234!")

        assertFalse(activity.isFinishing)
        // firstName stays null because no profile is loaded after the rejected password.
        assertNull(AccountManager.user.firstName)
        // The message may appear in any view, so the test searches all the texts
        // AccountTestSupport.texts returns for the activity.
        assertTrue(AccountTestSupport.texts(activity).contains(activity.getString(R.string.error_bad_credentials)))
    }

    @Test
    fun malformedEmailKeepsTheButtonDisabled() {
        val activity = open()
        activity.findViewById<TextInputLayout>(R.id.email_til).editText!!.setText("ana.lopez")
        activity.findViewById<TextInputLayout>(R.id.password_til).editText!!.setText(PASSWORD)

        // No click is made: the validation runs as the text changes, disabling the button and
        // setting the email error on its own.
        assertFalse(activity.findViewById<android.view.View>(R.id.start_session_mb).isEnabled)
        assertEquals(activity.getString(R.string.error_email), activity.findViewById<TextInputLayout>(R.id.email_til).error)
    }

    /** The postal code a guest chose in the header goes into the account when the login returns. */
    @Test
    fun guestPostalCodeIsCarriedIntoTheAccount() {
        // Set before open, so the login has a guest postal code to carry into the account.
        AccountManager.postalCodeHeaderGuest = "06700"
        val activity = open()
        signIn(activity, EMAIL, PASSWORD)
        // The test waits for the finish explicitly rather than relying on signIn's settle() to
        // reach it in this flow.
        settleUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals("06700", AccountManager.user.postalCodeHeader)
    }

    @Test
    fun disabledAccountGetsTheDisabledMessage() {
        AccountTestSupport.signIn()
        // The token falls back to an empty string when there is no session; the callback's outcome
        // is ignored, and settle() lets the request finish.
        AccountManager.disableAccount(EMAIL, AccountManager.user.session?.access_token.orEmpty()) { _, _ -> }
        settle()
        // A new User drops the session of the disabled account, so the login screen opens signed
        // out.
        AccountManager.user = com.lanrelio.officedepot.Models.User()
        val activity = open()
        signIn(activity, EMAIL, PASSWORD)
        val message = activity.getString(R.string.error_user_disabled)
        settleUntil { AccountTestSupport.texts(activity).contains(message) }

        assertTrue(AccountTestSupport.texts(activity).contains(message))
        assertFalse(AccountManager.haveSession())
    }

    @Test
    fun facebookButtonOpensFacebookAndACancelShowsItsError() {
        val login = open()
        login.findViewById<android.view.View>(R.id.login_facebook).performClick()
        val started = shadowOf(login).nextStartedActivityForResult
        assertEquals("com.facebook.FacebookActivity", started.intent.component?.className)

        // Feeding RESULT_CANCELED back with no data plays the user closing the Facebook screen.
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        val message = login.getString(R.string.facebook_sing_error)
        // The error is waited for because it can appear after the result is delivered.
        settleUntil { AccountTestSupport.texts(login).contains(message) }
        assertTrue(AccountTestSupport.texts(login).contains(message))
    }
}
