package com.lanrelio.officedepot.Modules.Product

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import com.google.android.material.textfield.TextInputLayout
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Modules.Product.Presenter.ReviewLastOrderBottomSheet
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Search.Presenter.Product
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The sheet home shows for the last delivered order: rate its one product, then review it. */
@RunWith(RobolectricTestRunner::class)
class ReviewLastOrderBottomSheetTest {

    @Before
    fun setUp() {
        HomeTestSupport.freshStart()
        HomeTestSupport.signInSeededUser()
    }

    @Test
    fun aReviewTheServerRejectsIsNotShownAsSent() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(HomeTestSupport.context, HomeActivity::class.java)).setup().get()
        HomeTestSupport.settle()
        // A product of that order the catalog no longer has: the server answers with an error.
        val product = Product().apply { code = "999999"; name = "Cuaderno profesional" }
        val sheet = ReviewLastOrderBottomSheet.newInstance(Bundle(), home, DetailsProductActivity.DeliveryType.NORMAL, arrayListOf(product))
        var qualified: Boolean? = null
        sheet.setOnDismiss { qualified = it }
        sheet.show(home.supportFragmentManager, "BottomSheetReviewLastOrder")
        HomeTestSupport.settleUntil { sheet.view != null }
        val view = sheet.requireView()

        view.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        view.findViewById<View>(R.id.btnNext).performClick()
        view.findViewById<TextInputLayout>(R.id.tilReviewComment).editText!!.setText("Buena calidad")
        view.findViewById<View>(R.id.btnNext).performClick()
        HomeTestSupport.settle()

        assertEquals(View.GONE, view.findViewById<View>(R.id.containerFinishScreen).visibility)
        assertEquals("No se puede conectar al servidor", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btnNext).visibility)
        assertEquals(null, qualified)
    }
}
