package com.lanrelio.officedepot.Modules.Payment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.laidOut
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.orders
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.resumeRows
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.reviewWithSavedCard
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.rowText
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.waitFor
import com.lanrelio.officedepot.Modules.Payment.Views.Billing.BillingDataSelectedFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryResumeFragment
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The review screen (DeliveryResumeFragment): terms before paying, and the billing choice. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ReviewTest {

    @Test
    fun reviewShowsTheOrderAndPaysNothingUntilTheTermsAreAccepted() {
        val a = CheckoutFixture.open()
        val resume = reviewWithSavedCard(a)
        val titles = resumeRows(resume).map { rowText(it, R.id.item_delivery_resume_title) }
        assertTrue(titles.toString(), titles.any { it.startsWith("Ana") })
        a.bindingPaymentCheckout.next.performClick()
        com.lanrelio.officedepot.Modules.ShoppingCart.CartFixture.settle()
        assertEquals(View.VISIBLE, resume.requireView().findViewById<View>(R.id.tvWarningAccept).visibility)
        assertTrue(resume === CheckoutFixture.top(a))
        assertTrue(orders().isEmpty())
    }

    @Test
    fun invoiceSwitchChoosesTheBillingDataShownOnTheReview() {
        val a = CheckoutFixture.open()
        val resume = reviewWithSavedCard(a)
        resumeRows(resume).first { it.findViewById<View>(R.id.billing_swt) != null }
            .findViewById<SwitchMaterial>(R.id.billing_swt).performClick()
        val billing = waitFor<BillingDataSelectedFragment>(a) { it.view?.findViewById<RecyclerView>(R.id.recyclerViewBilling)?.adapter != null }
        assertEquals(View.VISIBLE, a.bindingPaymentCheckout.btnBillingInfo.visibility)
        val list = laidOut(billing.requireView().findViewById(R.id.recyclerViewBilling))
        list.getChildAt(0).findViewById<View>(R.id.itemBill).performClick()
        billing.requireView().findViewById<View>(R.id.btnSelect).performClick()
        val back = waitFor<DeliveryResumeFragment>(a) { r -> resumeRows(r).any { row -> row.findViewById<TextView>(R.id.bill_title)?.text?.contains("LOMA900514AB1") == true } }
        assertEquals("LOMA900514AB1", PaymentManager.selectedBillingData?.RFC)
        assertTrue(back.isAdded)
    }
}
