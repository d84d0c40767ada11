package com.lanrelio.officedepot

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Not a test: `mvn -q test -Dtest=AppLauncher` starts the backend replacement, then the manifest's
 * launcher activity, then each activity the app starts in turn, printing every screen's class and
 * the texts it shows, and stops once the app starts nothing more (it waits for the user).
 * Its name matches none of surefire's include patterns, so a plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
class AppLauncher {

    @Test
    fun launch() {
        println("=== backend ${backend.BackendServer.start()}")
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screens = 0
        while (intent != null && screens < MAX_SCREENS) {
            // A launcher entry may be an activity-alias: start the activity it targets.
            val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(info?.targetActivity ?: intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            val next = settle()
            printScreen(activity)
            intent = next
            screens++
        }
        println("=== waiting for the user")
    }

    /** Runs the main looper (and its timers) until the app starts another activity or goes quiet. */
    private fun settle(): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        repeat(STEPS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS))
            app.nextStartedActivity?.let { return it }
            Thread.sleep(REAL_WAIT_MS)
        }
        return null
    }

    private fun printScreen(activity: Activity) {
        println("=== screen ${activity.javaClass.name}${if (activity.isFinishing) " (finished)" else ""}")
        printTexts(activity.window.decorView, "  ")
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<DialogFragment>()
            ?.forEach { dialog ->
                println("  --- dialog ${dialog.javaClass.name}")
                dialog.dialog?.window?.decorView?.let { printTexts(it, "    ") }
            }
    }

    private fun printTexts(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        (view as? TextView)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let {
            println(indent + it.replace('\n', ' '))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i), indent)
    }

    companion object {
        private const val MAX_SCREENS = 8
        private const val STEPS = 40
        private const val STEP_MS = 250L
        private const val REAL_WAIT_MS = 50L
    }
}
