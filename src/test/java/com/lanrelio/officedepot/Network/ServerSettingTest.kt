package com.lanrelio.officedepot.Network

import backend.BackendServer
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.Store.PostalCodeDTO
import com.lanrelio.officedepot.Network.Services.ClientGG
import com.lanrelio.officedepot.TestWaits.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The officedepot.server setting sends a manager's request for https://HOST/... to the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServerSettingTest {
    private lateinit var server: String

    @Before
    fun setUp() {
        // start() returns the local server's base URL, used by the URL test below.
        server = BackendServer.start()
        BackendServer.reset()
    }

    @Test
    fun managerCallReachesTheLocalServer() {
        // The served count is read before the call, so a higher count afterwards shows the request
        // reached the local server.
        val served = BackendServer.served.get()
        var result: PostalCodeDTO? = null
        // error starts non-null, so assertNull proves the callback cleared it.
        var error: ErrorDTO? = ErrorDTO()
        AccountManager.getPostalCode("06700") { data, err -> result = data; error = err }
        settle()

        assertTrue(BackendServer.served.get() > served)
        assertNull(error)
        assertEquals("Roma Norte", result?.sepomexList?.first()?.district)
    }

    @Test
    fun urlsOutsideOkHttpFollowTheSetting() {
        assertEquals("$server/cms.shop.example/docs/aviso.pdf", ClientGG.serverUrl("https://cms.shop.example/docs/aviso.pdf"))
    }
}
