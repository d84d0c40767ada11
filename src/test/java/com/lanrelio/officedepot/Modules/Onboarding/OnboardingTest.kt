/*
 * Robolectric tests cover OnBoardingActivity as a first run opens it: its three pager pages, the
 * footer, and the last page's start-session and continue-as-guest buttons. Each test starts from
 * HomeTestSupport.freshStart. Most tests jump the pager straight to the last page and settle, then
 * click a button in the page fragment that is actually visible. Outcomes are read from the next
 * started activity and from whether onboarding is finishing.
 */
package com.lanrelio.officedepot.Modules.Onboarding

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.lanrelio.officedepot.Common.View.PermissionDetailsDialog
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport.nextStarted
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport.settle
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Onboarding as SplashActivity opens it on a first run: its pages, start session, continue as guest. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OnboardingTest {

    @Before
    fun setUp() = HomeTestSupport.freshStart()

    /**
     * The pager must hold exactly three pages; setCurrentItem with false jumps to index 2 without
     * a smooth scroll before the settle.
     */
    private fun openOnboardingOnLastPage(): OnBoardingActivity {
        val intent = Intent(HomeTestSupport.context, OnBoardingActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.mPager)
        assertEquals(3, pager.adapter?.count)
        pager.setCurrentItem(2, false)
        settle(2)
        return activity
    }

    /** The button of the page the pager shows (the neighbours' copies share the id). */
    private fun lastPageButton(activity: OnBoardingActivity, id: Int): View =
        activity.supportFragmentManager.fragments.filterIsInstance<OnBoardingFragment>()
            .mapNotNull { it.view }
            .first { it.findViewById<View>(R.id.stepActionContainer).visibility == View.VISIBLE }
            .findViewById(id)

    @Test
    fun continueAsGuestAsksForPermissionsThenOpensHomeAsGuest() {
        val activity = openOnboardingOnLastPage()

        lastPageButton(activity, R.id.onboardingContinueAsGuess).performClick()
        settle(2)
        // The dialog is found by its tag; the assertion fails if the guest path skipped the
        // permission step.
        val dialog = activity.supportFragmentManager.findFragmentByTag("PermissionDetailsDialog") as PermissionDetailsDialog?
        assertNotNull(dialog)
        dialog!!.requireView().findViewById<TextView>(R.id.accept_button).performClick()
        val next = nextStarted()

        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        // Home must be opened as a guest, with the IS_GUEST extra set to true.
        assertTrue(next!!.getBooleanExtra("IS_GUEST", false))
        assertTrue(activity.isFinishing)
    }

    /** Permissions accepted on an earlier onboarding: continue as guest opens Home straight away. */
    @Test
    fun continueAsGuestWithPermissionsAcceptedBeforeOpensHome() {
        val activity = openOnboardingOnLastPage()
        // The flag goes into the activity's own preferences file, and commit writes it
        // synchronously, so it is in place before the click reads it.
        activity.getPreferences(Context.MODE_PRIVATE).edit().putBoolean("serviceGranted", true).commit()

        lastPageButton(activity, R.id.onboardingContinueAsGuess).performClick()

        // With permissions already granted no dialog is shown, so Home is the next started
        // activity.
        assertEquals(HomeActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun startSessionOpensLogin() {
        val activity = openOnboardingOnLastPage()

        lastPageButton(activity, R.id.onboardingStartSession).performClick()
        // Unlike the guest path, the button is clicked without an earlier settle; nextStarted is
        // given 4 steps to produce the login intent.
        val next = nextStarted(steps = 4)

        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun firstPagesShowTheFooterAndTheLastHidesIt() {
        val intent = Intent(HomeTestSupport.context, OnBoardingActivity::class.java)
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
        // The footer is visible on the first page; on the last page the check accepts either
        // INVISIBLE or GONE.
        val footer = activity.findViewById<View>(R.id.relativeFooter)
        assertEquals(View.VISIBLE, footer.visibility)

        activity.findViewById<ViewPager>(R.id.mPager).setCurrentItem(2, false)
        settle(1)

        assertFalse(footer.visibility == View.VISIBLE)
    }
}
