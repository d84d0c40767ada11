/*
 * Robolectric tests of the express-billing flow against the local BackendServer. A ticket code is
 * typed into ScanItuActivity, or a scan result is passed to handleResult, and the intent started
 * carries the code under the ITUBase32 extra. BillingExpressActivity is built from that intent and
 * steps through its fragments with one shared next button. setUp starts and resets the backend,
 * empties the BillingManager ticket list and models, and signs in a user. Each test then reads the
 * top fragment, the BillingManager state or a snackbar text after its steps.
 */
package com.lanrelio.officedepot.Modules.BillingExpress

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.google.android.material.textfield.TextInputLayout
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Models.Session
import com.lanrelio.officedepot.Modules.BillingExpress.View.BillingExpressActivity
import com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments.AddressDataFragment
import com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments.AddressGuestFragment
import com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments.BillingDataFragment
import com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments.BillingDataGuestFragment
import com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments.ConfirmDataBillingExpressFragment
import com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments.ItusAddedFragment
import com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments.SuccessBillingFragment
import com.lanrelio.officedepot.Modules.BillingExpress.View.ScanItuActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.BillingManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.TestWaits.settle
import com.lanrelio.officedepot.TestWaits.settleUntil
import com.lanrelio.officedepot.TestWaits.snackText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

@RunWith(RobolectricTestRunner::class)
class BillingExpressTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The ticket is 30 characters: 25 digits, then POSA, then a 7. The code-length test alters one
     * of these parts at a time.
     */
    private val ticket = "2010020030041234000056789POSA7"
    /**
     * ITUBase32 is an OfficeConstants member, read through an anonymous object that implements the
     * interface.
     */
    private val ITU_EXTRA = object : OfficeConstants {}.ITUBase32

    @Before
    fun setUp() {
        BackendServer.start()
        BackendServer.reset()
        // Each ticket list and model is shared BillingManager state, so it is emptied or replaced
        // here for every test.
        BillingManager.listItu.clear()
        BillingManager.saveModelBillingProcess = null
        BillingManager.modelRequestEmitInvoice = com.lanrelio.officedepot.Network.Models.RequestEmitInvoice()
        BillingManager.modelViewUserData = com.lanrelio.officedepot.Network.Models.ModelViewUserData()
        // The callback stores the session. login!! fails the test if sign-in gives no login, and
        // settle() lets the callback run before any test step.
        AccountManager.singIn("ana.lopez@correo.example", "Clave1234!") { login, _ ->
            AccountManager.user.session = Session(login!!)
            AccountManager.user.email = "ana.lopez@correo.example"
        }
        settle()
    }

    /** The ticket typed by hand on ScanItuActivity, as the menu opens it, and the intent it builds. */
    private fun typedTicket(code: String): Intent? {
        val scan = Robolectric.buildActivity(ScanItuActivity::class.java, Intent(app, ScanItuActivity::class.java)).setup().get()
        scan.findViewById<View>(R.id.qrManualCode).performClick()
        val field = scan.findViewById<TextInputLayout>(R.id.ITU)
        field.editText!!.setText(code)
        val validate = scan.findViewById<Button>(R.id.validateITU)
        // A refused code leaves the validate button disabled. The helper then returns null without
        // clicking.
        if (!validate.isEnabled) return null
        validate.performClick()
        // nextStartedActivity is null if the click started nothing.
        return shadowOf(scan).nextStartedActivity
    }

    private fun addTicket(activity: BillingExpressActivity, amount: String) {
        activity.findViewById<EditText>(R.id.editTextAmount).setText(amount)
        activity.findViewById<View>(R.id.addItu).performClick()
        settle()
    }

    /**
     * The last fragment in the manager is the current step of the flow.
     */
    private fun top(activity: BillingExpressActivity) = activity.supportFragmentManager.fragments.last()

    @Test
    fun ticketIsValidatedAndInvoicedWithSavedBillingDataAndAddress() {
        // !! fails the test if the valid ticket does not yield an intent.
        val intent = typedTicket(ticket)!!
        assertEquals(ticket, intent.getStringExtra(ITU_EXTRA))
        val activity = Robolectric.buildActivity(BillingExpressActivity::class.java, intent).setup().get()
        settle()
        assertEquals(ticket, activity.findViewById<TextView>(R.id.textViewITU).text.toString())

        // The amount 459.00 is accepted for this ticket. The repeated-ticket test shows that
        // 100.00 is refused.
        addTicket(activity, "459.00")
        assertTrue(top(activity) is ItusAddedFragment)
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.recyclerViewITUS).adapter!!.itemCount)

        val next = activity.findViewById<Button>(R.id.next)
        next.performClick(); settle()
        assertTrue(top(activity) is BillingDataFragment)
        // Measuring and laying out the list gives it a size so its holders are bound. Without
        // this, findViewHolderForAdapterPosition can return null.
        val billings = activity.findViewById<RecyclerView>(R.id.recyclerView_Billing).also { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }
        // Choosing billing-data row 0 is what lets the next click move on to the address step.
        billings.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.itemBill).performClick()

        next.performClick(); settle()
        assertTrue(top(activity) is AddressDataFragment)
        // The default address comes chosen, so "next" is enabled again.
        assertTrue(next.isEnabled)

        next.performClick(); settle()
        assertTrue(top(activity) is ConfirmDataBillingExpressFragment)
        // On the confirm step the shared next button reads "Facturar", and its click sends the
        // invoice.
        assertEquals("Facturar", next.text.toString())

        next.performClick(); settle()
        assertTrue(top(activity) is SuccessBillingFragment)
        // A successful invoice empties the ticket list.
        assertTrue(BillingManager.listItu.isEmpty())
    }

    @Test
    fun guestCompanyWhoseRfcIsTypedLastCanContinue() {
        // A guest: after the tickets the flow asks for the billing data by hand.
        AccountManager.user.session = null
        val activity = Robolectric.buildActivity(BillingExpressActivity::class.java, typedTicket(ticket)!!).setup().get()
        settle()
        addTicket(activity, "459.00")
        activity.findViewById<Button>(R.id.next).performClick(); settle()
        // The cast fails the test if the guest billing form is not the current step.
        val form = top(activity) as BillingDataGuestFragment
        // Spinner position 1 is the type this test fills as a company, with a company name and an
        // RFC.
        form.requireView().findViewById<Spinner>(R.id.spinnerTypeActivity).setSelection(1); settle()
        form.requireView().findViewById<EditText>(R.id.etReasonSocial).setText("Papelería del Centro SA de CV")
        val rfc = form.requireView().findViewById<EditText>(R.id.etRFC)
        val save = form.requireView().findViewById<Button>(R.id.buttonSave)
        // Both RFCs are 12 characters and differ only in the third. Here it is a digit, where the
        // accepted RFC has a letter.
        rfc.setText("AB1850101AB1")
        assertEquals("El RFC no es válido.", rfc.error?.toString())
        assertFalse(save.isEnabled)

        rfc.setText("ABC850101AB1")
        // Typing a valid RFC after the other fields re-enables save.
        assertTrue(save.isEnabled)
        save.performClick(); settle()
        assertTrue(top(activity) is AddressGuestFragment)
        // On save the RFC is stored in the invoice request model.
        assertEquals("ABC850101AB1", BillingManager.modelRequestEmitInvoice.rfc)
    }

    @Test
    fun ticketCodeNeedsThirtyCharactersWithPosa() {
        // XXXX stands in place of POSA at the same length of 30 characters, so the code is
        // refused.
        assertEquals(null, typedTicket("2010020030041234000056789XXXX7"))
        // Dropping the final 7 leaves 29 characters, so the code is refused.
        assertEquals(null, typedTicket("2010020030041234000056789POSA"))
    }

    @Test
    fun wrongAmountUnknownAndRepeatedTicketsGetTheServiceMessage() {
        val intent = typedTicket(ticket)!!
        var activity = Robolectric.buildActivity(BillingExpressActivity::class.java, intent).setup().get()
        settle()
        // The amount 100.00 does not match this ticket, so the service message is shown and
        // nothing is listed.
        addTicket(activity, "100.00")
        settleUntil { snackText(activity.window.decorView) != null }
        assertEquals("No se puede realizar la validacion del ITU.", snackText(activity.window.decorView))
        assertTrue(BillingManager.listItu.isEmpty())

        // In the same activity the right amount then adds the ticket.
        addTicket(activity, "459.00")
        assertEquals(1, BillingManager.listItu.size)

        // The same ticket a second time is refused and not listed twice.
        activity = Robolectric.buildActivity(BillingExpressActivity::class.java, intent).setup().get()
        settle()
        // A second activity built from the same intent offers the same ticket again. It is
        // refused, the list keeps one entry, and the flow does not move on.
        addTicket(activity, "459.00")
        assertEquals(1, BillingManager.listItu.size)
        assertFalse(top(activity) is ItusAddedFragment)
    }

    @Test
    fun deletingTheOnlyTicketClosesTheFlow() {
        val activity = Robolectric.buildActivity(BillingExpressActivity::class.java, typedTicket(ticket)!!).setup().get()
        settle()
        addTicket(activity, "459.00")
        // The list is laid out for the same reason as the billing list above.
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewITUS).also { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.deleteItu).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        settle()
        assertTrue(BillingManager.listItu.isEmpty())
        // Removing the last ticket finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun invoiceWithoutChosenBillingDataShowsTheError() {
        val activity = Robolectric.buildActivity(BillingExpressActivity::class.java, typedTicket(ticket)!!).setup().get()
        settle()
        addTicket(activity, "459.00")
        val next = activity.findViewById<Button>(R.id.next)
        // These four clicks are the same steps as in the first test, but no billing row is chosen.
        // performClick calls the listener even while the button is disabled.
        repeat(4) { next.performClick(); settle() }
        assertTrue(top(activity) is ConfirmDataBillingExpressFragment)
        settleUntil { snackText(activity.window.decorView) != null }
        assertEquals("HA OCURRIDO UN ERROR", snackText(activity.window.decorView))
    }

    @Test
    fun backFromTheBillingDataReturnsToTheTickets() {
        val activity = Robolectric.buildActivity(BillingExpressActivity::class.java, typedTicket(ticket)!!).setup().get()
        settle()
        addTicket(activity, "459.00")
        activity.findViewById<Button>(R.id.next).performClick(); settle()
        assertTrue(top(activity) is BillingDataFragment)

        // Back pops the billing step and returns to the ticket list without finishing the
        // activity.
        activity.onBackPressed(); settle()
        assertTrue(top(activity) is ItusAddedFragment)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theFirstScanOfATicketOpensTheInvoicing() {
        val scan = Robolectric.buildActivity(ScanItuActivity::class.java, Intent(app, ScanItuActivity::class.java)).setup().get()
        // The printed code is the UPC and the control number in base 32, joined by an X.
        scan.handleResult(Result("trimhsX14pc0mp", null, null, BarcodeFormat.QR_CODE))
        // Started intents are taken until none remain. firstOrNull keeps the first one that
        // targets BillingExpressActivity and skips any other.
        val started = generateSequence { shadowOf(scan).nextStartedActivity }
            .firstOrNull { it.component?.className == BillingExpressActivity::class.java.name }
        assertEquals(ticket, started?.getStringExtra(ITU_EXTRA))
    }
}
