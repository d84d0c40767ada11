package com.lanrelio.officedepot.Modules.Payment

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.confirm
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
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.PaymentMethodsFragment
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Checkout steps by shopping type: delivery address, new address, pickup store, receiver data. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CheckoutStepsTest {

    private fun activeStep(a: PaymentCheckOutActivity) = a.stepTrackingAdapter.steps.first { it.isActive }.name

    @Test
    fun deliveryStartsAtTheSavedAddressAndGoesOnToPayment() {
        val a = CheckoutFixture.open()
        val addresses = waitFor<DeliveryAddressSelectionFragment>(a) { it.view?.findViewById<View>(R.id.buttonSelectAddressInCheckout)?.isEnabled == true }
        assertEquals(a.getString(R.string.address_label), activeStep(a))
        val list = addresses.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.addressPaymentCheckOut)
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
        assertTrue(!form.validateData())
        assertTrue(until { a.getString(R.string.label_warning_town) in CheckoutFixture.shownTexts(a) })
    }

    @Test
    fun pickupGoesStraightToPaymentAndTheReceiverCanBeChanged() {
        val a = CheckoutFixture.open("100001" to 1, pickupAt = "T001")
        val methods = waitFor<PaymentMethodsFragment>(a) { it.binding.rvPaymentMethods.adapter != null }
        // Pickup's steps: no address step, payment current.
        assertTrue(a.isPickupTracking)
        assertTrue(a.stepTrackingAdapter.steps.none { it.name == a.getString(R.string.address_label) })
        assertEquals(a.getString(R.string.payment_boxExpress), activeStep(a))
        val pager = methods.requireView().findViewById<ViewPager>(R.id.viewPagerPaymentCards)
        until { pager.childCount > 0 }
        pager.getChildAt(0).findViewById<View>(R.id.container_card).performClick()

        // The receiver is Ana herself until she changes it on the receiver screen.
        var resume = waitFor<DeliveryResumeFragment>(a) { resumeRows(it).isNotEmpty() }
        resumeRows(resume).first { rowText(it, R.id.item_delivery_resume_title).startsWith("Ana") }.performClick()
        val receiver = waitFor<DeliveryUserDataFragment>(a)
        receiver.nameTL.editText?.setText("")
        a.bindingPaymentCheckout.next.performClick()
        assertEquals(a.getString(R.string.error_file_requiret), receiver.nameTL.error?.toString())
        receiver.nameTL.editText?.setText("Luis")
        a.bindingPaymentCheckout.next.performClick()
        resume = waitFor(a) { r -> resumeRows(r).any { rowText(it, R.id.item_delivery_resume_title).startsWith("Luis") } }
    }
}
