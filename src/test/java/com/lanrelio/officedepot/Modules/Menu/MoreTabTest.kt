/*
 * Exercises the More tab of HomeActivity: it builds Home with the IS_GUEST extra, switches the
 * bottom navigation to nav_more, clicks entries and reads the next activity Robolectric recorded
 * as started. The guest tests cover the sign-in entry and the legal-documents list. The signed-in
 * test seeds a session through HomeTestSupport, checks that the account e-mail is shown, and
 * checks that logging out ends the session and brings back the sign-in entry. The last test calls
 * the fragment's dialog opener directly and checks the browser intent that the dialog's accept
 * button fires.
 */
package com.lanrelio.officedepot.Modules.Menu

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport.settle
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The More tab of Home (NewMenuFragment): sign-in entry, legal documents, account data, logout. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MoreTabTest {

    @Before
    fun setUp() = HomeTestSupport.freshStart()

    /**
     * The order of these steps matters. Home is settled before the tab switch so its startup work
     * is done. The record of started activities is cleared last, so nothing Home launched while
     * starting can be mistaken for what the click under test launches.
     */
    private fun openMoreTab(guest: Boolean): HomeActivity {
        val intent = Intent(HomeTestSupport.context, HomeActivity::class.java).putExtra("IS_GUEST", guest)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        settle(8)
        home.binding.bottomNavigationView.selectedItemId = R.id.nav_more
        settle(4)
        shadowOf(home).clearNextStartedActivities()
        return home
    }

    @Test
    fun guestSignInOpensLogin() {
        val home = openMoreTab(guest = true)

        home.findViewById<View>(R.id.mtvLogin).performClick()

        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }

    @Test
    fun privacyNoticeOpensTheLegalDocument() {
        val home = openMoreTab(guest = true)
        val documentation = home.findViewById<RecyclerView>(R.id.rvProfileDocumentation)

        // Fourth option: the privacy notice.
        documentation.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // nextStartedActivity removes the intent it returns, so it is read once into next, and
        // both the target class and the tipoInfoAdd extra are checked on that copy.
        val next = shadowOf(home).nextStartedActivity

        assertEquals(AdditionalInformationActivity::class.java.name, next?.component?.className)
        assertEquals("privacy", next?.getStringExtra("tipoInfoAdd"))
    }

    @Test
    fun signedInUserSeesTheirDataAndCanLogOut() {
        HomeTestSupport.signInSeededUser()
        // The name is assigned after the seeded sign-in and before Home is built.
        AccountManager.user.name = "Ana López"
        val home = openMoreTab(guest = false)
        val texts = HomeTestSupport.texts(home.window.decorView)
        // The collected texts serve as the failure message, so a failing run prints everything the
        // screen showed.
        assertTrue(texts.toString(), texts.contains(HomeTestSupport.EMAIL))

        home.findViewById<View>(R.id.labelCloseSession).performClick()
        // Logout completes asynchronously. Six settle rounds run before the session and the
        // sign-in entry are checked.
        settle(6)

        assertFalse(AccountManager.haveSession())
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.mtvLogin).visibility)
    }

    @Test
    fun servicenterDialogOpenButtonOpensTheServicenterPageInTheBrowser() {
        val home = openMoreTab(guest = true)
        // This is the first NewMenuFragment attached to Home; first() throws if the tab never
        // attached one.
        val menu = home.supportFragmentManager.fragments.filterIsInstance<NewMenuFragment>().first()

        menu.openServicenterDialog()
        settle(2)
        // dialog_acept is the dialog's open button. The intent it starts must be a plain
        // ACTION_VIEW on the store-locator page, so whichever app handles web links opens it.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_acept).performClick()
        val next = shadowOf(home).nextStartedActivity

        assertEquals(Intent.ACTION_VIEW, next?.action)
        assertEquals(Uri.parse("https://stores.example/store-locator/"), next?.data)
    }
}
