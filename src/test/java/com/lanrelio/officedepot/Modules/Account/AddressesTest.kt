/*
 * Drives a signed-in user's address book through the list screen and its editor. Each test opens
 * AddressesActivity, lays out its list so that rows exist, and builds the editor from the intent
 * that the screen started. It then checks the editor's result and what AccountManager.getAddresses
 * returns from the backend afterwards. The tests cover adding, editing, validation, choosing a
 * default and deleting, starting from the seeded user's single address.
 */
package com.lanrelio.officedepot.Modules.Account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.textfield.TextInputLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.lanrelio.officedepot.Models.Address
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport.settle
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport.settleUntil
import com.lanrelio.officedepot.Modules.Account.Views.AddressesActivity
import com.lanrelio.officedepot.Modules.Account.Views.MenuNewAddressActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddressesTest {

    @Before
    fun setUp() {
        // Each test starts from a reset backend and a fresh sign-in, so the seeded address is
        // there again.
        AccountTestSupport.startBackend()
        AccountTestSupport.signIn()
    }

    /** The addresses screen as the home cells open it, with its list laid out. */
    private fun openAddresses(): AddressesActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddressesActivity::class.java)
        val activity = Robolectric.buildActivity(AddressesActivity::class.java, intent).setup().get()
        settle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView_Address)
        // The list is measured and laid out explicitly so that its rows exist as children before
        // the tests tap them by index.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        return activity
    }

    /** The editor, started with the intent the addresses screen launched. */
    private fun editorFrom(activity: Activity): MenuNewAddressActivity {
        // nextStartedActivityForResult takes the intent off the queue, so each started editor can
        // be fetched from the screen only once.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MenuNewAddressActivity::class.java.name, started.component?.className)
        // The editor is built from that same intent, so it sees exactly the extras the screen sent
        // for a new or an edited address.
        val editor = Robolectric.buildActivity(MenuNewAddressActivity::class.java, started).setup().get()
        settle()
        return editor
    }

    private fun field(activity: Activity, id: Int) = activity.findViewById<EditText>(id)

    private fun savedAddresses(): List<AddressDTO> {
        var list: List<AddressDTO> = emptyList()
        // The callback fires only while settle runs the looper, so the list is read back after it;
        // a null response gives an empty list.
        AccountManager.getAddresses { response, _ -> list = response?.addresses.orEmpty() }
        settle()
        return list
    }

    @Test
    fun newAddressIsAddedWithTheDistrictOfItsPostalCode() {
        val addresses = openAddresses()
        // One row before adding: the seeded address.
        assertEquals(1, addresses.findViewById<RecyclerView>(R.id.recyclerView_Address).adapter?.itemCount)
        addresses.findViewById<View>(R.id.btn_addAddress).performClick()
        val editor = editorFrom(addresses)

        // The postal code is entered and settled first, so its lookup can answer before the other
        // fields are filled; the district asserted at the end comes from that lookup.
        field(editor, R.id.menuEtCodePostal).setText("06600")
        settle()
        field(editor, R.id.menuEtStreetName).setText("Río Lerma")
        field(editor, R.id.menuEtStreetNumber).setText("40")
        field(editor, R.id.menuEtBetweenStreet1).setText("Río Sena")
        assertTrue(editor.findViewById<View>(R.id.menuButtonSave).isEnabled)
        editor.findViewById<View>(R.id.menuButtonSave).performClick()
        settle()

        assertTrue(editor.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        // The default of true makes the assertion fail when the extra is missing, not only when it
        // is true.
        assertFalse(shadowOf(editor).resultIntent.getBooleanExtra("isEdit", true))
        assertTrue(PaymentManager.isNewAddressAdded)
        val added = savedAddresses().single { it.line1 == "Río Lerma" }
        assertEquals("06600", added.postalCode)
        assertEquals("Juárez", added.district)
    }

    @Test
    fun tappedAddressOpensFilledAndIsUpdated() {
        val addresses = openAddresses()
        addresses.findViewById<RecyclerView>(R.id.recyclerView_Address).getChildAt(0).performClick()
        val editor = editorFrom(addresses)
        assertEquals("Av. Madero", field(editor, R.id.menuEtStreetName).text.toString())

        field(editor, R.id.menuEtStreetNumber).setText("14")
        editor.findViewById<View>(R.id.menuButtonSave).performClick()
        settle()

        // Here the default is false, so the extra must be present and true.
        assertTrue(shadowOf(editor).resultIntent.getBooleanExtra("isEdit", false))
        val saved = savedAddresses().single()
        // The id is unchanged, so the save updated the existing address instead of adding one;
        // single() would also fail on two entries.
        assertEquals("addr-ana-casa", saved.id)
        assertEquals("14", saved.line2)
    }

    @Test
    fun shortPostalCodeShowsItsHelperAndKeepsSaveDisabled() {
        val addresses = openAddresses()
        addresses.findViewById<View>(R.id.btn_addAddress).performClick()
        val editor = editorFrom(addresses)

        field(editor, R.id.menuEtCodePostal).setText("0660")
        field(editor, R.id.menuEtStreetName).setText("Río Lerma")
        field(editor, R.id.menuEtStreetNumber).setText("40")
        field(editor, R.id.menuEtBetweenStreet1).setText("Río Sena")

        // A four-digit code shows the postal-code helper text and keeps save disabled, even though
        // the other required fields are filled.
        assertEquals(editor.getString(R.string.address_form_helper_cp), editor.findViewById<TextInputLayout>(R.id.tilPostalCode).helperText)
        assertFalse(editor.findViewById<View>(R.id.menuButtonSave).isEnabled)
    }

    @Test
    fun radioMakesAnotherAddressTheDefault() {
        val office = Address().apply {
            firstName = "Ana"; codePostal = "06700"; streetName = "Colima"; streetNumber = "120"; district = "Roma Norte"; references = "Oficina"
        }
        // A second address is added through the backend before the screen opens, so the list
        // starts with two rows.
        AccountManager.addNewAddress(office) { _, _, _ -> }
        settle()
        val addresses = openAddresses()
        val list = addresses.findViewById<RecyclerView>(R.id.recyclerView_Address)
        assertEquals(2, list.adapter?.itemCount)

        list.getChildAt(1).findViewById<View>(R.id.radioAddress).performClick()
        val message = addresses.getString(R.string.label_default_address_updated_successful)
        // The confirmation shows as a snackbar, which texts() collects from the window.
        settleUntil { AccountTestSupport.texts(addresses).contains(message) }

        assertTrue(AccountTestSupport.texts(addresses).contains(message))
        assertEquals("Colima", savedAddresses().single { it.defaultAddress }.line1)
        // Making an address the default also moves the user's header postal code to that address's
        // code.
        assertEquals("06700", AccountManager.user.postalCodeHeader)
    }

    @Test
    fun confirmedDeleteLeavesTheEmptyList() {
        val addresses = openAddresses()
        addresses.findViewById<RecyclerView>(R.id.recyclerView_Address).getChildAt(0)
            .findViewById<View>(R.id.btnDeleteAddress).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        val empty = addresses.findViewById<View>(R.id.empty_addresses)
        // The empty view appears only after the confirmed delete reaches the backend and the list
        // reloads, hence the wait.
        settleUntil { empty.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, empty.visibility)
        assertTrue(savedAddresses().isEmpty())
    }
}
