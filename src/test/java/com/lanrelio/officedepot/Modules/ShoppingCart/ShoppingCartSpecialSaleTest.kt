/*
 * Robolectric tests of the special-sale choice in the cart. Product 700001 brings a free gift row
 * whose change button opens CouponOrGiftBottomSheet, and that sheet's second choice swaps the gift
 * for the coupon. openSheet builds the cart activity, waits for the gift row, taps change, and
 * waits through shownSheet until the sheet lists two choices. The tests then pick row 1 and press
 * continue. ShoppingCartManager keeps couponProductData and giftProductData across tests, so
 * tearDown resets both after each one.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Models.CouponOrGiftProductData
import com.lanrelio.officedepot.Modules.ShoppingCart.CartFixture.until
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.CouponOrGiftBottomSheet
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** A special sale (the printer of the seed data): the free gift in the cart, swapped for the coupon. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ShoppingCartSpecialSaleTest {
    /**
     * These are exact texts; row compares the whole name with equality, not as a prefix.
     */
    private val gift = "Cartucho de tinta negra 664"
    private val coupon = "Cupón de $300 para tu siguiente compra"

    /** The cart screen keeps the sale's coupon and gift in ShoppingCartManager (not reset between tests). */
    @After
    fun tearDown() {
        ShoppingCartManager.couponProductData = CouponOrGiftProductData()
        ShoppingCartManager.giftProductData = CouponOrGiftProductData()
    }

    @Before
    fun setUp() {
        CartFixture.signIn()
        // A single unit of 700001, the product that carries the sale.
        CartFixture.cartWith("700001" to 1)
    }

    private fun rows(list: RecyclerView): List<View> {
        // Every read measures and lays out the list at 1080×4000 first, so rows exist as children
        // even in a list never drawn on screen.
        list.measure(1080, 4000); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Returns null when no attached row carries exactly that name.
     */
    private fun row(list: RecyclerView, name: String) =
        rows(list).firstOrNull { it.findViewById<TextView>(R.id.itemShoppingCartProductName)?.text == name }

    /** Opens the cart and taps "change" on the free item's row; gives the sheet once its choices are drawn. */
    private fun openSheet(controller: ActivityController<ShoppingCartActivity> = Robolectric.buildActivity(ShoppingCartActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity::class.java)).setup()): Pair<ShoppingCartActivity, CouponOrGiftBottomSheet> {
        val activity = controller.get()
        assertTrue(until { row(activity.binding.rvShoppinCart, gift) != null })
        val change = row(activity.binding.rvShoppinCart, gift)!!.findViewById<View>(R.id.btnChangeCouponOrGift)
        // The change button has to be visible on the gift row before the tap means anything.
        assertEquals(View.VISIBLE, change.visibility)
        change.performClick()
        return activity to shownSheet(activity)
    }

    /** The sheet on [activity], once its choices are drawn. */
    private fun shownSheet(activity: ShoppingCartActivity): CouponOrGiftBottomSheet {
        var sheet: CouponOrGiftBottomSheet? = null
        assertTrue(until {
            // The fragment is looked up on every poll, since it and its view appear only after the
            // click. The two expected rows are the gift and the coupon.
            sheet = activity.supportFragmentManager.findFragmentByTag("CouponOrGiftBottomSheet") as? CouponOrGiftBottomSheet
            sheet?.view?.findViewById<RecyclerView>(R.id.recyclerViewCouponOrGift)?.let { rows(it).size == 2 } == true
        })
        return sheet!!
    }

    @Test
    fun theUserSwapsTheGiftForTheCoupon() {
        val (activity, sheet) = openSheet()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerViewCouponOrGift)
        assertEquals("Elige tu cupón o regalo", sheet.requireView().findViewById<TextView>(R.id.title).text.toString())
        // The gift is listed first as free and the coupon second with 300.00, so index 1 below
        // picks the coupon.
        assertEquals(listOf(gift to "Gratis", coupon to "$300.00"), rows(list).map {
            it.findViewById<TextView>(R.id.name_item).text.toString() to it.findViewById<TextView>(R.id.amount_item).text.toString()
        })
        rows(list)[1].performClick()
        sheet.requireView().findViewById<View>(R.id.materialButton_continue).performClick()
        // After continue the coupon row replaces the gift. The cart's ventaEspecial records
        // COUPON, and the manager keeps the amount 300.0.
        assertTrue(until { row(activity.binding.rvShoppinCart, coupon) != null })
        assertEquals(null, row(activity.binding.rvShoppinCart, gift))
        assertEquals("COUPON", AccountManager.user.shoppingCart?.ventaEspecial?.currentlyItemAdded)
        assertEquals(300.0, ShoppingCartManager.couponProductData.couponAmount, 0.0)
        // The free item costs nothing: the total is the printer's.
        assertTrue(activity.binding.totalShopping.text.toString(), activity.binding.totalShopping.text.contains("4,599"))
    }

    /** The system recreates the cart (a rotation) under the open sheet: the restored sheet offers both choices and applies the coupon. */
    @Test
    fun theSheetRecreatedWithTheCartStillSwapsTheGiftForTheCoupon() {
        val controller = Robolectric.buildActivity(ShoppingCartActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity::class.java)).setup()
        openSheet(controller)

        // recreate destroys and rebuilds the activity, so the sheet must be found again on the new
        // activity's fragment manager.
        controller.recreate()
        // controller.get() now returns the new instance, and the activity that openSheet opened is
        // no longer used.
        val activity = controller.get()
        val sheet = shownSheet(activity)
        assertEquals("Elige tu cupón o regalo", sheet.requireView().findViewById<TextView>(R.id.title).text.toString())
        rows(sheet.requireView().findViewById(R.id.recyclerViewCouponOrGift))[1].performClick()
        sheet.requireView().findViewById<View>(R.id.materialButton_continue).performClick()
        assertTrue(until { row(activity.binding.rvShoppinCart, coupon) != null })
        assertEquals("COUPON", AccountManager.user.shoppingCart?.ventaEspecial?.currentlyItemAdded)
    }

    @Test
    fun whenTheSaleLeftTheCartMeanwhileTheChoiceShowsTheCartsError() {
        val (activity, sheet) = openSheet()
        var removed = false
        // Removes entry 0, the only seeded entry 700001, from the server cart while the sheet
        // stays open.
        ShoppingCartManager.removeProduct(AccountManager.user.cartIdMC ?: "", 0, { removed = true }, { })
        until { removed }
        // Before the choice, the screen still shows a non-empty cart.
        assertEquals(View.GONE, activity.binding.shoppingCartNot.visibility)
        rows(sheet.requireView().findViewById(R.id.recyclerViewCouponOrGift))[1].performClick()
        sheet.requireView().findViewById<View>(R.id.materialButton_continue).performClick()
        // Choosing after the sale has left the cart ends with the empty-cart view shown.
        assertTrue(until { activity.binding.shoppingCartNot.visibility == View.VISIBLE })
    }
}
