package com.lanrelio.officedepot.Modules.Product

import android.content.Intent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DetailsProductActivityTest : OfficeConstants {

    @Before
    fun setUp() {
        BackendServer.start()
        BackendServer.reset()
        // Earlier tests in the same JVM may leave a signed-in user behind; this job is the guest's.
        com.lanrelio.officedepot.Network.AccountManager.user = com.lanrelio.officedepot.Models.User()
    }

    /** Search results, carousels and banners open the detail with CODE_PRODUCT. */
    @Test
    fun productDetailShowsTheProductOfTheCode() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsProductActivity::class.java)
            .putExtra(CODE_PRODUCT, "100001")
        val activity = Robolectric.buildActivity(DetailsProductActivity::class.java, intent).setup().get()
        ProductTestSupport.settleUntil { activity.findViewById<TextView>(R.id.sku_product).text.toString() == "100001" }

        assertEquals("Papel bond carta 75 g paquete con 500 hojas", activity.findViewById<TextView>(R.id.textView_titleProduct).text.toString())
        assertEquals("100001", activity.findViewById<TextView>(R.id.sku_product).text.toString())
    }
}
