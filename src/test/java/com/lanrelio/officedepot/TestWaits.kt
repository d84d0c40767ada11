package com.lanrelio.officedepot

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The tests' one bounded wait: the backend replacement answers (and the app's OkHttp calls end),
 * then the main looper runs 250 ms of app time, round after round.
 */
object TestWaits {

    /** One round: the backend settles, then 250 ms of app time (timers included) pass. */
    fun round() {
        BackendServer.awaitIdle(quietMs = 100, timeoutMs = 2000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
    }

    /**
     * Settles (one round at least, so what the last tap started gets going) until [done] holds, and
     * says whether it does; it gives up only after 40 rounds (10 s of app time, so the app's own
     * delays pass) and 10 s of real time (a loaded machine).
     */
    fun settleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        var rounds = 0
        do {
            round()
            if (runCatching(done).getOrDefault(false)) return true
        } while (++rounds < 40 || System.currentTimeMillis() < end)
        return false
    }

    /** Settles until no call runs and the main looper has nothing queued, twice in a row (10 s at most). */
    fun settle() {
        val end = System.currentTimeMillis() + 10_000
        var calm = 0
        while (calm < 2 && System.currentTimeMillis() < end) {
            BackendServer.awaitIdle(quietMs = 100, timeoutMs = 2000)
            val looper = shadowOf(Looper.getMainLooper())
            if (looper.isIdle) calm++ else calm = 0
            looper.idle()
        }
    }

    /** The text of the latest snackbar shown under [root], if any. */
    fun snackText(root: View): String? {
        if (root is ViewGroup) for (i in root.childCount - 1 downTo 0) snackText(root.getChildAt(i))?.let { return it }
        return (root as? TextView)?.takeIf { it.id == R.id.snackbar_text }?.text?.toString()
    }
}
