/*
 * Robolectric tests of the ServiCenter services cart screen, ShoppingCartSCActivity. setUp signs
 * in and reads the services cart through ServiCenterManager, and it continues whether that read
 * succeeds or fails. Each test builds the activity through open, which binds
 * ActivityShoppinCartServicenterBinding onto the content view's first child. The tests then wait
 * on the list, the empty-state view or the loading dialog.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lanrelio.officedepot.Common.View.LoadingDialog
import com.lanrelio.officedepot.Modules.ShoppingCart.CartFixture.until
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartSCActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.AddToCartSCRequest
import com.lanrelio.officedepot.Network.ServiCenterManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityShoppinCartServicenterBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The services cart as the ServiCenter section's cart icon opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ShoppingCartSCActivityTest {

    @Before
    fun setUp() {
        CartFixture.signIn()
        var ready = false
        // Both callbacks set ready, so setUp also moves on after a failed read.
        ServiCenterManager.getShoppingCart({ ready = true }, { ready = true })
        until { ready }
    }

    private fun open(): Pair<ShoppingCartSCActivity, ActivityShoppinCartServicenterBinding> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ShoppingCartSCActivity::class.java)
        val activity = Robolectric.buildActivity(ShoppingCartSCActivity::class.java, intent).setup().get()
        // Binds onto the view the activity has already inflated, which gives typed access to its
        // views from the test.
        val binding = ActivityShoppinCartServicenterBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        return activity to binding
    }

    @Test
    fun aPrintJobShowsUnderItsServiceWithTheTotalAndAsksForAStore() {
        // As the print screen adds it: 2 copies of a 10-page file.
        var added = false
        // The print job is added before the screen opens, so the screen's own read of the cart
        // includes it. Both the success and the failure callback end the wait.
        ServiCenterManager.addServiceSC(
            AddToCartSCRequest(fileUrlPathToPrintSc = "https://files.shop.example/tesis.pdf", pageNumberQuantitySc = "10", photograph = false,
                printOrientationsSc = "portrait", printSidedSc = "onesided", printProductSc = "Carta", printerTypeSc = "blackandwhite",
                realFileNameToPrintSc = "tesis.pdf", copyQuantity = 2),
            "https://files.shop.example/tesis.pdf", "blackandwhite|tesis.pdf|10|001|onesided|portrait|null|null", "1100001", "2", 10,
            { added = true }, { _, _ -> added = true })
        until { added }
        val (_, binding) = open()
        val list = binding.shoppingCartScRv
        // Each call lays the list out again. For every row, in order, it collects whichever of the
        // service-type and file-name texts the row has.
        val texts = { list.measure(1080, 4000); list.layout(0, 0, 1080, 4000)
            (0 until list.childCount).flatMap { i -> listOf(R.id.tvScTypeService, R.id.itemScProductName).mapNotNull { list.getChildAt(i).findViewById<TextView>(it)?.text?.toString() } } }
        assertTrue(until { texts().isNotEmpty() })
        // The service-type header and the file-name row come out in that order, one after the
        // other.
        assertEquals(listOf("Impresión en negro o a color", "Nombre del archivo: tesis.pdf"), texts())
        // contains checks only the figure, whatever currency sign surrounds it.
        assertTrue(binding.totalShoppingServicenter.text.toString(), binding.totalShoppingServicenter.text.contains("1,400.00"))
        assertEquals("Seleccionar tienda", binding.continueCheckOut.text.toString())
    }

    @Test
    fun withoutServicesItShowsTheEmptyCart() {
        val (_, binding) = open()
        // No service was added in this test, so the empty view shows and the list is GONE.
        assertTrue(until { binding.shoppingCartNot.visibility == View.VISIBLE })
        assertEquals(View.GONE, binding.shoppingCartScRv.visibility)
    }

    /** When the cart cannot be read (here the session has expired), the loader closes. */
    @Test
    fun aFailedCartReadClosesTheLoader() {
        // Only the token of the session left by signIn is replaced. With no session, the ?. call
        // changes nothing.
        AccountManager.user.session?.access_token = "caducado"
        val (activity, _) = open()
        // The test passes once no LoadingDialog fragment remains attached.
        assertTrue(until { activity.supportFragmentManager.fragments.none { it is LoadingDialog } })
    }
}
