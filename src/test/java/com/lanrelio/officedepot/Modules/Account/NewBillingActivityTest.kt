/*
 * Fills NewBillingActivity's billing form for a signed-in user, saves it, and reads the saved
 * billing data back from the backend through AccountManager.getBilling. typeRfc opens the form and
 * types an RFC, and the outcome of its validation shows as the error on til_rfc. pick sets a
 * drop-down's text and calls its item listener as a tap would, so the form's selection handling
 * runs. savedBillingDataIsUpdated starts from the one billing entry the backend holds for the user
 * and opens the form in edit mode with those values.
 */
package com.lanrelio.officedepot.Modules.Account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.textfield.TextInputLayout
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport.settle
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport.settleUntil
import com.lanrelio.officedepot.Modules.Account.Views.NewBillingActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.BillingsDTO
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewBillingActivityTest {

    @Before
    fun setUp() {
        AccountTestSupport.startBackend()
        AccountTestSupport.signIn()
    }

    /** The menu's "new billing data" opens the form with a bare intent. */
    private fun typeRfc(rfc: String): NewBillingActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NewBillingActivity::class.java)
        val activity = Robolectric.buildActivity(NewBillingActivity::class.java, intent).setup().get()
        // Lets the form's start-up requests finish, such as those filling the drop-downs that pick
        // reads later.
        settle()
        activity.findViewById<EditText>(R.id.et_RFC).setText(rfc)
        // Lets the RFC check triggered by the text change finish before the error is read.
        settle()
        return activity
    }

    /** Picks the [position]th entry of a drop-down as a tap on it does. */
    private fun pick(activity: Activity, id: Int, position: Int) {
        val spinner = activity.findViewById<AutoCompleteTextView>(id)
        // Passing false as the filter puts the item's text in the field without opening the
        // suggestion list.
        spinner.setText(spinner.adapter.getItem(position).toString(), false)
        // The ListView and View are throwaway arguments; only the position and id carry the
        // choice.
        spinner.onItemClickListener.onItemClick(ListView(activity), View(activity), position, position.toLong())
        settle()
    }

    @Test
    fun personsBillingDataIsAddedWithRegimeAndCfdiFromTheCatalogues() {
        val activity = typeRfc("PEGL900101AB1")
        // Position 0 of each of the three drop-downs yields the values asserted at the end: F, 605
        // and D01.
        pick(activity, R.id.spinner_TypeActivity, 0)
        pick(activity, R.id.spinner_regimen_fiscal, 0)
        pick(activity, R.id.spinner_CFDI, 0)
        activity.findViewById<EditText>(R.id.et_name_biling).setText("Luis")
        activity.findViewById<EditText>(R.id.et_middle_name_biling).setText("Pérez")
        activity.findViewById<EditText>(R.id.et_last_nameB_biling).setText("Gómez")
        activity.findViewById<EditText>(R.id.et_CP).setText("06600")
        settle()
        activity.findViewById<View>(R.id.buttonSave).performClick()
        settle()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The callback fills billings once settle() lets the reply in; a missing list becomes
        // empty, which single() then fails on.
        var billings: List<BillingsDTO> = emptyList()
        AccountManager.getBilling(AccountManager.user.session!!.access_token) { response, _ -> billings = response?.addresses.orEmpty() }
        settle()
        // single() also fails if the RFC was saved twice.
        val added = billings.single { it.RFC == "PEGL900101AB1" }
        assertEquals("F", added.busnessActivity)
        assertEquals("605", added.regimenFiscal)
        assertEquals("D01", added.cfdi)
    }

    @Test
    fun wellFormedRfcIsAcceptedBySatCheck() {
        val activity = typeRfc("PEGL900101AB1")
        assertNull(activity.findViewById<TextInputLayout>(R.id.til_rfc).error)
    }

    @Test
    fun rfcsTheFormatOrTheSatCheckRejectGetTheRfcError() {
        // The list mixes format failures with a SAT-check failure; each RFC is passed as the
        // assert message, so a failure names it.
        for (rfc in listOf("PEGL90010", "1234900101AB1", "XEXX010101000")) {
            val activity = typeRfc(rfc)
            assertEquals(rfc, activity.getString(R.string.billing_error_rfc), activity.findViewById<TextInputLayout>(R.id.til_rfc).error)
        }
    }

    private fun savedBillings(): List<BillingsDTO> {
        // Null, unlike an empty list, marks that no reply has come yet, which is the condition
        // settleUntil waits on.
        var billings: List<BillingsDTO>? = null
        AccountManager.getBilling(AccountManager.user.session!!.access_token) { response, _ -> billings = response?.addresses.orEmpty() }
        settleUntil { billings != null }
        return billings.orEmpty()
    }

    /** The menu's "edit" opens the form with the saved data as MenuFragment.openUpdateBilling lists it. */
    @Test
    fun savedBillingDataIsUpdated() {
        val b = savedBillings().single()
        // The order matches what the form reads from typeAction, so moving an element puts values
        // in the wrong fields; nullable fields become the text "null" through the string
        // templates.
        val edit = arrayListOf(
            "${b.busnessActivity}", "${b.tipoPersona}", "${b.RFC}", b.regimenFiscalName, b.cfdiName, "${b.postalCodeBilling}",
            "${b.isForeign}", "${b.firstName}", "${b.middleName}", "${b.lastName}", "${b.companyName}", b.cfdiCountry,
            "${b.idTaxes}", "${b.id}", "${b.regimenFiscal}", "${b.cfdi}"
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), NewBillingActivity::class.java).putExtra("typeAction", edit)
        val activity = Robolectric.buildActivity(NewBillingActivity::class.java, intent).setup().get()
        settle()
        // The title and the prefilled RFC show that the form took the edit path; LOMA900514AB1 is
        // the RFC of the saved entry.
        assertEquals(activity.getString(R.string.billing_title_update_data), activity.findViewById<android.widget.TextView>(R.id.toolbarTitle).text.toString())
        assertEquals("LOMA900514AB1", activity.findViewById<EditText>(R.id.et_RFC).text.toString())

        activity.findViewById<EditText>(R.id.et_CP).setText("06600")
        settle()
        activity.findViewById<View>(R.id.buttonSave).performClick()
        settleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result intent marks this save as an edit by setting editBillingExtra to true.
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("editBillingExtra", false))
        val updated = savedBillings().single()
        assertEquals("06600", updated.postalCodeBilling)
        // The regime is still 612, so saving the edit kept the fields that were not touched.
        assertEquals("612", updated.regimenFiscal)
    }
}
