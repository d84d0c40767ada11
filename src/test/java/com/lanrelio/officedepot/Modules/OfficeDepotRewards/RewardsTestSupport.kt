package com.lanrelio.officedepot.Modules.OfficeDepotRewards

import android.app.Dialog
import android.os.Looper
import backend.BackendServer
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Signing the seeded user in and waiting, bounded, for what the backend replacement's answers bring. */
object RewardsTestSupport {

    fun signIn() {
        BackendServer.start()
        AccountTestSupport.signIn()
    }

    /** Lets requests and the main looper run until [done] holds (up to ~10 s), then asserts it. */
    fun settle(what: String = "estado esperado", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            BackendServer.awaitIdle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            if (runCatching(done).getOrDefault(false)) return
        }
        assertTrue(what, done())
    }

    /** The dialog shown last, once one holding a view with [id] is showing. */
    fun dialogWith(id: Int): Dialog {
        settle("diálogo con la vista $id") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<android.view.View>(id) != null } == true }
        return ShadowDialog.getLatestDialog()
    }
}
