/*
 * Drives the launcher SplashActivity under Robolectric and checks which activity it starts next.
 * Each test builds the splash with one of two intents: the package's launch intent, or an
 * ACTION_VIEW browsable link of the app's own scheme. It runs the splash through setup, then reads
 * the intent it launched through nextStarted and checks that intent's component and extras. A
 * saved session, product and subcategory links, a host-only link and a maintenance flag each lead
 * to a different route. The maintenance test rewrites a shared Firestore document, so it writes
 * the seeded values back in a finally block.
 */
package com.lanrelio.officedepot.Modules.Onboarding

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.lanrelio.officedepot.Common.View.NoticeDialog
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport.nextStarted
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport.settle
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Network.AccountManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** App start: the launcher SplashActivity routes to onboarding, Home, a deep link or the maintenance notice. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartTest {

    /**
     * Runs HomeTestSupport.freshStart before every test; the first-run test expects onboarding, so
     * whatever state this leaves must not count as a saved session.
     */
    @Before
    fun setUp() = HomeTestSupport.freshStart()

    private fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        // Asks the package manager for the launcher intent of the app's own package, the intent a
        // tap on the home-screen icon sends; the !! fails the test at once if no launcher activity
        // is declared.
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    @Test
    fun firstRunGoesFromSplashToOnboarding() {
        Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup()

        val next = nextStarted()

        assertEquals(OnBoardingActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun savedSessionGoesStraightToHome() {
        HomeTestSupport.signInSeededUser()
        // The in-memory user is swapped for a blank User before the splash starts, so the route to
        // Home and the haveSession check below rest on what signInSeededUser left beyond that
        // object.
        AccountManager.user = com.lanrelio.officedepot.Models.User()

        Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup()
        val next = nextStarted()

        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        assertTrue(AccountManager.haveSession())
    }

    /** A link of the app's own scheme reaches the splash through the manifest, as a browser's tap sends it. */
    @Test
    fun productLinkOpensHomeWithTheProductCode() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("officedepotapp://www.shop.example/p/100001")).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolves the link through the manifest's intent filters; single() fails unless exactly
        // one activity answers it, and the next assertion checks that it is the splash.
        val target = app.packageManager.queryIntentActivities(link, 0).single().activityInfo

        assertEquals(SplashActivity::class.java.name, target.name)
        // setClassName pins the resolved activity so Robolectric builds the splash with the link
        // as its intent.
        Robolectric.buildActivity(SplashActivity::class.java, link.setClassName(app, target.name)).setup()
        val next = nextStarted()

        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        assertEquals("100001", next?.getStringExtra("CODE_PRODUCT"))
    }

    /** A product link that ends with a slash still carries its code on to Home. */
    @Test
    fun productLinkWithATrailingSlashOpensHomeWithTheProductCode() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("officedepotapp://www.shop.example/p/100001/")).addCategory(Intent.CATEGORY_BROWSABLE)

        // Here the splash is named directly rather than resolved; the slash leaves an empty
        // segment after the code, and Home must still get the code before it.
        Robolectric.buildActivity(SplashActivity::class.java, link.setClassName(app, SplashActivity::class.java.name)).setup()
        val next = nextStarted()

        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        assertEquals("100001", next?.getStringExtra("CODE_PRODUCT"))
    }

    /** A subcategory link that ends with a slash searches that subcategory, not an empty term. */
    @Test
    fun subcategoryLinkWithATrailingSlashSearchesThatSubcategory() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("officedepotapp://www.shop.example/subcategory/Papel/")).addCategory(Intent.CATEGORY_BROWSABLE)

        Robolectric.buildActivity(SplashActivity::class.java, link.setClassName(app, SplashActivity::class.java.name)).setup()
        val next = nextStarted()

        // Only the subcategory extra is checked: the name must come from the segment before the
        // trailing slash, not from the empty one after it.
        assertEquals("Papel", next?.getStringExtra("nameSubCategory"))
    }

    /** A link of the app's scheme with a host and no path goes on as a launch from the launcher. */
    @Test
    fun linkWithOnlyAHostGoesOnToOnboarding() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("officedepotapp://www.shop.example")).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.queryIntentActivities(link, 0).single().activityInfo

        Robolectric.buildActivity(SplashActivity::class.java, link.setClassName(app, target.name)).setup()
        val next = nextStarted()

        // With no path to route on, the splash goes the launcher way and, in this fresh state,
        // opens onboarding.
        assertEquals(OnBoardingActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun maintenanceFlagShowsTheNoticeAndGoesNowhere() {
        val configurations = FirebaseFirestore.getInstance().collection("OfficeDepotApp").document("configurations")
        // set replaces the whole document, so every other seeded field is gone until the finally
        // block writes them back.
        configurations.set(mapOf("productionFlags" to mapOf("appUnderMaintenance" to true)))
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup().get()
            val next = nextStarted(steps = 16)

            // A null next intent means the splash started nothing; the notice is then looked up by
            // its tag on the splash's own fragment manager.
            assertNull(next)
            val notice = splash.supportFragmentManager.findFragmentByTag("NoticeDialog") as DialogFragment?
            assertNotNull(notice)
            assertTrue(notice is NoticeDialog)
        } finally {
            // Writes back the seeded configurations read from the stubs file so later tests see
            // the normal flags, then settles once.
            configurations.set(seedConfigurations())
            settle(1)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun seedConfigurations(): Map<String, Any> {
        // The stubs folder comes from the stubs.dir system property, else a relative stubs folder;
        // Gson reads the JSON as a generic Map, and a missing configurations entry fails the cast.
        val file = File(System.getProperty("stubs.dir", "stubs"), "firestore/OfficeDepotApp.json")
        val all = Gson().fromJson(file.readText(), Map::class.java) as Map<String, Any>
        return all["configurations"] as Map<String, Any>
    }
}
