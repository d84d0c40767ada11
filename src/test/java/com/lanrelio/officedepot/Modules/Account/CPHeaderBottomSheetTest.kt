/*
 * Exercises the home tab's postal-code header for a guest and for a signed-in user. openHome
 * builds HomeActivity and waits until the header has text. openSheet taps the header and waits
 * until the CPHeaderBottomSheet child fragment has a view. Tests then type a code, pick a saved
 * address or use location, and check the header text and AccountManager's stored values.
 */
package com.lanrelio.officedepot.Modules.Account

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport.settleUntil
import com.lanrelio.officedepot.Modules.Account.Views.CPHeaderBottomSheet
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Modules.Home.Views.HomeFragment
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The postal-code header of the home tab and its sheet. */
@RunWith(RobolectricTestRunner::class)
class CPHeaderBottomSheetTest {

    @Before
    fun setUp() = AccountTestSupport.startBackend()

    private lateinit var home: HomeActivity

    /** Home as onboarding's "continue as guest" opens it, or as the start opens it for a session. */
    private fun openHome() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
        // Without a session the intent carries IS_GUEST, as the guest entry sends it; signed-in
        // tests leave it out.
        if (!AccountManager.haveSession()) intent.putExtra("IS_GUEST", true)
        home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // Waiting for a non-empty header covers the asynchronous start of the home tab.
        settleUntil { header().isNotEmpty() }
    }

    /** The home tab is built again after a change of postal code: always read the current one. */
    private fun homeTab() = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().lastOrNull()

    /**
     * Returns an empty string when the tab or its view is missing, so the waits keep polling
     * instead of throwing.
     */
    private fun header() = homeTab()?.view?.findViewById<TextView>(R.id.materialTextView_postal_code)?.text?.toString().orEmpty()

    private fun openSheet(): View {
        val tab = homeTab()!!
        tab.requireView().findViewById<View>(R.id.cpHeaderContainer).performClick()
        // The sheet is looked up by tag on the tab's child fragment manager at every poll, because
        // the fragment transaction that adds it is committed asynchronously.
        fun sheet() = tab.childFragmentManager.findFragmentByTag("CPHeaderBottomSheet") as CPHeaderBottomSheet?
        settleUntil { sheet()?.view != null }
        return sheet()!!.requireView()
    }

    private fun typeAndSearch(sheet: View, postalCode: String) {
        sheet.findViewById<EditText>(R.id.et_postal_code).setText(postalCode)
        // The search action is the text field's end icon, reached through Material's own id.
        sheet.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
    }

    @Test
    fun guestTypesAPostalCode() {
        openHome()
        assertEquals(home.getString(R.string.label_add_postal_code_header), header())

        typeAndSearch(openSheet(), "06700")
        // A guest's header shows only the prefixed code, and the code is kept in
        // postalCodeHeaderGuest.
        settleUntil { header() == "C.P. 06700" }

        assertEquals("C.P. 06700", header())
        assertEquals("06700", AccountManager.postalCodeHeaderGuest)
    }

    @Test
    fun signedInUserPicksASavedAddress() {
        AccountTestSupport.signIn()
        // The header code is set on the backend and the profile reloaded before home opens, so the
        // header starts with both name and code.
        AccountManager.setPostalCodeHeader("06700") { profile, _ -> AccountManager.user.setData(profile) }
        settleUntil { AccountManager.user.postalCodeHeader == "06700" }
        openHome()
        assertEquals("Ana, C.P. 06700", header())

        val sheet = openSheet()
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerAddressCPHeader)
        settleUntil { list.adapter?.itemCount == 1 }
        // The sheet's list is laid out explicitly so that its single row exists as a child to tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).findViewById<View>(R.id.radioAddress).performClick()
        sheet.findViewById<View>(R.id.materialButtonSelectAddress).performClick()
        // Picking the saved address switches the header to that address's code and makes it the
        // user's default address.
        settleUntil { header() == "Ana, C.P. 06000" }

        assertEquals("Ana, C.P. 06000", header())
        assertEquals("addr-ana-casa", AccountManager.user.defaultAddress.id)
    }

    /** No device here: the fused location answers nothing and the code falls back to the centre of Mexico. */
    @Test
    fun useMyLocationAsksForTheNearestPostalCode() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE
        )
        openHome()

        openSheet().findViewById<View>(R.id.materialButton_positive).performClick()
        // The expected code is the one the backend replacement returns for the fallback
        // coordinates.
        settleUntil { header() == "C.P. 06000" }

        assertEquals("C.P. 06000", header())
    }

    @Test
    fun shortPostalCodeShowsTheErrorAndSearchesNothing() {
        openHome()
        val sheet = openSheet()

        typeAndSearch(sheet, "0670")
        // A single settle, not settleUntil: nothing should change, so the test waits once and then
        // checks that nothing was stored.
        AccountTestSupport.settle()

        assertEquals(home.getString(R.string.label_invalid_postal_code), sheet.findViewById<TextInputLayout>(R.id.til_postal_code).error)
        assertEquals(home.getString(R.string.label_add_postal_code_header), header())
        // No guest postal code was stored, whether the field is still null or empty.
        assertTrue(AccountManager.postalCodeHeaderGuest.isNullOrEmpty())
    }
}
