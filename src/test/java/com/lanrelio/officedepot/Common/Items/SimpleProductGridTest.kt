/*
 * Opens the product grid with the two extras a home cell sends, a SKU list and a toolbar title.
 * After the product data has loaded, it checks that the title and each SKU's product name are
 * among the window's texts.
 */
package com.lanrelio.officedepot.Common.Items

import android.content.Intent
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport.settle
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** SKU grid as the home cells open it (sku_list + toolbar_title): products from productList. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SimpleProductGridTest {

    @Before
    fun setUp() = HomeTestSupport.freshStart()

    @Test
    fun gridShowsTheListedProductsUnderItsTitle() {
        val intent = Intent(HomeTestSupport.context, SimpleProductGridActivity::class.java)
            .putStringArrayListExtra("sku_list", arrayListOf("100001", "400002"))
            .putExtra("toolbar_title", "Ofertas del día en papelería")
        val grid = Robolectric.buildActivity(SimpleProductGridActivity::class.java, intent).setup().get()
        // The products arrive asynchronously, so the texts are read only after HomeTestSupport's
        // settle has run the looper.
        settle(6)

        val texts = HomeTestSupport.texts(grid.window.decorView)
        // The whole text list is the failure message, so a missing name shows what the screen did
        // display.
        assertTrue(texts.toString(), texts.contains("Ofertas del día en papelería"))
        assertTrue(texts.toString(), texts.contains("Papel bond carta 75 g paquete con 500 hojas"))
        assertTrue(texts.toString(), texts.contains("Mouse inalámbrico óptico"))
    }
}
