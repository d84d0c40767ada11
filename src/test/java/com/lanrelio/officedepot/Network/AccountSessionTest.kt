/*
 * Tests sign-in and token refresh against BackendServer through AccountManager. Sign-in must store
 * a session, refreshing with its refresh token must return a new access token, and reusing the
 * same refresh token must fail with failRequestServerMessage. A wrong password must leave no
 * session and report "Bad credentials".
 */
package com.lanrelio.officedepot.Network

import backend.BackendServer
import com.lanrelio.officedepot.Models.User
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.ErrorLoginDTO
import com.lanrelio.officedepot.Network.Models.LoginDTO
import com.lanrelio.officedepot.TestWaits.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-in keeps the session, a refresh token gives a new one, and a spent one fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountSessionTest {

    @Before
    fun setUp() {
        BackendServer.start()
        BackendServer.reset()
        // A new User for each test, so no session carries over from another test.
        AccountManager.user = User()
    }

    @Test
    fun signInStoresTheSessionAndRefreshReplacesIt() {
        // The callback is ignored; the session is read from AccountManager.user after settling.
        AccountManager.singIn("ana.lopez@correo.example", "Clave1234!") { _, _ -> }
        settle()
        val first = AccountManager.user.session
        assertNotNull(first)

        var refreshed: LoginDTO? = null
        // A null refresh token is sent as an empty string.
        AccountManager.refreshToken(first!!.refresh_token ?: "", { refreshed = it }, { })
        settle()
        assertNotNull(refreshed)
        // The refreshed access token must differ from the one sign-in returned.
        assertNotEquals(first.access_token, refreshed!!.access_token)

        var error: ErrorDTO? = null
        // The refresh token used above is sent again and must now fail.
        AccountManager.refreshToken(first.refresh_token ?: "", { }, { error = it })
        settle()
        assertEquals(AccountManager.failRequestServerMessage, error?.message)
    }

    @Test
    fun wrongPasswordKeepsNoSession() {
        var error: ErrorLoginDTO? = null
        // The error arrives as the callback's second argument.
        AccountManager.singIn("ana.lopez@correo.example", "Otra1234") { _, err -> error = err }
        settle()
        assertNull(AccountManager.user.session)
        assertEquals("Bad credentials", error?.errorDescription)
    }
}
