/*
 * Robolectric tests of the limits the cart screen enforces: minus at a quantity of one, plus
 * beyond stock, a postal code that fast delivery does not cover, and two feature flags switched
 * off. setUp enables the delivery flags, signs in and calls cartWith with no products. Each test
 * then adds one product and opens the screen once a product row is attached. Outcomes are read
 * from the server cart through quantityOf, from the snackbar text, from dialog titles and from
 * ShoppingCartManager state.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.lanrelio.officedepot.Modules.ShoppingCart.CartFixture.layout
import com.lanrelio.officedepot.Modules.ShoppingCart.CartFixture.until
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.DeliveryMethodsBottomSheet
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The cart's rules: quantity limits, postal codes fast delivery does not serve, the feature flags. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ShoppingCartRulesTest {

    @Before
    fun setUp() {
        CartFixture.enableDeliveryFlags()
        CartFixture.signIn()
        CartFixture.cartWith()
    }

    /**
     * The screen is ready once any attached row has a product name view. Header rows lack that
     * view.
     */
    private fun open() = CartFixture.openCart { a -> rows(a).any { it.findViewById<View>(R.id.itemShoppingCartProductName) != null } }

    private fun rows(activity: ShoppingCartActivity) = (0 until activity.binding.rvShoppinCart.childCount).map { activity.binding.rvShoppinCart.getChildAt(it) }

    private fun productRow(activity: ShoppingCartActivity) = rows(activity).first { it.findViewById<View>(R.id.itemShoppingCartProductName) != null }

    /**
     * Returns null while no snackbar is shown, so comparisons against it simply fail until one
     * appears.
     */
    private fun snackbarText(activity: ShoppingCartActivity) = activity.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()

    /**
     * Returns null when the cart or the entry is absent, and null never equals the expected
     * counts.
     */
    private fun quantityOf(code: String) = AccountManager.user.shoppingCart?.entries?.firstOrNull { it.product?.code == code }?.quantity

    @Test
    fun minusAtOneAsksToDeleteAndCancelKeepsTheProduct() {
        CartFixture.add("200001", 1)
        val activity = open()
        // At quantity 1, minus opens the delete dialog instead of lowering the count to 0.
        productRow(activity).findViewById<View>(R.id.itemScProductLess).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("Eliminar producto", dialog.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_title).text.toString())
        // The negative button cancels, and the entry must stay at 1.
        dialog.getActionButton(WhichButton.NEGATIVE).performClick()
        CartFixture.settle()
        assertEquals(1, quantityOf("200001"))
    }

    @Test
    fun plusBeyondTheStockKeepsTheStockAndSaysSo() {
        // Four units of 700002 are added; the test expects a fifth to be refused for lack of
        // stock.
        CartFixture.add("700002", 4)
        val activity = open()
        productRow(activity).findViewById<View>(R.id.itemScProductMore).performClick()
        assertTrue(until { snackbarText(activity) == "No hay existencias suficientes de este producto." })
        // After the refusal, the server quantity is still 4.
        assertTrue(until { quantityOf("700002") == 4 })
    }

    @Test
    fun fastDeliveryIsRefusedForAPostalCodeNoStoreServes() {
        CartFixture.add("200001", 1)
        val activity = open()
        rows(activity).first { it.findViewById<View>(R.id.btnShoppingCartChange) != null }.findViewById<View>(R.id.btnShoppingCartChange).performClick()
        var sheet: View? = null
        until {
            sheet = (activity.supportFragmentManager.findFragmentByTag("DeliveryMethodSelector") as? DeliveryMethodsBottomSheet)?.view
            sheet?.findViewById<View>(R.id.deliverymode_nester)?.visibility == View.VISIBLE
        }
        sheet!!.findViewById<View>(R.id.fastdelivery_rb).performClick()
        // Lets the sheet settle after fast delivery is chosen and before the postal code 99999 is
        // typed.
        CartFixture.settle()
        sheet!!.findViewById<EditText>(R.id.et_postalCode).setText("99999")
        // For an unserved code, the sheet shows the unavailable text, keeps select_delivery
        // disabled and leaves postalCodeFastDeliveryIsAviable false.
        assertTrue(until { sheet!!.findViewById<TextView>(R.id.textView_fastDelivery_store).text.toString() == "No disponible en tu zona" })
        assertFalse(sheet!!.findViewById<View>(R.id.select_delivery).isEnabled)
        assertFalse(ShoppingCartManager.postalCodeFastDeliveryIsAviable)
    }

    @Test
    fun withTheFlagsOffTheGroupCannotChangeAndAPickupCartIsNotCheckedOut() {
        // The flags are turned off after setUp enabled them and before the screen opens.
        ConfigManager.flagsConfigurations.isVisibleChangeDelivery = false
        ConfigManager.flagsConfigurations.isPickupEnable = false
        CartFixture.add("100001", 1, store = "T001")
        val activity = open()
        // With isVisibleChangeDelivery off, the change button is GONE rather than merely disabled.
        assertEquals(View.GONE, rows(activity).first { it.findViewById<View>(R.id.btnShoppingCartChange) != null }
            .findViewById<View>(R.id.btnShoppingCartChange).visibility)
        activity.binding.continueCheckOut.performClick()
        // With pickup disabled, a cart holding a pickup group is not checked out. The snackbar
        // asks to review the cart, and no activity is started.
        assertTrue(until { snackbarText(activity) == "Revisa tu carrito" })
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
