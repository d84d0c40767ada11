/*
 * Robolectric tests walk the premium membership checkout to its outcome: the welcome screen, a CVV
 * dialog that stays open, or a payment error sheet. The first test starts from the rewards tab,
 * and the others start from a checkout launched directly with the monthly plan. Each step clicks
 * the continue button once it is enabled and waits with settle for asynchronous answers. The
 * helpers must run in the checkout's order: continue past the address, continue past the payment,
 * accept the terms on the summary, then continue again to pay. Outcomes are read from started
 * intents and from the membership fetched back through MembershipManager.
 */
package com.lanrelio.officedepot.Modules.OfficeDepotRewards

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Membership.View.BillingDataSelectedActivity
import com.lanrelio.officedepot.Modules.Membership.View.WelcomeMembershipActivity
import com.lanrelio.officedepot.Network.MembershipManager
import com.lanrelio.officedepot.Network.Models.Membership.MemberShipInfo
import com.lanrelio.officedepot.Network.Models.Membership.MembershipProductsDTOItem
import com.lanrelio.officedepot.R
import okhttp3.FormBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.lanrelio.officedepot.Modules.OfficeDepotRewards.RewardsTestSupport.dialogWith
import com.lanrelio.officedepot.Modules.OfficeDepotRewards.RewardsTestSupport.settle

@RunWith(RobolectricTestRunner::class)
class PremiumCheckoutTest {

    /**
     * An instance is needed only to read the TYPE_MS key, because Kotlin reaches interface
     * properties through an instance.
     */
    private val keys = object : OfficeConstants {}

    @Before
    fun setUp() = RewardsTestSupport.signIn()

    /**
     * RecyclerView creates no view holders until it is measured and laid out, so this makes
     * findViewHolderForAdapterPosition return rows; 0 is an unspecified measure spec and 1080x4000
     * is the box the rows are laid out in.
     */
    private fun laidOut(list: RecyclerView) = list.also { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }

    /**
     * Called once per checkout step; settle fails the test with its message if the button never
     * becomes enabled within TestWaits' bound.
     */
    private fun continueWhenEnabled(checkout: Activity) {
        val next = checkout.findViewById<View>(R.id.btnContinue)
        settle("Continuar habilitado") { next.isEnabled }
        next.performClick()
    }

    /**
     * The error callback is ignored, so a failed fetch leaves info null and settle fails the test;
     * a normal return therefore always carries a membership despite the nullable type.
     */
    private fun membership(): MemberShipInfo? {
        var info: MemberShipInfo? = null
        MembershipManager.getMembership({ info = it }, {})
        settle { info != null }
        return info
    }

    private fun acceptTerms(checkout: Activity) {
        // The terms checkbox only exists once the summary step is on screen, so clicking before
        // this wait would find no view.
        settle("resumen") { checkout.findViewById<View>(R.id.cbTermsPrivacy) != null }
        checkout.findViewById<View>(R.id.cbTermsPrivacy).performClick()
    }

    @Test
    fun rewardsTabToPremiumWithSavedCardAndBillingOpensWelcome() {
        // Without a membership the rewards tab offers one; its link opens the landing with the plans.
        val host = RewardsTestSupport.openRewardsTab()
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.containerGetMembership).visibility)
        host.findViewById<View>(R.id.btnGetMembership).performClick()
        // nextStartedActivity also removes the intent from the shadow's queue, so later reads see
        // only newer starts.
        val landing = Robolectric.buildActivity(OfficeDepotPremiumActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        settle("planes") { landing.findViewById<View>(R.id.containerBs).visibility == View.VISIBLE }
        assertEquals("$999.00 MXN", landing.findViewById<TextView>(R.id.tvPriceYearly).text.toString())
        landing.findViewById<View>(R.id.btnGetYearly).performClick()

        // Address (the default one), payment (the default saved card), then the resume.
        val checkout = Robolectric.buildActivity(OfficeDepotPremiumCheckoutActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        // The first continue accepts the default address and the second accepts the default saved
        // card.
        continueWhenEnabled(checkout)
        continueWhenEnabled(checkout)
        acceptTerms(checkout)
        assertEquals("$999.00 MXN", checkout.findViewById<TextView>(R.id.tvPrice).text.toString())

        // Billing: the switch opens the billing list; the chosen profile comes back to the resume.
        laidOut(checkout.findViewById(R.id.rvMembershipCheckout)).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.billingSwt).performClick()
        // Peeking waits without consuming the request, and the next line takes it so its intent
        // can be answered below.
        settle("facturación abierta") { shadowOf(checkout).peekNextStartedActivityForResult() != null }
        val forBilling = shadowOf(checkout).nextStartedActivityForResult
        val billing = Robolectric.buildActivity(BillingDataSelectedActivity::class.java, forBilling.intent).setup().get()
        val bills = billing.findViewById<RecyclerView>(R.id.recyclerViewBilling)
        settle("perfiles de facturación") { laidOut(bills).adapter?.itemCount == 1 }
        bills.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.itemBill).performClick()
        billing.findViewById<View>(R.id.btnSelect).performClick()
        // Robolectric does not pass results between separately built activities, so the billing
        // screen's result code and intent are delivered to checkout by hand for the original
        // request.
        shadowOf(checkout).receiveResult(forBilling.intent, shadowOf(billing).resultCode, shadowOf(billing).resultIntent)

        // Pay: the saved card asks for its CVV.
        continueWhenEnabled(checkout)
        val cvv = dialogWith(R.id.cvv)
        cvv.findViewById<TextView>(R.id.cvv).text = "123"
        cvv.findViewById<View>(R.id.dialog_acept).performClick()
        // The wait peeks rather than takes, so the welcome intent is still queued for the extra
        // check below.
        settle("bienvenida") { shadowOf(checkout).peekNextStartedActivity()?.component?.className == WelcomeMembershipActivity::class.java.name }
        // The plan chosen on the landing travels to the welcome screen as JSON under TYPE_MS;
        // parsing it back checks that the plan's code survived the whole flow.
        assertTrue(Gson().fromJson(shadowOf(checkout).nextStartedActivity.getStringExtra(keys.TYPE_MS), MembershipProductsDTOItem::class.java).code == "MS-PREMIUM-A")
        val ms = membership()!!
        // The membership read back from MembershipManager must be active and require billing,
        // because a billing profile was chosen before paying.
        assertEquals("activa", ms.statusString)
        assertEquals(true, ms.billRequired)
    }

    /** The checkout as the landing starts it: the chosen plan of the products list as JSON under TYPE_MS. */
    private fun monthlyCheckout(): Activity {
        var plans: List<MembershipProductsDTOItem>? = null
        MembershipManager.getMembershipProducts({ plans = it }, {})
        settle("planes") { plans != null }
        // first throws if the products list has no MONTHLY plan, which fails the test before any
        // checkout is built.
        val plan = plans!!.first { it.recurrenceMembership == "MONTHLY" }
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), OfficeDepotPremiumCheckoutActivity::class.java)
            .putExtra(keys.TYPE_MS, Gson().toJson(plan))
        return Robolectric.buildActivity(OfficeDepotPremiumCheckoutActivity::class.java, intent).setup().get()
    }

    @Test
    fun shortCvvKeepsTheDialogAndOrdersNothing() {
        val checkout = monthlyCheckout()
        continueWhenEnabled(checkout)
        continueWhenEnabled(checkout)
        acceptTerms(checkout)
        continueWhenEnabled(checkout)
        val cvv = dialogWith(R.id.cvv)
        // A two-digit CVV is typed, so confirming must neither close the dialog nor place an
        // order.
        cvv.findViewById<TextView>(R.id.cvv).text = "12"
        cvv.findViewById<View>(R.id.dialog_acept).performClick()
        settle { true }
        assertTrue(cvv.isShowing)
        // No started activity means the welcome screen was not opened.
        assertNull(shadowOf(checkout).nextStartedActivity)
        // A membership still arrives, because membership() asserts that, but it has no id: no
        // order was created.
        assertNull(membership()?.idMembership)
    }

    @Test
    fun refusedNewCardShowsPaymentErrorDialog() {
        val checkout = monthlyCheckout()
        payWithRefusedNewCard(checkout)
        // The retry sheet is a BottomSheetDialog, and no activity was started after the refused
        // payment.
        assertTrue(dialogWith(R.id.retry_btn) is BottomSheetDialog)
        assertNull(shadowOf(checkout).nextStartedActivity)
        assertNull(membership()?.idMembership)
    }

    @Test
    fun confirmingAgainAfterARefusedPaymentAsksForTheCvv() {
        val checkout = monthlyCheckout()
        payWithRefusedNewCard(checkout)
        // After retry is tapped, the next continue on the summary must ask for a CVV rather than
        // paying straight away.
        dialogWith(R.id.retry_btn).findViewById<View>(R.id.retry_btn).performClick()
        continueWhenEnabled(checkout)
        assertTrue(dialogWith(R.id.cvv).isShowing)
    }

    /** Adds a card the bank refuses, with its CVV typed in the form, and confirms the order once. */
    private fun payWithRefusedNewCard(checkout: Activity) {
        // The first continue takes the default address; the payment step then shows the saved
        // cards, from which a new card is added.
        continueWhenEnabled(checkout)
        settle("tarjetas guardadas") { checkout.findViewById<View>(R.id.containerPaymentsCards)?.visibility == View.VISIBLE }
        checkout.findViewById<View>(R.id.containerAddCard).performClick()
        settle("formulario de tarjeta") { checkout.findViewById<View>(R.id.payment_credit_cart_number) != null }
        // Sets the text of the TextInputLayout's EditText; the !! fails the test if the layout has
        // no edit text.
        fun type(id: Int, text: String) = checkout.findViewById<TextInputLayout>(id).editText!!.setText(text)
        type(R.id.payment_credit_cart_number, "4000000000000002")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the form moves on to the date a second later
        type(R.id.payment_credit_cart_date, "12/30")
        type(R.id.payment_credit_cart_cvv, "123")
        type(R.id.payment_credit_cart_owner_name, "Ana López")
        // This continue submits the card form, and after the terms are accepted the last continue
        // confirms the order once.
        continueWhenEnabled(checkout)
        acceptTerms(checkout)
        continueWhenEnabled(checkout)
    }

    @Test
    fun newCardOrderSendsTheCardInTheBodyNotTheUrl() {
        // request() on the returned call builds the OkHttp request without executing it, so the
        // test inspects it and nothing is sent.
        val request = MembershipManager.membershipClient.createOrderNewPaymentData("ana@example.com", "00001", idAddress = "addr-ana-casa", idBilling = null,
            holderName = "Ana López", cardType = "visa", cardNumber = "4111111111111111", expiryMonth = "12", expiryYear = "30", ccv = "123").request()
        assertNull(request.url.queryParameter("cardNumber"))
        assertNull(request.url.queryParameter("ccv"))
        // The cast throws if the order body is not form-encoded, which fails the test.
        val form = request.body as FormBody
        // For each field name this finds its index among the form's fields and reads the value;
        // first throws if the field is absent from the body.
        assertEquals(listOf("4111111111111111", "123"), listOf("cardNumber", "ccv").map { name -> form.value((0 until form.size).first { form.name(it) == name }) })
    }
}
