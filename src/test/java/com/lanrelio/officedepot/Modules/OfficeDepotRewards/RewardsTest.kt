/*
 * Robolectric tests cover the rewards tab inside HomeActivity, along with its QR sheet and terms,
 * the first-run onboarding dialog, the guest prompt, the plans list, the FAQs and the my-coupons
 * screen. Each test signs the seeded user in before it runs. The tab is reached through
 * RewardsTestSupport.openRewardsTab, which waits for the loyalty profile and then for the tab's
 * content. Remote Config values persist between tests, so the onboarding test points the
 * "stubs.remoteconfig" system property at a temporary JSON file. tearDown then writes the flag
 * back to false, fetches it, and removes both the property and the file.
 */
package com.lanrelio.officedepot.Modules.OfficeDepotRewards

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Modules.Membership.View.SelectTypeSuscriptionActivity
import com.lanrelio.officedepot.Models.User
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Modules.Menu.AdditionalInformationActivity
import com.lanrelio.officedepot.Modules.OfficeDepotRewards.RewardsTestSupport.settle
import com.lanrelio.officedepot.Modules.Rewards.View.MyRewardsMenuActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.RewardsManager
import com.lanrelio.officedepot.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RewardsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = RewardsTestSupport.signIn()

    /** Remote Config back to its defaults for the next tests (the stand-in keeps fetched values). */
    @After
    fun tearDown() {
        // When no test set the property there is nothing to reset, so tearDown returns early.
        val remoteConfig = System.getProperty("stubs.remoteconfig")?.let(::File) ?: return
        remoteConfig.writeText("""{"isShowModalRewards": "false"}""")
        // The fetch must run before the property is cleared so that it reads the rewritten file;
        // clearing first would leave the true value active.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        System.clearProperty("stubs.remoteconfig")
        remoteConfig.delete()
    }

    /** HomeActivity loads the loyalty profile (coupons, loyalty id) with its presenter, as after a sign-in. */
    private fun loadProfile() {
        // Clearing the coupon list first makes the wait below see this load, not the list left by
        // an earlier test or sign-in.
        RewardsManager.allMyCoupons.clear()
        // The activity is built but not set up, so no lifecycle runs; only its presenter's
        // getRewardsHome is called.
        Robolectric.buildActivity(HomeActivity::class.java).get().presenter.getRewardsHome()
        // Two coupons is the size of the seeded profile's list; the tab lists only one of them as
        // redeemable.
        settle("perfil de lealtad") { RewardsManager.allMyCoupons.size == 2 }
    }

    private fun laidOut(list: RecyclerView) = list.also { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }

    /**
     * single throws if there is no rewards fragment or more than one, so a stale fragment left
     * beside a new one fails the test.
     */
    private fun rewards(home: HomeActivity) = home.supportFragmentManager.fragments.filterIsInstance<OfficeDepotRewardsFragment>().single()
    /**
     * The onboarding dialog is found by its "Onboarding" tag in the rewards fragment's child
     * manager, and is null when it is not shown.
     */
    private fun onboarding(home: HomeActivity) = rewards(home).childFragmentManager.findFragmentByTag("Onboarding") as DialogFragment?

    @Test
    fun rewardsTabShowsLoyaltyIdWalletAndCoupons() {
        val home = RewardsTestSupport.openRewardsTab()
        // The loyalty id is shown through the label_odr_id_user format string, so the expected
        // text is built with the same resource.
        assertEquals(home.getString(R.string.label_odr_id_user, "7001000012345678"), home.findViewById<TextView>(R.id.tvIdUser).text.toString())
        assertEquals("150.50", home.findViewById<TextView>(R.id.tvTotalSaldoWallet).text.toString())
        // Only the redeemable coupon of the two is listed.
        assertEquals(1, laidOut(home.findViewById(R.id.rvCouponsActive)).adapter!!.itemCount)
        // Remote Config leaves the first-run onboarding off.
        assertNull(onboarding(home))
    }

    @Test
    fun rewardsTabQrShowsTheLoyaltyCodeAndTermsOpenTheRewardsTerms() {
        val home = RewardsTestSupport.openRewardsTab()
        home.findViewById<View>(R.id.btnQr).performClick()
        val sheet = RewardsTestSupport.dialogWith(R.id.qr_loyalty_id)
        // A BitmapDrawable shows that a QR image was generated into the view.
        assertTrue(sheet.findViewById<ImageView>(R.id.qr_loyalty_id).drawable is BitmapDrawable)
        sheet.findViewById<View>(R.id.buttonClose).performClick()
        assertFalse(sheet.isShowing)

        // Earlier starts are cleared so that nextStartedActivity returns the intent from the terms
        // click.
        shadowOf(home).clearNextStartedActivities()
        home.findViewById<View>(R.id.btnTermsAndConditions).performClick()
        val intent = shadowOf(home).nextStartedActivity
        // The "tipoInfoAdd" extra tells AdditionalInformationActivity which document to show.
        assertEquals("termsAndConditionsRewards", intent.getStringExtra("tipoInfoAdd"))
        val terms = Robolectric.buildActivity(AdditionalInformationActivity::class.java, intent).setup().get()
        assertEquals(terms.getString(R.string.terms_and_conditions_rewards_title), terms.findViewById<TextView>(R.id.textTitleToolbar).text.toString())
        // The terms screen saves the downloaded PDF as temp.pdf in its cache dir; the wait
        // compares it byte for byte with the served file, found under the "stubs.dir" property or
        // "stubs" by default.
        val pdf = File(terms.cacheDir, "temp.pdf")
        val served = File(System.getProperty("stubs.dir", "stubs"), "data/documentos/TermsAndConditionsRewards.pdf").readBytes()
        settle("términos descargados") { pdf.readBytes().contentEquals(served) }
    }

    @Test
    fun onboardingShowsOnceWhenRemoteConfigTurnsItOn() {
        // The property is set before Home opens, so the tab reads the flag as true; tearDown
        // restores false for later tests.
        val remoteConfig = File.createTempFile("remoteconfig", ".json").apply { writeText("""{"isShowModalRewards": "true"}""") }
        System.setProperty("stubs.remoteconfig", remoteConfig.path)
        val home = RewardsTestSupport.openRewardsTab()
        settle("bienvenida") { onboarding(home)?.dialog?.isShowing == true }
        onboarding(home)!!.requireView().findViewById<View>(R.id.btnExploreRewards).performClick()
        settle("bienvenida cerrada") { onboarding(home) == null }
        // Back on the tab later: the dialog is not shown again.
        val first = rewards(home)
        // Switching to home and back replaces the rewards fragment.
        home.binding.bottomNavigationView.selectedItemId = R.id.nav_home
        home.binding.bottomNavigationView.selectedItemId = R.id.nav_rewards
        // The wait requires a new instance (!== first) with visible content, so the null check
        // below runs on the recreated tab rather than the old one.
        settle("pestaña otra vez") { rewards(home) !== first && rewards(home).view?.findViewById<View>(R.id.containerParent)?.visibility == View.VISIBLE }
        assertNull(onboarding(home))
    }

    @Test
    fun guestOnRewardsTabIsAskedToSignIn() {
        // An empty User leaves the session without a signed-in account, so the tab shows the
        // sign-in invitation.
        AccountManager.user = User()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        home.binding.bottomNavigationView.selectedItemId = R.id.nav_rewards
        settle("invitación a iniciar sesión") { home.findViewById<View>(R.id.containerNotHaveSession)?.visibility == View.VISIBLE }
        shadowOf(home).clearNextStartedActivities()
        home.findViewById<View>(R.id.startSessionRewards).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun rewardsLinkListsPlansAndJoinOpensCheckoutWithChosenPlan() {
        val intent = Intent(app, SelectTypeSuscriptionActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = Robolectric.buildActivity(SelectTypeSuscriptionActivity::class.java, intent).setup().get()
        // The plans list must hold three items; position 2 is clicked and its code is then
        // expected in the checkout intent.
        settle("planes") { laidOut(activity.findViewById(R.id.rvTypeRecurrencyMs)).adapter?.itemCount == 3 }
        val list = laidOut(activity.findViewById(R.id.rvTypeRecurrencyMs))
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.container_recurrence_ll).performClick()
        activity.findViewById<android.view.View>(R.id.joinMemershipBtn).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OfficeDepotPremiumCheckoutActivity::class.java.name, next.component!!.className)
        // The TYPE_MS extra is checked as a raw JSON substring rather than parsed.
        assertTrue(next.getStringExtra(object : OfficeConstants {}.TYPE_MS)!!.contains("\"code\":\"MS-PREMIUM-A\""))
    }

    @Test
    fun rewardsFaqsOpenOneAtATime() {
        val home = RewardsTestSupport.openRewardsTab()
        // A lambda, so each call finds and lays out the list again after a click has changed its
        // rows.
        val faqs = { laidOut(home.findViewById(R.id.rvExpandableFaqs)) }
        // Without a membership only the rewards questions are listed.
        assertEquals(2, faqs().adapter?.itemCount)
        fun row(i: Int) = faqs().findViewHolderForAdapterPosition(i)!!.itemView
        fun open(i: Int) = row(i).findViewById<View>(R.id.containerAnswer).visibility == View.VISIBLE
        row(0).findViewById<View>(R.id.btnExpand).performClick()
        settle { open(0) }
        row(1).findViewById<View>(R.id.btnExpand).performClick()
        // Opening the second answer must close the first.
        settle("la segunda abierta, la primera cerrada") { open(1) && !open(0) }
    }

    private fun myCoupons() = Robolectric.buildActivity(MyRewardsMenuActivity::class.java, Intent(app, MyRewardsMenuActivity::class.java)).setup().get()

    @Test
    fun myCouponsShowsAvailableThenNotAvailableTab() {
        // loadProfile fills RewardsManager.allMyCoupons before the screen opens; the empty-state
        // test below clears that list instead.
        loadProfile()
        val coupons = myCoupons()
        settle("disponibles") { laidOut(coupons.findViewById(R.id.rvCouponsActive)).adapter?.itemCount == 1 }
        val active = coupons.findViewById<RecyclerView>(R.id.rvCouponsActive).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("cup-100", active.findViewById<TextView>(R.id.tvCodeCoupon).text.toString())
        val tabs = coupons.findViewById<TabLayout>(R.id.tabsCoupons)
        assertEquals(2, tabs.tabCount)
        tabs.getTabAt(1)!!.select()
        // The inactive list may not exist until its tab is selected, so a missing view counts as
        // not ready rather than throwing.
        settle("no disponibles") { coupons.findViewById<RecyclerView>(R.id.rvCouponsInactive)?.let { laidOut(it).adapter?.itemCount == 1 } == true }
        val used = coupons.findViewById<RecyclerView>(R.id.rvCouponsInactive).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("cup-10", used.findViewById<TextView>(R.id.tvCodeCoupon).text.toString())
    }

    @Test
    fun myCouponsWithoutCouponsShowsEmptyState() {
        RewardsManager.allMyCoupons.clear()
        val coupons = myCoupons()
        // With no coupons, the active list is hidden with GONE and the empty-state title is shown.
        settle("vacío") { coupons.findViewById<View>(R.id.rvCouponsActive)?.visibility == View.GONE }
        assertTrue(AccountTestSupport.texts(coupons).contains(coupons.getString(R.string.label_coupons_empty_available_coupons_title)))
    }
}
