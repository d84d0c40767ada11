/*
 * Tests how AccountManager.getAPIError turns a response body into an ErrorDTO. With a real server
 * call, the body's first error decides the type. Non-JSON, an empty errors array or a null body
 * produce the castError type or the castErrorMessage message.
 */
package com.lanrelio.officedepot.Network

import backend.BackendServer
import com.lanrelio.officedepot.Models.User
import com.lanrelio.officedepot.Models.Session
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.TestWaits.settle
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** How RequestManager turns an error body into the ErrorDTO the screens read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequestManagerErrorsTest {

    @Before
    fun setUp() {
        BackendServer.start()
        BackendServer.reset()
        // The session token is one the backend doesn't know, so the cart request below is
        // rejected.
        AccountManager.user = User().apply { email = "ana.lopez@correo.example"; session = Session("token-que-no-existe") }
    }

    @Test
    fun serverErrorBodyBecomesItsFirstError() {
        var error: ErrorDTO? = null
        ShoppingCartManager.getShoppingCartByID("cart-ana", { }, { error = it })
        settle()

        // The type comes from the first entry of the body's errors.
        assertEquals("InvalidTokenError", error?.type)
    }

    @Test
    fun unreadableOrMissingBodyGivesTheCastError() {
        val json = "application/json".toMediaType()
        // "<html>" can't be parsed, and {"errors":[]} has no first error; both give castError. A
        // null body gives castErrorMessage as its message.
        assertEquals(AccountManager.castError, AccountManager.getAPIError("<html>".toResponseBody(json)).type)
        assertEquals(AccountManager.castError, AccountManager.getAPIError("""{"errors":[]}""".toResponseBody(json)).type)
        assertEquals(AccountManager.castErrorMessage, AccountManager.getAPIError(null).message)
    }
}
