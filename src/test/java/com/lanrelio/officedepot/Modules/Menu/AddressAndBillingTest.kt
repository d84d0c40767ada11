/*
 * Robolectric tests of the More tab's account data screen for the seeded signed-in user. setUp
 * resets the backend, signs in and loads the profile into AccountManager.user, so every tab has
 * data to show. open() starts the screen with a tab label as TYPE_OF_VIEW, and shows() searches
 * the visible text for a fragment. The tests cover each tab's content and title, the add and edit
 * buttons, the refresh after a profile edit returns, a load with an expired token, and a delete
 * answered after the screen is gone.
 */
package com.lanrelio.officedepot.Modules.Menu

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Modules.Account.Views.EditProfileActivity
import com.lanrelio.officedepot.Modules.Account.Views.MenuNewAddressActivity
import com.lanrelio.officedepot.Modules.Account.Views.NewBillingActivity
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport.settleUntil
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.TestWaits
import com.lanrelio.officedepot.Common.View.LoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The More tab's account data (AddressAndBillingActivity): addresses, cards, bills and my information. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddressAndBillingTest {

    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = HomeTestSupport.context as Application

    @Before
    fun setUp() {
        HomeTestSupport.freshStart()
        HomeTestSupport.signInSeededUser()
        // The callback sets loaded. settleUntil reports whether that happened within the shared
        // wait, and the assertTrue below fails setup otherwise.
        var loaded = false
        AccountManager.getProfileInfo(HomeTestSupport.EMAIL, AccountManager.user.session?.access_token.orEmpty()) { profile, _ ->
            AccountManager.user.setData(profile)
            loaded = true
        }
        assertTrue(settleUntil { loaded })
    }

    /** Opens the screen as the More tab does, with the tab's name as the view type. */
    private fun open(type: Int): AddressAndBillingActivity {
        // TYPE_OF_VIEW carries the resolved label text, not the resource id.
        val intent = Intent(app, AddressAndBillingActivity::class.java).putExtra(Validator.TYPE_OF_VIEW, app.getString(type))
        return Robolectric.buildActivity(AddressAndBillingActivity::class.java, intent).setup().get()
    }

    private fun shows(activity: Activity, text: String) =
        HomeTestSupport.texts(activity.window.decorView).any { it.contains(text) }

    @Test
    fun eachAccountDataTabShowsTheSignedInUsersData() {
        // Each tab label is paired with a value from the seeded user's data that must appear on
        // that tab.
        val expected = mapOf(
            R.string.label_tab_name_addresses to "Av. Madero",
            R.string.label_my_data_payments to "1111",
            R.string.my_bills to "LOMA900514AB1",
            R.string.label_my_information to "Docente"
        )
        for ((type, text) in expected) {
            val activity = open(type)
            // The message is the tab name, so a failure says which tab stayed blank.
            assertTrue(app.getString(type), settleUntil { shows(activity, text) })
            assertEquals(app.getString(type), activity.findViewById<android.widget.TextView>(R.id.toolbarTitle).text.toString())
        }
    }

    @Test
    fun addAndEditOpenTheEditorOfTheirTab() {
        // Clears earlier started activities, so nextStartedActivity returns the one started by
        // this tap.
        fun tap(type: Int, icon: Int): Intent? {
            val activity = open(type)
            shadowOf(app).clearNextStartedActivities()
            activity.findViewById<View>(icon).performClick()
            return shadowOf(app).nextStartedActivity
        }
        assertEquals(MenuNewAddressActivity::class.java.name, tap(R.string.label_tab_name_addresses, R.id.icAdd)?.component?.className)
        assertEquals(NewBillingActivity::class.java.name, tap(R.string.my_bills, R.id.icAdd)?.component?.className)
        val edit = tap(R.string.label_my_information, R.id.icEdit)
        assertEquals(EditProfileActivity::class.java.name, edit?.component?.className)
        // With a default of true, the assertion passes only when SHOW_EDIT is present and false.
        assertFalse(edit!!.getBooleanExtra(Validator.SHOW_EDIT, true))
        // The cards tab has neither button.
        val cards = open(R.string.label_my_data_payments)
        assertFalse(cards.findViewById<View>(R.id.icAdd).isShown || cards.findViewById<View>(R.id.icEdit).isShown)
    }

    @Test
    fun savedProfileRefreshesMyInformationWithItsNotice() {
        val activity = open(R.string.label_my_information)
        assertTrue(settleUntil { shows(activity, "Docente") })
        activity.findViewById<View>(R.id.icEdit).performClick()
        // The edit screen is started for a result. The captured intent is what receiveResult
        // answers below.
        val edit = shadowOf(activity).nextStartedActivityForResult
        // Changed before the result arrives. "Diseñadora" can only show if the screen reads the
        // user again on RESULT_OK.
        AccountManager.user.occupation = "Diseñadora"

        shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_OK, Intent())

        assertTrue(settleUntil { shows(activity, app.getString(R.string.label_you_information_has_been_update)) })
        assertTrue(shows(activity, "Diseñadora"))
    }

    /** The addresses request fails (a session the server no longer knows): the loader closes and the failure shows. */
    @Test
    fun failedAddressLoadClosesTheLoaderAndSaysSo() {
        // An access token the server does not know, so the addresses request fails.
        AccountManager.user.session!!.access_token = "expired"
        val activity = open(R.string.label_tab_name_addresses)

        assertTrue(settleUntil { TestWaits.snackText(activity.window.decorView) == AccountManager.failRequestServerMessage })
        // No LoadingDialog may stay attached after the failure.
        assertTrue(activity.supportFragmentManager.fragments.none { it is LoadingDialog })
    }

    /** The user confirms deleting an address and leaves before the server answers: the answer finds no screen, and the address is gone. */
    @Test
    fun deleteAnsweredAfterTheUserLeftStillDeletes() {
        val intent = Intent(app, AddressAndBillingActivity::class.java).putExtra(Validator.TYPE_OF_VIEW, app.getString(R.string.label_tab_name_addresses))
        // The controller is kept to drive the activity's lifecycle after the delete is confirmed.
        val controller = Robolectric.buildActivity(AddressAndBillingActivity::class.java, intent).setup()
        val list = controller.get().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvAddresses)
        assertTrue(settleUntil { shows(controller.get(), "Av. Madero") })
        // Measured and laid out by hand at 1080×4000, so the RecyclerView creates holders for its
        // rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.button_swipe_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.negativeDialogButton).performClick()

        // Destroyed before any settling, so the delete's answer only arrives once the screen is
        // gone.
        controller.pause().stop().destroy()

        // Four rounds, about 1 s of app time, for the delete request to answer.
        HomeTestSupport.settle(4)
        var addresses: List<String>? = null
        // Reads the addresses again from the server. The callback keeps their ids as strings for
        // the check below.
        AccountManager.getAddresses { found, _ -> addresses = found?.addresses?.map { it.id.toString() } }
        assertTrue(settleUntil { addresses != null })
        assertNull(addresses!!.find { it == "addr-ana-casa" })
    }
}
