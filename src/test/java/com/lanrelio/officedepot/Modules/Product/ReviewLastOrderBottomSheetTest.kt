package com.lanrelio.officedepot.Modules.Product

import android.content.Intent
import android.os.Bundle
import android.os.Looper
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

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

    /** Skipping shows the finish screen, which closes the sheet 2 s later, even if home went to the background by then. */
    @Test
    fun theFinishScreenClosesAlsoWhenHomeWentToTheBackground() {
        val controller = homeOnTheFinishScreen()

        controller.pause().stop().saveInstanceState(Bundle())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        controller.start().resume()
        HomeTestSupport.settle()

        assertNull(controller.get().supportFragmentManager.findFragmentByTag("BottomSheetReviewLastOrder"))
    }

    /** Turning the phone while the finish screen shows: its 2 s end on a sheet the old screen no longer holds. */
    @Test
    fun turningThePhoneOnTheFinishScreenKeepsHomeRunning() {
        val controller = homeOnTheFinishScreen()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertFalse(controller.get().isFinishing)
    }

    /** Home with the sheet open on one product, skipped to its finish screen. */
    private fun homeOnTheFinishScreen(): ActivityController<HomeActivity> {
        val controller = Robolectric.buildActivity(HomeActivity::class.java, Intent(HomeTestSupport.context, HomeActivity::class.java)).setup()
        HomeTestSupport.settle()
        val product = Product().apply { code = "100001"; name = "Papel bond carta 75 g paquete con 500 hojas" }
        val sheet = ReviewLastOrderBottomSheet.newInstance(Bundle(), controller.get(), DetailsProductActivity.DeliveryType.NORMAL, arrayListOf(product))
        sheet.show(controller.get().supportFragmentManager, "BottomSheetReviewLastOrder")
        HomeTestSupport.settleUntil { sheet.view != null }
        sheet.requireView().findViewById<View>(R.id.btnSkipReview).performClick()
        return controller
    }
}
