/*
 * Opens the product detail as a guest against the in-process BackendServer and checks the title,
 * SKU, specifications and description sheet built from the product's data. A third test follows
 * the express box path. It looks a product up by barcode, passes the response to
 * SimpleDetailProductActivity, and launches the intent that screen starts to reach the
 * specifications screen.
 */
package com.lanrelio.officedepot.Modules.Product

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.ExpressBox.View.SimpleDetailProductActivity
import com.lanrelio.officedepot.Modules.Product.View.DescriptionProductActivity
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DetailsProductActivityTest : OfficeConstants {

    @Before
    fun setUp() {
        BackendServer.start()
        // start, then reset, before every test, so each test begins from the same server state.
        BackendServer.reset()
        // Earlier tests in the same JVM may leave a signed-in user behind; this job is the guest's.
        com.lanrelio.officedepot.Network.AccountManager.user = com.lanrelio.officedepot.Models.User()
    }

    /** Search results, carousels and banners open the detail with CODE_PRODUCT. */
    private fun openDetail(code: String): DetailsProductActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsProductActivity::class.java)
            .putExtra(CODE_PRODUCT, code)
        val activity = Robolectric.buildActivity(DetailsProductActivity::class.java, intent).setup().get()
        // setup() returns before the product loads. The SKU matching the code marks the moment the
        // detail has been filled.
        ProductTestSupport.settleUntil { activity.findViewById<TextView>(R.id.sku_product).text.toString() == code }
        return activity
    }

    @Test
    fun productDetailShowsTheProductOfTheCode() {
        val activity = openDetail("100001")

        assertEquals("Papel bond carta 75 g paquete con 500 hojas", activity.findViewById<TextView>(R.id.textView_titleProduct).text.toString())
        assertEquals("100001", activity.findViewById<TextView>(R.id.sku_product).text.toString())
    }

    /** The long description gives the detail its specifications (four, then all) and its description sheet. */
    @Test
    fun productDetailShowsItsSpecificationsAndDescription() {
        val activity = openDetail("100001")
        val specifications = activity.findViewById<RecyclerView>(R.id.recyclerViewSpecifications)

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.constraintEspecifications).visibility)
        // The list starts with four specifications; showMore expands it to all seven taken from
        // the product.
        assertEquals(4, specifications.adapter!!.itemCount)
        activity.findViewById<View>(R.id.showMore).performClick()
        assertEquals(7, specifications.adapter!!.itemCount)
        activity.findViewById<View>(R.id.button_description).performClick()
        // getLatestDialog returns the dialog shown most recently, here the description sheet
        // opened by the tap above.
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Papel bond blanco tamaño carta de 75 g/m², ideal para impresión láser y de tinta.",
            sheet.findViewById<TextView>(R.id.textViewDescription).text.toString())
    }

    /** The express box's detail, opened as the scanner opens it with the UPC lookup, opens the specifications screen. */
    @Test
    fun expressDetailOpensTheSpecifications() {
        var intent: Intent? = null
        // The lookup answers through a callback. The intent is built inside it, carrying the
        // response as RESPONSE_DETAIL_PRODUCT, and the wait ends once the intent exists.
        ProductsManager.getProductDetailBarCode("7501000000011") { res, _ ->
            intent = Intent(RuntimeEnvironment.getApplication(), SimpleDetailProductActivity::class.java).putExtra(RESPONSE_DETAIL_PRODUCT, res)
        }
        ProductTestSupport.settleUntil { intent != null }
        val detail = Robolectric.buildActivity(SimpleDetailProductActivity::class.java, intent).setup().get()

        detail.findViewById<View>(R.id.layoutSpecifications).performClick()
        val next = shadowOf(detail).nextStartedActivity
        // Robolectric records the started intent without launching it, so the test builds the next
        // activity by hand. isFinishing being false shows that activity accepted the extras.
        val description = Robolectric.buildActivity(DescriptionProductActivity::class.java, next).setup().get()
        assertFalse(description.isFinishing)
        val text = description.binding.textViewSpecifications.text.toString()
        // The whole text is the failure message, so a miss shows what was actually rendered.
        assertTrue(text, text.contains("Marca") && text.contains("Copamex") && text.contains("Gramaje"))
    }
}
