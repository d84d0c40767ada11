/*
 * Tests the review screen reached with a saved card: confirming before the terms are accepted, the
 * invoice switch leading to billing data and back, and a pickup row bound again after the cart's
 * store changed. The first two tests drive the activity and read
 * PaymentManager.selectedBillingData and the backend's orders. The last test builds
 * OrderResumeAdapter directly in a RecyclerView. It runs ShoppingCartManager calls one after the
 * other, waiting on the flags their success callbacks set before reading
 * AccountManager.user.shoppingCart again.
 */
package com.lanrelio.officedepot.Modules.Payment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.laidOut
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.orders
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.resumeRows
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.reviewWithSavedCard
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.rowText
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.until
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.waitFor
import com.lanrelio.officedepot.Modules.Payment.Presenter.Resumer.OrderResumeAdapter
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Payment.Views.Billing.BillingDataSelectedFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryResumeFragment
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartType
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.ShoppingCartSeccion
import com.lanrelio.officedepot.Network.Models.StoreAddress
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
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
        // The assertion message lists the titles. One title must start with Ana, the fixture's
        // buyer.
        assertTrue(titles.toString(), titles.any { it.startsWith("Ana") })
        // Next is pressed without accepting the terms. After settle, the warning is visible, the
        // review is still on top and no order exists.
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
        // The switch sits on a review row, and the first row holding billing_swt is the one
        // tapped.
        resumeRows(resume).first { it.findViewById<View>(R.id.billing_swt) != null }
            .findViewById<SwitchMaterial>(R.id.billing_swt).performClick()
        val billing = waitFor<BillingDataSelectedFragment>(a) { it.view?.findViewById<RecyclerView>(R.id.recyclerViewBilling)?.adapter != null }
        // While the billing list shows, the activity's btnBillingInfo button is visible.
        assertEquals(View.VISIBLE, a.bindingPaymentCheckout.btnBillingInfo.visibility)
        val list = laidOut(billing.requireView().findViewById(R.id.recyclerViewBilling))
        list.getChildAt(0).findViewById<View>(R.id.itemBill).performClick()
        billing.requireView().findViewById<View>(R.id.btnSelect).performClick()
        // The review is back once a row's bill_title holds the chosen RFC, which PaymentManager
        // also keeps as the selected billing data.
        val back = waitFor<DeliveryResumeFragment>(a) { r -> resumeRows(r).any { row -> row.findViewById<TextView>(R.id.bill_title)?.text?.contains("LOMA900514AB1") == true } }
        assertEquals("LOMA900514AB1", PaymentManager.selectedBillingData?.RFC)
        assertTrue(back.isAdded)
    }

    /** A pickup address row of the products list, shown again after the cart's store changed, names the new store. */
    @Test
    fun pickupAddressRowShownAgainNamesTheStoreTheCartHasNow() {
        val a = CheckoutFixture.open("100001" to 1, pickupAt = "T001")
        // Builds the row from the current cart's first PICKUP group on each call, so it reflects
        // the store after a reload.
        fun pickupRow() = StoreAddress(ShoppingCartSeccion(AccountManager.user.shoppingCart!!.groupsAccordion.first { it.type == ShoppingType.PICKUP }))
        val adapter = OrderResumeAdapter(a, arrayListOf(pickupRow()), ShoppingCartType.ECCOMERCE)
        // A plain RecyclerView with a linear layout manager hosts the adapter outside any
        // fragment.
        val list = RecyclerView(a).apply { layoutManager = LinearLayoutManager(a); this.adapter = adapter }
        fun store() = laidOut(list).getChildAt(0).findViewById<TextView>(R.id.pickupNameStoreAccordion).text.toString()
        assertEquals("Tienda Centro Histórico", store())

        var moved = false
        // Moves the PICKUP group to store T002. The success callback sets moved, which the test
        // waits on.
        ShoppingCartManager.splitCart(ShoppingType.PICKUP, "T002", toType = ShoppingType.PICKUP, onSuccess = { moved = true }, onFailure = { })
        assertTrue(until { moved })
        var reloaded = false
        // Reloading comes before the row is rebuilt, because pickupRow reads
        // AccountManager.user.shoppingCart.
        ShoppingCartManager.reloadShoppingCart({ reloaded = true }, { })
        assertTrue(until { reloaded })
        // Replacing products and notifying makes the adapter bind again, so the row now names
        // Tienda Roma instead of Tienda Centro Histórico.
        adapter.products = arrayListOf(pickupRow())
        adapter.notifyDataSetChanged()

        assertEquals("Tienda Roma", store())
    }
}
