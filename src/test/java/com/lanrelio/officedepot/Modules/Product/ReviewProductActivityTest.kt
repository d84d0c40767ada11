/*
 * Checks that the reviews screen, opened with a product code in the CODE_PRODUCT extra, lists that
 * product's reviews and shows their average score formatted with two decimals.
 */
package com.lanrelio.officedepot.Modules.Product

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Product.View.ReviewProductActivity
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReviewProductActivityTest : OfficeConstants {

    /**
     * Runs before the test so the screen loads its reviews from a started and reset BackendServer;
     * the count and score asserted below depend on what it serves for code 100001.
     */
    @Before
    fun setUp() {
        BackendServer.start()
        BackendServer.reset()
    }

    /** The reviews block of the product detail opens the reviews screen with CODE_PRODUCT. */
    @Test
    fun reviewsOfAProductAreListedWithTheirAverage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReviewProductActivity::class.java)
            .putExtra(CODE_PRODUCT, "100001")
        val activity = Robolectric.buildActivity(ReviewProductActivity::class.java, intent).setup().get()
        // The result of settleUntil is not checked, so the assertions below are what fail if the
        // list never reaches two rows.
        ProductTestSupport.settleUntil { activity.findViewById<RecyclerView>(R.id.rvImportantReviews).adapter?.itemCount == 2 }

        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rvImportantReviews).adapter?.itemCount)
        assertEquals("4.50", activity.findViewById<TextView>(R.id.tvScore).text.toString())
    }
}
