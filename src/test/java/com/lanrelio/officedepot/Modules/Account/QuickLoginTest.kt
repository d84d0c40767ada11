/*
 * Checks LoginActivity's quick sign-in path. setUp writes the "Fast_LogIn" preferences as a
 * signed-out user leaves them. The test then expects the biometrics container showing the stored
 * email, and signs in by typing only the password.
 */
package com.lanrelio.officedepot.Modules.Account

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.textfield.TextInputLayout
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport.EMAIL
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport.PASSWORD
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport.settle
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuickLoginTest {

    /** What NewMenuFragment.requestSingOut leaves in "Fast_LogIn" when the user signs out. */
    @Before
    fun setUp() {
        AccountTestSupport.startBackend()
        // commit() writes synchronously, unlike apply(), so the values are in place before
        // LoginActivity reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("Fast_LogIn", Context.MODE_PRIVATE).edit()
            .putBoolean("userClose", true)
            .putString("userEmail", EMAIL)
            .putString("userName", "Ana María López")
            .putString("userPassword", PASSWORD)
            .commit()
    }

    @Test
    fun signedOutUserSignsBackInWithThePasswordOnly() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        // The visible biometrics container shows the screen chose quick sign-in from the stored
        // preferences.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.container_biometrics_login).visibility)
        assertEquals(EMAIL, activity.findViewById<TextView>(R.id.email_text_view).text.toString())

        activity.findViewById<TextInputLayout>(R.id.password_til_biometrics).editText!!.setText(PASSWORD)
        activity.findViewById<View>(R.id.start_session_mb_biometrics).performClick()
        settle()

        // The session and the first name show a full login and profile load, though only the
        // password was typed.
        assertTrue(AccountManager.haveSession())
        assertEquals("Ana", AccountManager.user.firstName)
    }
}
