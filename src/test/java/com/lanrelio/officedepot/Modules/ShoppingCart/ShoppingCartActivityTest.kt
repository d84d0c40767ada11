package com.lanrelio.officedepot.Modules.ShoppingCart

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.lanrelio.officedepot.Modules.ShoppingCart.CartFixture.settle
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf

/** The cart screen as the home's cart icon opens it: rows, totals, quantity, delete, empty. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ShoppingCartActivityTest {

    @Before
    fun setUp() {
        CartFixture.signIn()
        CartFixture.cartWith("100001" to 2, "200001" to 1)
    }

    private fun open(): ShoppingCartActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity::class.java)
        val activity = Robolectric.buildActivity(ShoppingCartActivity::class.java, intent).setup().get()
        var rounds = 0
        do { settle() } while (activity.binding.rvShoppinCart.adapter == null && ++rounds < 10)
        layout(activity)
        return activity
    }

    private fun layout(activity: ShoppingCartActivity) {
        activity.binding.rvShoppinCart.measure(1080, 4000); activity.binding.rvShoppinCart.layout(0, 0, 1080, 4000)
    }

    private fun productNames(list: RecyclerView) = (0 until list.childCount).mapNotNull {
        list.getChildAt(it).findViewById<TextView>(R.id.itemShoppingCartProductName)?.text?.toString()
    }

    @Test
    fun showsTheProductsAndTheTotalsTheBackendComputes() {
        val activity = open()
        assertEquals(
            listOf("Papel bond carta 75 g paquete con 500 hojas", "Bolígrafo punto mediano azul caja con 12"),
            productNames(activity.binding.rvShoppinCart)
        )
        // 2 × 119 + 58 = 296, below the free-shipping amount: 99 of shipping.
        assertTrue(activity.binding.subtotalShopping.text.toString(), activity.binding.subtotalShopping.text.contains("296"))
        assertTrue(activity.binding.totalShopping.text.toString(), activity.binding.totalShopping.text.contains("395"))
    }

    @Test
    fun emptyingTheCartAsksFirstAndLeavesItEmpty() {
        val activity = open()
        activity.binding.cleanShoppingCart.performClick()
        settle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        settle()
        assertEquals(0, AccountManager.user.shoppingCart?.entries?.size ?: 0)
    }

    @Test
    fun longPressDeletesThatProductAfterConfirming() {
        val activity = open()
        val row = (0 until activity.binding.rvShoppinCart.childCount).map { activity.binding.rvShoppinCart.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.itemShoppingCartProductName)?.text?.startsWith("Bolígrafo") == true }
        row.performLongClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        settle()
        layout(activity)
        assertEquals(listOf("Papel bond carta 75 g paquete con 500 hojas"), productNames(activity.binding.rvShoppinCart))
    }
}
