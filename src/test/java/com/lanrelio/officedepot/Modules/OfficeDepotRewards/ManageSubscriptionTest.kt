/*
 * Tests ManageSuscriptionActivity for a signed-in member through one ActivityController that every
 * helper reads. RewardsTestSupport signs in and makes the user a member before the screen is
 * built, and setUp waits until the checkout list shows its payment row and billing row. Flows that
 * leave the screen build the next activity by hand from the intent Robolectric recorded, drive it
 * until it finishes, and call backOnScreen so the manage screen refreshes before its rows are
 * checked. The last test only builds a membership payment request, without sending it, and
 * inspects where the card data is placed.
 */
package com.lanrelio.officedepot.Modules.OfficeDepotRewards

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputLayout
import com.lanrelio.officedepot.Modules.Membership.View.BillingDataSelectedActivity
import com.lanrelio.officedepot.Modules.Membership.View.CreditCartMethodMembershipActivty
import com.lanrelio.officedepot.Modules.Membership.View.ManageSuscriptionActivity
import com.lanrelio.officedepot.Modules.Membership.View.PaymentsMethodsMembershipActivity
import com.lanrelio.officedepot.Modules.OfficeDepotRewards.RewardsTestSupport.dialogWith
import com.lanrelio.officedepot.Modules.OfficeDepotRewards.RewardsTestSupport.settle
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.MembershipManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import okhttp3.FormBody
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
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ManageSubscriptionTest {

    private lateinit var controller: ActivityController<ManageSuscriptionActivity>
    /**
     * manage reads the controller on each access, so the helpers always act on its current
     * activity.
     */
    private val manage get() = controller.get()

    /** The screen comes back to the front after the screen it opened closes. */
    private fun backOnScreen() { controller.pause().resume() }

    /** Signed in with a monthly membership paid with the saved Visa, then the rewards tab's manage button's intent. */
    @Before
    fun setUp() {
        RewardsTestSupport.signIn()
        RewardsTestSupport.becomeMember()
        controller = Robolectric.buildActivity(ManageSuscriptionActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ManageSuscriptionActivity::class.java)).setup()
        // Setup waits until the list holds exactly two rows, payment then billing, and the payment
        // row shows a card number.
        settle("membresía mostrada") { rows().adapter?.itemCount == 2 && cardText().isNotEmpty() }
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, so the list sizes itself to its content. It is then
     * laid out at 1080 by 2000 so view holders exist. This runs on every call, so the rows always
     * reflect the latest data.
     */
    private fun rows() = manage.findViewById<RecyclerView>(R.id.rvMembershipCheckout).also { it.measure(0, 0); it.layout(0, 0, 1080, 2000) }
    /**
     * Row 0 is the payment row and row 1 the billing row. The !! throws if that position has no
     * holder.
     */
    private fun row(i: Int) = rows().findViewHolderForAdapterPosition(i)!!.itemView
    private fun cardText() = row(0).findViewById<TextView>(R.id.tvCardNumber).text.toString()
    private fun shown(id: Int) = manage.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Finds the dialog that contains btnOk, checks its title against the given string resource,
     * and confirms it.
     */
    private fun sheetOk(title: Int) {
        val sheet = dialogWith(R.id.btnOk)
        assertEquals(manage.getString(title), sheet.findViewById<TextView>(R.id.title).text.toString())
        sheet.findViewById<View>(R.id.btnOk).performClick()
    }

    @Test
    fun rewardsTabOfMemberAddsPremiumFaqsAndOpensManage() {
        val host = RewardsTestSupport.openRewardsTab()
        val faqs = host.findViewById<RecyclerView>(R.id.rvExpandableFaqs).also { it.measure(0, 0); it.layout(0, 0, 1080, 2000) }
        // A member sees three FAQ rows, and the join-membership container is hidden.
        assertEquals(3, faqs.adapter?.itemCount)
        assertEquals(View.GONE, host.findViewById<View>(R.id.containerGetMembership).visibility)
        host.findViewById<View>(R.id.btnAdmonMembership).performClick()
        assertEquals(ManageSuscriptionActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun statusThenCancelWithAcceptanceThenReactivate() {
        // Row 0 shows the saved card ending 1111 that the membership was paid with.
        assertTrue(cardText().contains("1111"))
        assertTrue(shown(R.id.btnCancelMembershipPremium))
        manage.findViewById<View>(R.id.btnCancelMembershipPremium).performClick()
        // Cancelling opens a confirmation area, and its cancel button becomes enabled only after
        // the checkbox is ticked.
        assertTrue(shown(R.id.containerCancelWithCheckBox))
        manage.findViewById<View>(R.id.cbAccept).performClick()
        assertTrue(manage.findViewById<View>(R.id.btnCancel).isEnabled)
        manage.findViewById<View>(R.id.btnCancel).performClick()
        sheetOk(R.string.label_odp_canceled)
        // The canceled state arrives after the sheet is confirmed, so the test waits for the
        // reactivate container.
        settle("reactivar") { shown(R.id.containerReactivate) }
        manage.findViewById<View>(R.id.btnReactivate).performClick()
        sheetOk(R.string.welcome_membership_again)
        // Active again means the cancel button is back and the reactivate container is gone.
        settle("activa otra vez") { shown(R.id.btnCancelMembershipPremium) && !shown(R.id.containerReactivate) }
    }

    @Test
    fun cancelStaysDisabledUntilAccepted() {
        manage.findViewById<View>(R.id.btnCancelMembershipPremium).performClick()
        val cancel = manage.findViewById<View>(R.id.btnCancel)
        assertFalse(cancel.isEnabled)
        manage.findViewById<View>(R.id.cbAccept).performClick()
        assertTrue(cancel.isEnabled)
        // The checkbox toggles the button both ways: disabled at first, enabled after one click
        // and disabled again after the second.
        manage.findViewById<View>(R.id.cbAccept).performClick()
        assertFalse(cancel.isEnabled)
    }

    @Test
    fun changeBillingAttachesChosenProfile() {
        row(1).findViewById<View>(R.id.billingSwt).performClick()
        // The billing switch opens its screen for a result. The test waits for that request and
        // then pops it, so its intent can be used to answer it later.
        settle("facturación abierta") { shadowOf(manage).peekNextStartedActivityForResult() != null }
        val forBilling = shadowOf(manage).nextStartedActivityForResult
        // BillingDataSelectedActivity is built by hand from the recorded intent, because
        // Robolectric only records the start and does not run it.
        val billing = Robolectric.buildActivity(BillingDataSelectedActivity::class.java, forBilling.intent).setup().get()
        val bills = billing.findViewById<RecyclerView>(R.id.recyclerViewBilling)
        settle("perfiles") { bills.also { it.measure(0, 0); it.layout(0, 0, 1080, 2000) }.adapter?.itemCount == 1 }
        bills.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.itemBill).performClick()
        billing.findViewById<View>(R.id.btnSelect).performClick()
        settle("perfil guardado") { billing.isFinishing }
        // Passes the billing screen's result code and data back to the manage screen against the
        // original request, as the system does when a screen returns.
        shadowOf(manage).receiveResult(forBilling.intent, shadowOf(billing).resultCode, shadowOf(billing).resultIntent)
        backOnScreen()
        // The RFC of the chosen profile must appear in the billing row once the screen is back.
        settle("RFC en la fila") { row(1).findViewById<TextView>(R.id.membeshipBillInfoTv).text.contains("LOMA900514AB1") }
    }

    /**
     * Opens the payment-methods screen through the payment row's action button and builds it from
     * the recorded intent.
     */
    private fun openPayments(): PaymentsMethodsMembershipActivity {
        row(0).findViewById<View>(R.id.btnAction).performClick()
        return Robolectric.buildActivity(PaymentsMethodsMembershipActivity::class.java, shadowOf(manage).nextStartedActivity).setup().get()
    }

    @Test
    fun changePaymentToAnotherSavedCardAsksCvv() {
        val payments = openPayments()
        val pager = payments.findViewById<ViewPager>(R.id.viewPagerPaymentCards)
        settle("tarjetas") { pager.adapter?.count == 2 }
        // ViewPager creates its page views only when it is laid out, so the cards are measured and
        // laid out before their digits are read.
        pager.measure(0, 0); pager.layout(0, 0, 1080, 600)
        (0 until pager.childCount).map { pager.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.last_four_digits_card).text.toString() == "4444" }
            .findViewById<View>(R.id.container_card).performClick()
        // Choosing another saved card asks for its CVV in a dialog before the change is sent.
        val cvv = dialogWith(R.id.cvv)
        cvv.findViewById<TextView>(R.id.cvv).text = "321"
        cvv.findViewById<View>(R.id.dialog_acept).performClick()
        // The payments screen finishes once the change is saved. backOnScreen then lets the manage
        // screen show the card ending 4444.
        settle("cambio guardado") { payments.isFinishing }
        backOnScreen()
        settle("Mastercard en la fila") { cardText().contains("4444") }
    }

    @Test
    fun malformedCardNumberShowsFieldError() {
        val payments = openPayments()
        payments.findViewById<View>(R.id.containerAddCard).performClick()
        val form = Robolectric.buildActivity(CreditCartMethodMembershipActivty::class.java, shadowOf(payments).nextStartedActivity).setup().get()
        val number = form.findViewById<TextInputLayout>(R.id.payment_credit_cart_number)
        // Only six digits are typed, so the field must show credit_card_error_input.
        number.editText!!.setText("4111 11")
        settle { true }
        assertEquals(form.getString(R.string.credit_card_error_input), number.error.toString())
    }

    @Test
    fun newCardOffersMonthsWithoutInterestAndReplacesPayment() {
        // The first cart the server returns is stored on the user before the card form is opened.
        ShoppingCartManager.creatShoppinCart({ carts -> AccountManager.user.shoppingCart = carts.first() }, {})
        settle("carrito") { AccountManager.user.shoppingCart != null }
        val payments = openPayments()
        payments.findViewById<View>(R.id.containerAddCard).performClick()
        val form = Robolectric.buildActivity(CreditCartMethodMembershipActivty::class.java, shadowOf(payments).nextStartedActivity).setup().get()
        fun type(id: Int, text: String) = form.findViewById<TextInputLayout>(id).editText!!.setText(text)
        type(R.id.payment_credit_cart_number, "5105105105105100")
        settle("meses sin intereses") { form.findViewById<View>(R.id.month_interest_til).visibility == View.VISIBLE }
        assertEquals("3 meses sin intereses", form.findViewById<TextInputLayout>(R.id.month_interest_til).editText!!.text.toString())
        // Advances the main looper clock by one second, so work posted with a delay after the
        // number was typed runs before the other fields are filled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        type(R.id.payment_credit_cart_date, "12/30")
        type(R.id.payment_credit_cart_cvv, "123")
        type(R.id.payment_credit_cart_owner_name, "Ana López")
        // After the date, CVV and holder are typed, the test waits for Save to become enabled
        // before it clicks.
        settle("Guardar habilitado") { form.findViewById<View>(R.id.btnSaveCartMs).isEnabled }
        form.findViewById<View>(R.id.btnSaveCartMs).performClick()
        settle("tarjeta guardada") { form.isFinishing }
        backOnScreen()
        settle("nueva tarjeta en la fila") { cardText().contains("5100") }
    }

    @Test
    fun newCardForMembershipTravelsInTheBodyNotTheUrl() {
        // request() builds the call's HTTP request without sending it, so the URL and the body can
        // be checked with no server.
        val request = MembershipManager.membershipClient.updatePaymentData("ana@example.com", "ODP-100001", "Ana López", "visa",
            "5105105105105100", "12", "30", "123").request()
        assertNull(request.url.queryParameter("cardNumber"))
        assertNull(request.url.queryParameter("securityCode"))
        val form = request.body as FormBody
        // Each field is looked up by name in the form body. The card number and CVV must be found
        // there, while the asserts above show they are absent from the query.
        assertEquals(listOf("5105105105105100", "123"), listOf("cardNumber", "securityCode").map { name -> form.value((0 until form.size).first { form.name(it) == name }) })
    }
}
