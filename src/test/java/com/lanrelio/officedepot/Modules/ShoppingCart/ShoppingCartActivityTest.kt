/*
 * Robolectric tests that drive the shopping-cart activity, mostly against a signed-in cart seeded
 * in setUp, plus one guest cart built locally. Each test opens the screen through
 * CartFixture.openCart with a readiness predicate on the activity. It then acts on rows of
 * rvShoppinCart or on the screen's buttons and answers the MaterialDialog the action raises.
 * Finally it polls with CartFixture.until until AccountManager.user.shoppingCart shows the change.
 * Row lookups go by the text in itemShoppingCartProductName, so they only see rows the
 * RecyclerView currently holds as children.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.lanrelio.officedepot.Modules.ShoppingCart.CartFixture.settle
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.Modules.ShoppingCart.CartFixture.layout
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf

/** The cart screen as the home's cart icon opens it: rows, totals, quantity, delete, empty. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ShoppingCartActivityTest {

    @Before
    fun setUp() {
        // The cart is seeded only after signing in, and the tests read it back through
        // AccountManager.user.shoppingCart.
        CartFixture.signIn()
        // Seeds two of 100001 and one of 200001. The expected names, the 296 subtotal and the
        // quantity changes below all start from these counts.
        CartFixture.cartWith("100001" to 2, "200001" to 1)
    }

    /**
     * The screen counts as ready once the adapter reports at least one item. An absent adapter
     * counts as zero, so the wait continues.
     */
    private fun open() = CartFixture.openCart { (it.binding.rvShoppinCart.adapter?.itemCount ?: 0) > 0 }

    /**
     * Reads only rows attached as children, in on-screen order. Children without the name view are
     * dropped by mapNotNull.
     */
    private fun productNames(list: RecyclerView) = (0 until list.childCount).mapNotNull {
        list.getChildAt(it).findViewById<TextView>(R.id.itemShoppingCartProductName)?.text?.toString()
    }

    @Test
    fun showsTheProductsAndTheTotalsTheBackendComputes() {
        val activity = open()
        // Order matters here: the Papel row of 100001 is expected above the Bolígrafo row of
        // 200001.
        assertEquals(
            listOf("Papel bond carta 75 g paquete con 500 hojas", "Bolígrafo punto mediano azul caja con 12"),
            productNames(activity.binding.rvShoppinCart)
        )
        // 2 × 119 + 58 = 296, below the free-shipping amount: 99 of shipping.
        assertTrue(activity.binding.subtotalShopping.text.toString(), activity.binding.subtotalShopping.text.contains("296"))
        // The total is 395, which is the subtotal of 296 plus 99 of shipping. contains ignores
        // whatever currency formatting surrounds the number.
        assertTrue(activity.binding.totalShopping.text.toString(), activity.binding.totalShopping.text.contains("395"))
    }

    /** A guest's cart, filled as the product page fills it without a session, totals price × quantity. */
    @Test
    fun aGuestCartTotalsEveryProduct() {
        // With the session cleared, the products go into ShoppingCartManager.localShoppingCar
        // through addOnLocal instead of into the server cart.
        AccountManager.user.session = null
        listOf("100001" to 2, "200001" to 1).forEach { (code, qty) ->
            var product: ProductDetailResponseDTO? = null
            ProductsManager.getProductDetail(code) { dto, _ -> product = dto }
            // getProductDetail answers through a callback, so each product is awaited before it is
            // added. product!! relies on that wait having filled it.
            CartFixture.until { product != null }
            ShoppingCartManager.localShoppingCar.addOnLocal(qty, product!!)
        }
        // This test waits on the total's text, not on adapter items.
        val activity = CartFixture.openCart { it.binding.totalShopping.text.isNotEmpty() }
        // 2 × 119 + 58 = 296.
        assertTrue(activity.binding.totalShopping.text.toString(), activity.binding.totalShopping.text.contains("296"))
    }

    @Test
    fun emptyingTheCartAsksFirstAndLeavesItEmpty() {
        val activity = open()
        // The click only opens a confirmation. settle lets the dialog show, and the positive
        // button confirms it.
        activity.binding.cleanShoppingCart.performClick()
        settle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // isNullOrEmpty passes both for a cart with no entries and for a null entry list.
        assertTrue(CartFixture.until { AccountManager.user.shoppingCart?.entries.isNullOrEmpty() })
    }

    /**
     * Matches the first attached row whose name starts with name. first throws when nothing
     * matches, which fails the test there.
     */
    private fun row(activity: ShoppingCartActivity, name: String) =
        (0 until activity.binding.rvShoppinCart.childCount).map { activity.binding.rvShoppinCart.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.itemShoppingCartProductName)?.text?.startsWith(name) == true }

    /**
     * Returns the server-side entry for a product code, or null when the cart or the entry is
     * absent.
     */
    private fun serverEntry(code: String) = AccountManager.user.shoppingCart?.entries?.firstOrNull { it.product?.code == code }

    @Test
    fun plusAndMinusChangeTheQuantityOnTheServer() {
        val activity = open()
        // Plus on Bolígrafo, seeded at 1, should make its server quantity 2.
        row(activity, "Bolígrafo").findViewById<android.view.View>(R.id.itemScProductMore).performClick()
        assertTrue(CartFixture.until { serverEntry("200001")?.quantity == 2 })
        // Lays the list out again so the row shows the new count before it is read.
        layout(activity)
        assertEquals("2", row(activity, "Bolígrafo").findViewById<TextView>(R.id.itemScProductCount).text.toString())
        // Minus on Papel takes it from 2 to 1. At 1, minus opens a delete dialog instead, as
        // ShoppingCartRulesTest checks.
        row(activity, "Papel").findViewById<android.view.View>(R.id.itemScProductLess).performClick()
        assertTrue(CartFixture.until { serverEntry("100001")?.quantity == 1 })
    }

    @Test
    fun removingTheWarrantyAfterConfirmingLeavesTheProduct() {
        // The product added here with warranty GAR-1A is found below by the row name Engrapadora.
        CartFixture.add("200005", 1, warranty = "GAR-1A")
        val activity = open()
        // The warranty's delete icon opens a dialog whose accept control is the dialog_acept view,
        // not a MaterialDialog action button.
        row(activity, "Engrapadora").findViewById<android.view.View>(R.id.ivDeleteWarranty).performClick()
        // Idling the main looper lets the dialog show before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).findViewById<TextView>(R.id.dialog_acept).performClick()
        assertTrue(CartFixture.until { serverEntry("200005")?.let { it.warranty == null } == true })
        // Only the warranty goes away; the entry stays, with its quantity still 1.
        assertEquals(1, serverEntry("200005")?.quantity)
    }

    @Test
    fun longPressDeletesThatProductAfterConfirming() {
        val activity = open()
        val row = (0 until activity.binding.rvShoppinCart.childCount).map { activity.binding.rvShoppinCart.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.itemShoppingCartProductName)?.text?.startsWith("Bolígrafo") == true }
        // A long press is the delete gesture, but nothing is removed until the dialog's positive
        // button is pressed.
        row.performLongClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // Each poll lays the list out again, because the removed row leaves the children only
        // after a layout pass.
        CartFixture.until { layout(activity); productNames(activity.binding.rvShoppinCart).size == 1 }
        assertEquals(listOf("Papel bond carta 75 g paquete con 500 hojas"), productNames(activity.binding.rvShoppinCart))
    }
}
