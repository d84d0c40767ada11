/*
 * Covers the Google route on the login screen and on the register options screen. chooserFrom taps
 * the Google row, waits until the screen starts an activity for result, and returns that intent.
 * The test then hands the screen a result through receiveResult, shaped as GoogleSignIn reads it.
 * Depending on the case, it checks the session, the prefilled register form or the error text.
 */
package com.lanrelio.officedepot.Modules.Account

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputLayout
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport.settleUntil
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Modules.Account.Views.LoginOptionsActivity
import com.lanrelio.officedepot.Modules.Account.Views.RegisterActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Google sign-in: play-services-auth builds the account chooser's intent (no Play services here, so
 * nobody answers it); the test answers it as the chooser does, and the screen's own result
 * handling runs with the Firebase Auth stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class GoogleSignInTest {

    @Before
    fun setUp() = AccountTestSupport.startBackend()

    /**
     * A getter, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Taps the Google row and waits for the sign-in client to start its chooser. */
    private fun chooserFrom(activity: Activity, row: Int): Intent {
        activity.findViewById<View>(row).performClick()
        var chooser: Intent? = null
        settleUntil {
            // peek leaves the intent queued, so the loop can poll until the sign-in client has
            // started it.
            chooser = shadowOf(activity).peekNextStartedActivityForResult()?.intent
            chooser != null
        }
        // The chooser also sits in the plain started-activity queue; taking it off here keeps the
        // later nextStartedActivity poll from returning the chooser instead of the register form.
        shadowOf(activity).nextStartedActivity
        return chooser!!
    }

    /** The chooser's answer for a picked account, in the extras GoogleSignIn reads. */
    private fun pickedAccount(): Intent {
        // The account is built from this JSON, and its email and names are what the screens read
        // afterwards.
        val account = GoogleSignInAccount.zab(
            """{"id":"10987","tokenId":"token-google-luis","email":"luis.perez@gmail.example","displayName":"Luis Pérez Gómez",
               "givenName":"Luis","familyName":"Pérez Gómez","expirationTime":4102444800,"obfuscatedIdentifier":"10987","grantedScopes":["email"]}"""
        )
        return Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
    }

    @Test
    fun googleAccountOnTheLoginSignsIn() {
        // With this extra, the test expects the login screen to finish with RESULT_OK after
        // signing in.
        val intent = Intent(app, LoginActivity::class.java).putExtra("return previously screen", true)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        val chooser = chooserFrom(login, R.id.layoutLoginWithGoogle)

        shadowOf(login).receiveResult(chooser, Activity.RESULT_OK, pickedAccount())
        settleUntil { login.isFinishing }

        assertTrue(AccountManager.haveSession())
        assertEquals("luis.perez@gmail.example", AccountManager.user.email)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
    }

    @Test
    fun googleAccountOnTheRegisterOptionsOpensTheFormFilledIn() {
        // LoginActivity's "register" opens the options with a bare intent.
        val options = Robolectric.buildActivity(LoginOptionsActivity::class.java, Intent(app, LoginOptionsActivity::class.java)).setup().get()
        val chooser = chooserFrom(options, R.id.layoutLoginWithGoogleBM)

        shadowOf(options).receiveResult(chooser, Activity.RESULT_OK, pickedAccount())
        var next: Intent? = null
        // Polls until the options screen starts its next activity once the result has been
        // handled.
        settleUntil { next = shadowOf(options).nextStartedActivity; next != null }
        assertEquals(RegisterActivity::class.java.name, next!!.component?.className)

        val form = Robolectric.buildActivity(RegisterActivity::class.java, next).setup().get()
        fun field(id: Int) = form.findViewById<TextInputLayout>(id)
        // The email comes from the account and its field is locked; the family name is split in
        // two at the space into middle and last name.
        assertEquals("luis.perez@gmail.example", field(R.id.email_til).editText!!.text.toString())
        assertFalse(field(R.id.email_til).editText!!.isEnabled)
        assertEquals("Luis", field(R.id.names_til).editText!!.text.toString())
        assertEquals("Pérez", field(R.id.middle_name_til).editText!!.text.toString())
        assertEquals("Gómez", field(R.id.last_name_til).editText!!.text.toString())
        // A Google registration shows no password field.
        assertEquals(View.GONE, field(R.id.password_til).visibility)
    }

    @Test
    fun cancelledChooserShowsTheGoogleError() {
        val intent = Intent(app, LoginActivity::class.java).putExtra("return previously screen", true)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        val chooser = chooserFrom(login, R.id.layoutLoginWithGoogle)

        // A cancel carries only the status extra, with SIGN_IN_CANCELLED, and arrives with
        // RESULT_CANCELED.
        val cancelled = Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED))
        shadowOf(login).receiveResult(chooser, Activity.RESULT_CANCELED, cancelled)
        val message = login.getString(R.string.google_sing_error)
        settleUntil { AccountTestSupport.texts(login).contains(message) }

        assertTrue(AccountTestSupport.texts(login).contains(message))
        assertFalse(AccountManager.haveSession())
        // On failure the screen stays open and no session is created.
        assertFalse(login.isFinishing)
    }
}
