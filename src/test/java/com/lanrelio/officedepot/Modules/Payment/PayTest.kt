/*
 * Drives the checkout activity under Robolectric, from picking a way of paying to the result
 * screen, through CheckoutFixture helpers that open checkout, choose a method, confirm and wait.
 * Most tests go in the same order: open, choose or type a method, confirm, then call paid, which
 * checks the result fragment, the backend's newest order and the Firestore purchase record. Other
 * tests cover months without interest picked from a dropdown, a 3-D Secure WebView answer, a
 * declined card, a PayU store pick and the in-store sheet coming back after the activity is
 * rebuilt. State is shared through AccountManager.user, ConfigManager flags and the backend
 * objects, which the tests read after acting.
 */
package com.lanrelio.officedepot.Modules.Payment

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.firebase.firestore.FirebaseFirestore
import com.lanrelio.officedepot.Models.PaymentData
import com.lanrelio.officedepot.Models.PaymentMethod
import com.lanrelio.officedepot.Modules.Membership.View.CreditCartMethodMembershipActivty
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.choose
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.chooseSavedCard
import com.lanrelio.officedepot.Modules.ShoppingCart.CartFixture
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.confirm
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.laidOut
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.orders
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.resumeRows
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.rowText
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryResumeFragment
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.until
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.waitFor
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.PayOnStoreBottomSheet
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.Validate3dsFragment
import com.lanrelio.officedepot.Modules.Payment.Views.ResultPaymentFragment
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Each way of paying ends on the result screen with an order in the backend and the purchase saved. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PayTest {

    /** The result screen shows; the order is the backend's newest, paid [paymentType]; the purchase is saved. */
    private fun paid(a: PaymentCheckOutActivity, paymentType: String) {
        // The result fragment is awaited first, so the order and the Firestore write have happened
        // before either is read. orders().last() is taken as the newest order.
        waitFor<ResultPaymentFragment>(a)
        val order = orders().last()
        assertEquals(paymentType, order.get("paymentType").asString)
        // get() returns a Task that completes later, so the test waits for isComplete before
        // reading result. The document is keyed by the signed-in user's uid, which must not be
        // null here.
        val saved = FirebaseFirestore.getInstance().collection("LastOrders").document(AccountManager.user.uid!!).get()
        until { saved.isComplete }
        // Ties the saved purchase to this order: the LastOrders document's orderID must equal the
        // order's code.
        assertEquals(order.get("code").asString, saved.result?.getString("orderID"))
    }

    /**
     * With a saved card, confirming asks for the CVV in a MaterialDialog, which the test finds as
     * the latest dialog Robolectric has seen.
     */
    @Test
    fun savedCardAsksTheCvvAndPays() {
        val a = CheckoutFixture.open()
        chooseSavedCard(a, "1111")
        confirm(a)
        // The dialog only shows after confirm's work ends, so the test waits for it to be showing
        // before casting it and filling it in.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.findViewById<TextInputEditText>(R.id.cvv).setText("123")
        dialog.findViewById<TextView>(R.id.dialog_acept).performClick()
        paid(a, "CreditCard")
    }

    @Test
    fun payOnDelivery() {
        val a = CheckoutFixture.open()
        choose(a, PaymentMethod.OnDelivery)
        confirm(a)
        paid(a, "Delivery")
        // Leaving the result screen ("later" if it offers the preferences sheet) loads a new cart.
        val paidCart = AccountManager.user.shoppingCart?.code
        val result = CheckoutFixture.top(a) as ResultPaymentFragment
        fun sheet() = result.childFragmentManager.findFragmentByTag("BottomSheetCenterPreferences")?.view
        // A new cart is any cart of the fixture user on the OCC channel whose code differs from
        // the paid one. None may exist before continue is tapped.
        fun newCart() = backend.Carts.of(CartFixture.EMAIL).any { it.channel == backend.Carts.CHANNEL_OCC && it.code != paidCart }
        assertTrue(!newCart())
        result.requireView().findViewById<View>(R.id.continue_view_site).performClick()
        // Either the preferences sheet shows or a new cart appears. The sheet's later label is
        // tapped only when the sheet is there, and a new cart must appear after that.
        until { sheet() != null || newCart() }
        sheet()?.findViewById<View>(R.id.label_later)?.performClick()
        assertTrue(until { newCart() })
    }

    @Test
    fun bankDeposit() {
        val a = CheckoutFixture.open()
        choose(a, PaymentMethod.DepositTransfer)
        // Bank deposit first shows a screen of its own. The test waits for whichever fragment has
        // buttonContinue in its view, taps it, and only then confirms.
        waitFor<androidx.fragment.app.Fragment>(a) { it.view?.findViewById<View>(R.id.buttonContinue) != null }
            .requireView().findViewById<View>(R.id.buttonContinue).performClick()
        confirm(a)
        paid(a, "DepositTransfer")
    }

    @Test
    fun payInStoreAfterACard() {
        val a = CheckoutFixture.open()
        chooseSavedCard(a, "1111")
        // In store is offered once a card was the way of paying: the review's payment row leads back to the methods.
        val resume = waitFor<DeliveryResumeFragment>(a) { r -> resumeRows(r).any { rowText(it, R.id.item_delivery_resume_subtitle).contains("1111") || rowText(it, R.id.item_delivery_resume_title).contains("1111") } }
        resumeRows(resume).first { rowText(it, R.id.item_delivery_resume_subtitle).contains("1111") || rowText(it, R.id.item_delivery_resume_title).contains("1111") }.performClick()
        // The test waits until the methods list has an adapter before choosing a method from it.
        waitFor<com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.PaymentMethodsFragment>(a) { it.binding.rvPaymentMethods.adapter != null }
        choose(a, PaymentMethod.OnStore)
        until { a.supportFragmentManager.findFragmentByTag("PayOnStore") != null }
        // The in-store sheet is looked up by its tag, PayOnStore, on the activity's fragment
        // manager. Its continue button leads on to confirm.
        val sheet = a.supportFragmentManager.findFragmentByTag("PayOnStore") as PayOnStoreBottomSheet
        sheet.requireView().findViewById<View>(R.id.button_continue).performClick()
        confirm(a)
        paid(a, "Store")
    }

    /** The system recreates checkout (a rotation) while the pay-in-store sheet is open: the sheet comes back and its continue leads to the review. */
    @Test
    fun payInStoreSheetComesBackWhenTheScreenIsRecreated() {
        // The activity is built through a Robolectric controller rather than CheckoutFixture.open,
        // so the test can call recreate. The intent carries one unit of product 100001.
        val controller = Robolectric.buildActivity(PaymentCheckOutActivity::class.java, CheckoutFixture.checkoutIntent("100001" to 1)).setup()
        chooseSavedCard(controller.get(), "1111")
        val resume = waitFor<DeliveryResumeFragment>(controller.get()) { r -> resumeRows(r).any { rowText(it, R.id.item_delivery_resume_subtitle).contains("1111") || rowText(it, R.id.item_delivery_resume_title).contains("1111") } }
        resumeRows(resume).first { rowText(it, R.id.item_delivery_resume_subtitle).contains("1111") || rowText(it, R.id.item_delivery_resume_title).contains("1111") }.performClick()
        waitFor<com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.PaymentMethodsFragment>(controller.get()) { it.binding.rvPaymentMethods.adapter != null }
        choose(controller.get(), PaymentMethod.OnStore)
        until { controller.get().supportFragmentManager.findFragmentByTag("PayOnStore") != null }

        // recreate destroys the activity and builds it again, as a configuration change does. The
        // old instance is stale, so every lookup after this uses controller.get() again.
        controller.recreate()
        val a = controller.get()
        // The test waits for the restored sheet's view, not just the fragment, because requireView
        // throws while the view is null.
        until { a.supportFragmentManager.findFragmentByTag("PayOnStore")?.view != null }

        (a.supportFragmentManager.findFragmentByTag("PayOnStore") as PayOnStoreBottomSheet).requireView().findViewById<View>(R.id.button_continue).performClick()
        // The test passes if continue on the restored sheet still reaches the review.
        waitFor<DeliveryResumeFragment>(a)
    }

    @Test
    fun payUCashAtTheChosenStore() {
        val a = CheckoutFixture.open()
        // PayU cash is off in the app's configuration data; the flag as Firestore would turn it on.
        com.lanrelio.officedepot.Network.ConfigManager.flagsConfigurations.isPayUEnabled = true
        choose(a, PaymentMethod.PayU)
        // The PayU screen is found as any fragment whose view holds the stores list. The first
        // laid-out row is the store that gets picked.
        val stores = waitFor<androidx.fragment.app.Fragment>(a) { it.view?.findViewById<RecyclerView>(R.id.recyclerView_stores_pay_u) != null }
            .requireView().findViewById<RecyclerView>(R.id.recyclerView_stores_pay_u)
        laidOut(stores).getChildAt(0).performClick()
        confirm(a)
        paid(a, "PayU")
        // The order keeps the chosen store in paymentInfo.storePayU. Comparing in upper case lets
        // the stored name's case vary, and the first row is expected to be OXXO.
        assertEquals("OXXO", orders().last().getAsJsonObject("paymentInfo").get("storePayU").asString.uppercase())
    }

    /** Taps the months field, then the option at [index] of the list it opens; the options it offered. */
    private fun pickMonths(field: AutoCompleteTextView, index: Int): List<String> {
        // The AutoCompleteTextView opens its list on touch, so a DOWN then UP event at (1,1)
        // imitates a tap on it.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { field.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        // Robolectric's shadow of the application records the most recent ListPopupWindow, which
        // is the list the field has just opened.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestListPopupWindow.listView!!
        // The click waits until every adapter item has a child view, so getChildAt(index) returns
        // a view.
        until { list.childCount == list.adapter.count }
        list.performItemClick(list.getChildAt(index), index, index.toLong())
        // Reads every adapter item, not only the ones on screen, so the caller can assert the full
        // set of options.
        return (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
    }

    @Test
    fun typedCardPaysTheMonthsWithoutInterestPicked() {
        val a = CheckoutFixture.open()
        val card = CheckoutFixture.typeCard(a, "4152313600007788", "12/30")
        val months = card.binding.monthInterestTil.editText as AutoCompleteTextView
        until { months.text.isNotEmpty() && card.binding.buttonCreditCardAddContinue.isEnabled }
        // The options are 3, 6 and 12 months, so index 1 picks 6 months, which the field then
        // shows.
        assertEquals(listOf(3, 6, 12).map { "$it meses sin intereses" }, pickMonths(months, 1))
        assertEquals("6 meses sin intereses", months.text.toString())
        card.binding.buttonCreditCardAddContinue.performClick()
        waitFor<DeliveryResumeFragment>(a) { r -> resumeRows(r).any { rowText(it, R.id.item_delivery_resume_subtitle) == "6 meses sin intereses" } }
        confirm(a)
        paid(a, "CreditCard")
        // The order stores the plan picked as binUid msi-6.
        assertEquals("msi-6", orders().last().getAsJsonObject("paymentInfo").get("binUid").asString)
    }

    @Test
    fun membershipCardFormSendsTheMonthsPicked() {
        // The membership form is opened on its own, so the test signs in and makes a cart first,
        // without the checkout fixture.
        CartFixture.signIn()
        CartFixture.cartWith()
        val form = Robolectric.buildActivity(CreditCartMethodMembershipActivty::class.java, Intent(RuntimeEnvironment.getApplication(), CreditCartMethodMembershipActivty::class.java)).setup().get()
        form.findViewById<TextInputLayout>(R.id.payment_credit_cart_number).editText!!.setText("4152313600007788")
        val months = form.findViewById<TextInputLayout>(R.id.month_interest_til).editText as AutoCompleteTextView
        until { months.text.isNotEmpty() }
        pickMonths(months, 1)
        form.findViewById<View>(R.id.btnSaveCartMs).performClick()
        // Saving starts the next activity with the PaymentData as JSON in the PAYMENT_DATA extra.
        // Gson reads it back so the months can be checked: option index 1 gives 6.
        val sent = Gson().fromJson(shadowOf(form).nextStartedActivity.getStringExtra(form.PAYMENT_DATA), PaymentData::class.java)
        assertEquals(6, sent.financialOption?.months)
    }

    @Test
    fun typedCardWith3DSecurePaysOnceTheBankPageAnswers() {
        val a = CheckoutFixture.open()
        val card = CheckoutFixture.typeCard(a, "4000000000003220", "12/30")
        until { card.binding.buttonCreditCardAddContinue.isEnabled }
        card.binding.buttonCreditCardAddContinue.performClick()
        confirm(a)
        // This card adds a step after confirm: a Validate3dsFragment holding a WebView.
        val secure = waitFor<Validate3dsFragment>(a)
        // The bank's page is a renderer: it posts back to the shop's response address, which the WebView reports.
        val web = secure.requireView().findViewById<WebView>(R.id.webView3dsContent)
        // The test calls the WebView client's onLoadResource itself with the response address,
        // under the server named by the officedepot.server system property, as if the bank page
        // had loaded it.
        shadowOf(web).webViewClient.onLoadResource(web, "${System.getProperty("officedepot.server")}/api.shop.example/threeDomainSecure/checkout/response")
        // Once it sees that address, the WebView loads the bundled success page, and the payment
        // then ends as a credit card order.
        assertEquals("file:///android_asset/success.html", shadowOf(web).lastLoadedUrl)
        paid(a, "CreditCard")
    }

    @Test
    fun declinedCardOffersTheOtherWaysOfPaying() {
        val a = CheckoutFixture.open()
        val card = CheckoutFixture.typeCard(a, "4000000000000002", "12/30")
        until { card.binding.buttonCreditCardAddContinue.isEnabled }
        card.binding.buttonCreditCardAddContinue.performClick()
        confirm(a)
        // A decline shows the checkout alert bottom sheet, found by its tag. Its view must exist
        // before its texts are read.
        until { a.supportFragmentManager.findFragmentByTag("bottomSheetCheckoutAlert")?.view != null }
        val alert = a.supportFragmentManager.findFragmentByTag("bottomSheetCheckoutAlert")!!.requireView()
        // The failure message lists every text shown in the activity, so a failing run shows what
        // appeared instead of the bank error.
        assertTrue(CheckoutFixture.shownTextsOf(a).toString(), until { a.getString(R.string.label_message_bank_error) in texts(alert) })
        // No order may be made for a declined card.
        assertTrue(orders().isEmpty())
    }

    /**
     * Collects texts depth first. A TextView gives its own text, a ViewGroup gives its children's
     * texts in order, and any other view gives none.
     */
    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
}
