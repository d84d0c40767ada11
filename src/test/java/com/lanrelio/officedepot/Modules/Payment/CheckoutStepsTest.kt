/*
 * Drives the checkout activity that CheckoutFixture opens through each shopping type's steps under
 * Robolectric. Every wait checks the fragment on top of the activity instead of sleeping for a
 * fixed time. Each test starts from a cart opened by the cart screen's checkout button, taps the
 * visible controls, and checks one of four things: the step tracker, the fragment reached, the
 * review rows, or the order the backend replacement stored. Two tests clear the in-memory chosen
 * store and recreate the activity to check what a restored screen still offers. One test changes
 * the catalog mid-test so that a stock lookup fails.
 */
package com.lanrelio.officedepot.Modules.Payment

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputEditText
import com.lanrelio.officedepot.Modules.Account.Views.ValidateAddressActivity
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.chooseSavedCard
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.confirm
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.orders
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.resumeRows
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.rowText
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.texts
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.toPaymentMethods
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.until
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.waitFor
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryAddressSelectionFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryFormAddressFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryResumeFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryUserDataFragment
import com.lanrelio.officedepot.Modules.Payment.Presenter.openPickUpDelivery
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.PaymentMethodsFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Pickup.PickupStoreFragment
import com.lanrelio.officedepot.Modules.Payment.Views.LoaderPaymentFragment
import com.lanrelio.officedepot.Modules.Payment.Views.ResultPaymentFragment
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Checkout steps by shopping type: delivery address, new address, pickup store, receiver data. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CheckoutStepsTest {

    /**
     * Returns the name of the first step flagged active. If no step is active, first throws, so
     * the test fails instead of reading a default.
     */
    private fun activeStep(a: PaymentCheckOutActivity) = a.stepTrackingAdapter.steps.first { it.isActive }.name

    @Test
    fun deliveryStartsAtTheSavedAddressAndGoesOnToPayment() {
        val a = CheckoutFixture.open()
        // The wait ends only once the address button is enabled, so the assertions below see the
        // loaded address list and the current step.
        val addresses = waitFor<DeliveryAddressSelectionFragment>(a) { it.view?.findViewById<View>(R.id.buttonSelectAddressInCheckout)?.isEnabled == true }
        assertEquals(a.getString(R.string.address_label), activeStep(a))
        val list = addresses.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.addressPaymentCheckOut)
        // The message argument is the whole list of texts, so a failure prints every address that
        // was shown.
        assertTrue(texts(list, R.id.textView_addreesLocation).toString(), texts(list, R.id.textView_addreesLocation).any { it.contains("Madero") })

        val methods = toPaymentMethods(a)
        assertEquals(a.getString(R.string.payment_boxExpress), activeStep(a))
        assertEquals(View.VISIBLE, methods.binding.containerPaymentsCards.visibility)
    }

    @Test
    fun newAddressOpensTheFormWhichRefusesAnEmptyAddress() {
        val a = CheckoutFixture.open()
        waitFor<DeliveryAddressSelectionFragment>(a) { it.view?.findViewById<View>(R.id.buttonSelectAddressInCheckout)?.isEnabled == true }
            .requireView().findViewById<View>(R.id.newAddressContainer).performClick()
        val form = waitFor<DeliveryFormAddressFragment>(a)
        // validateData on an untouched form returns false. The town warning is then polled for
        // anywhere in the window's texts, because it can appear after the call returns.
        assertTrue(!form.validateData())
        assertTrue(until { a.getString(R.string.label_warning_town) in CheckoutFixture.shownTexts(a) })
    }

    @Test
    fun backOnTheNewAddressFormReturnsToTheAddresses() {
        val a = CheckoutFixture.open()
        waitFor<DeliveryAddressSelectionFragment>(a) { it.view?.findViewById<View>(R.id.buttonSelectAddressInCheckout)?.isEnabled == true }
            .requireView().findViewById<View>(R.id.newAddressContainer).performClick()
        waitFor<DeliveryFormAddressFragment>(a)

        // Back here pops the form fragment instead of finishing the activity. The two checks below
        // prove both halves.
        a.onBackPressed()

        waitFor<DeliveryAddressSelectionFragment>(a)
        assertTrue(!a.isFinishing)
    }

    @Test
    fun aNewDefaultAddressIsTheOneTheReviewAndTheOrderDeliverTo() {
        val a = CheckoutFixture.open()
        waitFor<DeliveryAddressSelectionFragment>(a) { it.view?.findViewById<View>(R.id.buttonSelectAddressInCheckout)?.isEnabled == true }
            .requireView().findViewById<View>(R.id.newAddressContainer).performClick()
        // The form: its postal code typed and left (the towns are looked up then), the street, the town "Obrera" from the drop-down.
        val form = waitFor<DeliveryFormAddressFragment>(a).requireView()
        val postalCode = form.findViewById<TextView>(R.id.menuEtCodePostal)
        val town = form.findViewById<AutoCompleteTextView>(R.id.menuSpinnerTown)
        // Focus goes to the postal code before it is filled, and then moves to the street field.
        // Leaving the postal code is what starts the towns lookup, which the wait expects to yield
        // exactly three towns.
        postalCode.requestFocus(); postalCode.text = "44160"
        form.findViewById<TextView>(R.id.menuEtStreetName).apply { requestFocus(); text = "Calle Herrera y Cairo" }
        until { town.adapter?.count == 3 }
        form.findViewById<TextView>(R.id.menuEtStreetNumber).text = "1457"
        form.findViewById<TextView>(R.id.menuEtBetweenStreet1).text = "Calle Hospital"
        // The listener is called directly with position 1, so null parent and view are enough.
        // That entry has to be Obrera for the expected address below to match.
        town.showDropDown(); town.onItemClickListener!!.onItemClick(null, null, 1, 1L)
        // Next on a valid form starts the map check for a result. nextStartedActivityForResult
        // gives both its intent and the request code used to reply.
        a.bindingPaymentCheckout.next.performClick()
        // The map check, the pin where the map puts it; its result saves the address as the default one.
        val started = checkNotNull(shadowOf(a).nextStartedActivityForResult)
        val map = Robolectric.buildActivity(ValidateAddressActivity::class.java, started.intent).setup().get()
        // The pin is set through the field directly, since no map is drawn under Robolectric.
        map.latLngInMap = LatLng(20.6668, -103.3367)
        map.findViewById<View>(R.id.btnContinueValidateAddress).performClick()
        until { map.isFinishing }
        // The separately built map activity's result is never delivered to the checkout activity
        // on its own. So its result code and intent are dispatched into the checkout's result
        // registry under the original request code.
        a.activityResultRegistry.dispatchResult(started.requestCode, shadowOf(map).resultCode, shadowOf(map).resultIntent)

        // The saved card ending in 1111 is only tapped once the payment methods list has an
        // adapter.
        chooseSavedCard(a, "1111", waitFor(a) { it.binding.rvPaymentMethods.adapter != null })
        val address = "Calle Herrera y Cairo 1457, Obrera, Guadalajara, 44160"
        val title = a.getString(R.string.label_shipping_delivery_address)
        // The review can show rows before the delivery address row exists, so the wait looks for
        // that row's title specifically.
        val resume = waitFor<DeliveryResumeFragment>(a) { r -> resumeRows(r).any { rowText(it, R.id.item_delivery_resume_title) == title } }
        assertEquals(address, rowText(resumeRows(resume).first { rowText(it, R.id.item_delivery_resume_title) == title }, R.id.item_delivery_resume_subtitle))
        confirm(a)
        // Paying with a saved card asks for its CVV in a dialog. Typing 123 and accepting it
        // starts the payment.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val cvv = ShadowDialog.getLatestDialog() as MaterialDialog
        cvv.findViewById<TextInputEditText>(R.id.cvv).setText("123")
        cvv.findViewById<TextView>(R.id.dialog_acept).performClick()
        // The loader names the address the review keeps, the first one the address book lists.
        assertTrue(address in texts(waitFor<LoaderPaymentFragment>(a).binding.rvResumeOrderLoader, R.id.item_loader_resume_subtitle))
        waitFor<ResultPaymentFragment>(a)
        // The stored order's formatted address must equal the same string, so the review, the
        // loader and the order all agree.
        assertEquals(address, orders().last().getAsJsonObject("deliveryAddress").get("formattedAddress").asString)
    }

    @Test
    fun pickupGoesStraightToPaymentAndTheReceiverCanBeChanged() {
        val a = CheckoutFixture.open("100001" to 1, pickupAt = "T001")
        // Pickup opens directly on the payment methods, with no address selection before them.
        val methods = waitFor<PaymentMethodsFragment>(a) { it.binding.rvPaymentMethods.adapter != null }
        // Pickup's steps: no address step, payment current.
        assertTrue(a.isPickupTracking)
        assertTrue(a.stepTrackingAdapter.steps.none { it.name == a.getString(R.string.address_label) })
        assertEquals(a.getString(R.string.payment_boxExpress), activeStep(a))
        val pager = methods.requireView().findViewById<ViewPager>(R.id.viewPagerPaymentCards)
        until { pager.childCount > 0 }
        // The first card page is taken here instead of matching the last digits, so whichever
        // saved card the pager shows first pays.
        pager.getChildAt(0).findViewById<View>(R.id.container_card).performClick()

        // The receiver is Ana herself until she changes it on the receiver screen.
        var resume = waitFor<DeliveryResumeFragment>(a) { resumeRows(it).isNotEmpty() }
        // The receiver row's title starts with the receiver's name, and tapping it opens the
        // receiver screen.
        resumeRows(resume).first { rowText(it, R.id.item_delivery_resume_title).startsWith("Ana") }.performClick()
        val receiver = waitFor<DeliveryUserDataFragment>(a)
        // An empty name makes next show the required-field error on the name field instead of
        // going back to the review.
        receiver.nameTL.editText?.setText("")
        a.bindingPaymentCheckout.next.performClick()
        assertEquals(a.getString(R.string.error_file_requiret), receiver.nameTL.error?.toString())
        receiver.nameTL.editText?.setText("Luis")
        a.bindingPaymentCheckout.next.performClick()
        resume = waitFor(a) { r -> resumeRows(r).any { rowText(it, R.id.item_delivery_resume_title).startsWith("Luis") } }
    }

    /**
     * The system brings checkout back on the receiver screen after the app's process was gone: the
     * store chosen before lived only in memory, so checkout starts again at the store choice, and
     * back there shows the restored receiver screen. It still says who picks up, and a name typed
     * there goes into the delivery address.
     */
    @Test
    fun receiverScreenRestoredStillNamesWhoPicksUpAndTakesTheName() {
        // The controller is built here instead of through the fixture's open so the same activity
        // can be recreated later.
        val controller = Robolectric.buildActivity(PaymentCheckOutActivity::class.java, CheckoutFixture.checkoutIntent("100001" to 1, pickupAt = "T001")).setup()
        val methods = waitFor<PaymentMethodsFragment>(controller.get()) { it.binding.rvPaymentMethods.adapter != null }
        chooseSavedCard(controller.get(), "1111", methods)
        val resume = waitFor<DeliveryResumeFragment>(controller.get()) { resumeRows(it).isNotEmpty() }
        resumeRows(resume).first { rowText(it, R.id.item_delivery_resume_title).startsWith("Ana") }.performClick()
        waitFor<DeliveryUserDataFragment>(controller.get())

        // Clearing the chosen store before recreating mimics the in-memory choice being gone after
        // the process died.
        ShoppingCartManager.storeLocation = StoreLocation()
        controller.recreate()
        val a = controller.get()
        // The restored activity shows the store choice on top. Back then uncovers the receiver
        // fragment that the system restored beneath it.
        waitFor<PickupStoreFragment>(a)
        a.onBackPressed()
        val receiver = waitFor<DeliveryUserDataFragment>(a)

        assertEquals(a.getString(R.string.persona_que_recoger_el_pedido), receiver.messagePeople.text.toString())
        receiver.nameTL.editText?.setText("Luis")
        // Setting the text alone updates the presenter's delivery address, with no tap on next.
        assertEquals("Luis", a.presenter.deliveryAddress.firstName)
    }

    /** A digital product picked up at a store that cannot tell its stock: it needs none, so the chosen store leads on to the review. */
    @Test
    fun aDigitalProductWhoseStockLookupFailsStillLeadsOnToTheReview() {
        val a = CheckoutFixture.open("100001" to 1, pickupAt = "T001")
        waitFor<PaymentMethodsFragment>(a) { it.binding.rvPaymentMethods.adapter != null }
        // The codeTypeESD property marks the product as digital. The cart is then reloaded so it
        // carries the flag before the store step opens.
        backend.Catalog.product("100001")!!.addProperty("codeTypeESD", true)
        var reloaded = false
        ShoppingCartManager.reloadShoppingCart({ reloaded = true }, { })
        assertTrue(until { reloaded })
        // The stock service no longer knows the product, so its lookup in the store fails.
        backend.Db.products.remove("100001")
        // The store choice is opened through the presenter directly, since the pickup flow skipped
        // it on the way to payment.
        a.presenter.openPickUpDelivery()
        waitFor<PickupStoreFragment>(a)

        // Next on the store choice must reach the review even though the lookup failed.
        a.bindingPaymentCheckout.next.performClick()

        waitFor<DeliveryResumeFragment>(a)
    }
}
