/*
 * Checks that Home shows the non-cancelable "NewVersion" UpdateApplicationDialog only when the
 * published version code is above the installed one. Remote Config values come from a temporary
 * JSON file whose path is set in the stubs.remoteconfig system property. startToHome writes the
 * latest version to that file, runs SplashActivity and rebuilds Home from the intent Splash
 * started. tearDown activates neutral values (latest 1, optional 0), clears the property, resets
 * publishVersionCode and deletes the file, so later tests don't inherit a pending update.
 */
package com.lanrelio.officedepot.Modules.UpdateApp

import android.content.Intent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport.nextStarted
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport.settle
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Modules.Onboarding.SplashActivity
import com.lanrelio.officedepot.Network.ConfigManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Remote Config's latest version above the installed one blocks Home with the update dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ForcedUpdateTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own temporary file.
     */
    private val overrides = File.createTempFile("remoteconfig", ".json")

    @Before
    fun setUp() {
        HomeTestSupport.freshStart()
        HomeTestSupport.signInSeededUser()
        // The path is set after sign-in, so Splash in startToHome reads this file.
        System.setProperty("stubs.remoteconfig", overrides.path)
    }

    @After
    fun tearDown() {
        // The neutral values are written before fetchAndActivate, so these are the ones activated.
        overrides.writeText("""{"android_latest_version_code": "1", "android_optional_update_code": "0"}""")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        System.clearProperty("stubs.remoteconfig")
        ConfigManager.publishVersionCode = 0
        overrides.delete()
    }

    /** Splash reads Remote Config, then opens Home with the saved session, as on a device. */
    private fun startToHome(latestVersion: Long): HomeActivity {
        // Only the latest version key is written; the optional-update key is left out.
        overrides.writeText("""{"android_latest_version_code": "$latestVersion"}""")
        val app = HomeTestSupport.context
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // Home must be the screen Splash opened; that intent, with its session, is reused below.
        val homeIntent = nextStarted()
        assertEquals(HomeActivity::class.java.name, homeIntent?.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        settle(4)
        return home
    }

    @Test
    fun newerPublishedVersionShowsTheBlockingUpdateDialog() {
        // Latest 2 against an installed 1 must block; the test below uses latest 1 against 1,
        // which must not.
        val home = startToHome(latestVersion = 2)

        // The nullable cast yields null when the fragment is missing, instead of throwing.
        val dialog = home.supportFragmentManager.findFragmentByTag("NewVersion") as UpdateApplicationDialog?
        assertTrue(dialog != null && !dialog.isCancelable)
    }

    /** A newer version learnt while Home is open blocks it, with one dialog, when Home comes back to the front. */
    @Test
    fun newerVersionFoundWhileHomeIsOpenShowsTheDialogOnResume() {
        // Home is built directly, without Splash, and the newer version is set only after it is
        // open.
        val controller = Robolectric.buildActivity(HomeActivity::class.java, Intent(HomeTestSupport.context, HomeActivity::class.java)).setup()
        settle(4)
        ConfigManager.publishVersionCode = ConfigManager.localVersionCode + 1
        // Two pause/resume cycles, yet exactly one dialog: the second resume must not add another.
        repeat(2) {
            controller.pause().resume()
            settle(1)
        }

        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it.tag == "NewVersion" })
    }

    @Test
    fun sameVersionOpensHomeWithoutTheDialog() {
        val home = startToHome(latestVersion = 1)

        assertNull(home.supportFragmentManager.findFragmentByTag("NewVersion"))
    }
}
