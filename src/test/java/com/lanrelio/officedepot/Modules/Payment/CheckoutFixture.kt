package com.lanrelio.officedepot.Modules.Payment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.routes.PaymentRoutes
import com.google.gson.JsonObject
import com.lanrelio.officedepot.Models.PaymentMethod
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryAddressSelectionFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryResumeFragment
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.CreditCartMethodFragment
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.PaymentMethodsFragment
import com.lanrelio.officedepot.Modules.ShoppingCart.CartFixture
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.TestWaits
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Checkout as the cart opens it: Ana signed in with a filled cart, the app's flags loaded as the
 * splash loads them, the cart screen's checkout button giving the intent; then the steps a user taps.
 */
object CheckoutFixture {

    fun until(done: () -> Boolean): Boolean = TestWaits.settleUntil(done)

    /** [pickupAt]: the products are to be picked up at that store, as the product page adds them; [warranty]: with that warranty. */
    fun checkoutIntent(vararg items: Pair<String, Int>, pickupAt: String? = null, warranty: String = ""): Intent {
        CartFixture.signIn()
        // The flags are read as the splash reads them, with Firebase's anonymous user.
        com.google.firebase.auth.FirebaseAuth.getInstance().signInAnonymously()
        ConfigManager.getConfigurationsOfApp("productionFlags", { }, { })
        if (pickupAt == null && warranty.isEmpty()) CartFixture.cartWith(*items) else {
            CartFixture.cartWith()
            items.forEach { (code, qty) -> ShoppingCartManager.addProduct(code, qty, AccountManager.user.cartIdMC ?: "", pickupAt, warranty, null, { }, { }); CartFixture.settle() }
        }
        val cart = Robolectric.buildActivity(ShoppingCartActivity::class.java).setup().get()
        until { cart.binding.continueCheckOut.isEnabled && cart.binding.rvShoppinCart.adapter != null }
        cart.binding.continueCheckOut.performClick()
        var next: Intent? = null
        until { shadowOf(cart).nextStartedActivity?.also { next = it } != null }
        return checkNotNull(next) { "the cart did not open checkout: ${AccountManager.user.shoppingCart?.pickupOrderGroups?.size} pickup groups, ${ShoppingCartManager.storeLocation.displayName}, enabled ${cart.binding.continueCheckOut.isEnabled}, pickup flag ${ConfigManager.flagsConfigurations.isPickupEnable}, change ${ConfigManager.flagsConfigurations.isVisibleChangeDelivery}, methods ${ShoppingCartManager.deliveryMethods}, texts ${shownTextsOf(cart)}" }
    }

    fun open(vararg items: Pair<String, Int> = arrayOf("100001" to 1), pickupAt: String? = null, warranty: String = ""): PaymentCheckOutActivity =
        Robolectric.buildActivity(PaymentCheckOutActivity::class.java, checkoutIntent(*items, pickupAt = pickupAt, warranty = warranty)).setup().get()

    /** The screen on top, past the helper fragments libraries add. */
    fun top(a: PaymentCheckOutActivity): Fragment? =
        a.supportFragmentManager.fragments.lastOrNull { !it.tag.orEmpty().endsWith("LifecycleFragmentImpl") }

    inline fun <reified F : Fragment> waitFor(a: PaymentCheckOutActivity, crossinline also: (F) -> Boolean = { true }): F {
        check(until { (top(a) as? F)?.let(also) == true }) { "no ${F::class.simpleName} on top: ${a.supportFragmentManager.fragments}" }
        return top(a) as F
    }

    fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 6000)
        return list
    }

    fun texts(list: RecyclerView, id: Int): List<String> = laidOut(list).let { rv ->
        (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    /** Delivery: keeps the saved address and goes on to the payment methods once their list is built. */
    fun toPaymentMethods(a: PaymentCheckOutActivity): PaymentMethodsFragment {
        waitFor<DeliveryAddressSelectionFragment>(a) { it.view?.findViewById<View>(R.id.buttonSelectAddressInCheckout)?.isEnabled == true }
            .requireView().findViewById<View>(R.id.buttonSelectAddressInCheckout).performClick()
        return waitFor(a) { it.binding.rvPaymentMethods.adapter != null }
    }

    /** From delivery (or on [methods] once shown), taps the saved card ending in [lastDigits] on the payment methods. */
    fun chooseSavedCard(a: PaymentCheckOutActivity, lastDigits: String, methods: PaymentMethodsFragment = toPaymentMethods(a)) {
        val pager = methods.requireView().findViewById<ViewPager>(R.id.viewPagerPaymentCards)
        until { pager.childCount > 0 }
        (0 until pager.childCount).map { pager.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.last_four_digits_card).text.toString() == lastDigits }
            .findViewById<View>(R.id.container_card).performClick()
    }

    /** The review, reached by paying with Ana's default saved card. */
    fun reviewWithSavedCard(a: PaymentCheckOutActivity): DeliveryResumeFragment {
        chooseSavedCard(a, "1111")
        return waitFor(a) { resumeRows(it).isNotEmpty() }
    }

    /** Taps the row of [method] in the list of ways of paying. */
    fun choose(a: PaymentCheckOutActivity, method: PaymentMethod) {
        val methods = top(a) as? PaymentMethodsFragment ?: toPaymentMethods(a)
        val list = laidOut(methods.binding.rvPaymentMethods)
        val name = a.getString(method.title)
        fun row() = (0 until laidOut(list).childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.item_payments_text)?.text?.toString() == name }
        check(until { row() != null }) { "no $name in ${texts(list, R.id.item_payments_text)} of ${list.adapter?.itemCount}, paypal ${ConfigManager.flagsConfigurations.isPayPalEnabled}, ${a.supportFragmentManager.fragments}" }
        row()!!.performClick()
    }

    /** "Add card" on the payment methods, and the card's data typed (card.io's scan is a device). */
    fun typeCard(a: PaymentCheckOutActivity, number: String, date: String): CreditCartMethodFragment {
        toPaymentMethods(a).binding.containerAddCard.performClick()
        val card = waitFor<CreditCartMethodFragment>(a)
        card.binding.paymentCreditCartNumberTiet.setText(number)
        card.binding.paymentCreditCartDateTiet.setText(date)
        card.binding.paymentCreditCartCvvTiet.setText("123")
        card.binding.paymentCreditCartOwnerNameTiet.setText("Ana López")
        return card
    }

    /** Accepts the terms on the review screen and taps Continue. */
    fun confirm(a: PaymentCheckOutActivity): DeliveryResumeFragment {
        val resume = waitFor<DeliveryResumeFragment>(a)
        resume.requireView().findViewById<View>(R.id.cbTermsPrivacy).performClick()
        a.bindingPaymentCheckout.next.performClick()
        return resume
    }

    /** The names of the rows of the review screen (title and subtitle). */
    fun resumeRows(resume: DeliveryResumeFragment): List<View> = laidOut(resume.resumeRV).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    fun rowText(row: View, id: Int): String = row.findViewById<TextView>(id)?.text?.toString() ?: ""

    /** Every text on the activity's window, snackbars included. */
    fun shownTexts(a: PaymentCheckOutActivity): List<String> = shownTextsOf(a)

    fun shownTextsOf(a: android.app.Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView) out.add(v.text.toString())
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(a.window.decorView)
        return out
    }

    /** Ana's orders in the backend replacement. */
    fun orders(): List<JsonObject> = PaymentRoutes.orders[CartFixture.EMAIL].orEmpty()
}
