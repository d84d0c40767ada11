/*
 * Runs the product review screen under Robolectric with the seeded customer signed in. It opens
 * the screen with the delivery type and SKU list that a delivered home-delivery package passes.
 * One test rates and comments every row and checks three things: that send enables only then, that
 * the finish screen shows, and that the review reached the backend. The other checks that an empty
 * list shows a not-found message and closes the screen.
 */
package com.lanrelio.officedepot.Modules.Orders

import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.textfield.TextInputLayout
import com.lanrelio.officedepot.Modules.Orders.Views.QualificationActivity
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QualificationActivityTest {

    @Before
    fun setUp() {
        OrdersTestSupport.start()
        OrdersTestSupport.signIn()
    }

    /** The intent GroupOrderDetailViewHolder builds for a delivered home-delivery package. */
    private fun open(skus: ArrayList<String>) = Robolectric.buildActivity(QualificationActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), QualificationActivity::class.java)
            .putExtra("DeliveryType", DetailsProductActivity.DeliveryType.NORMAL as Parcelable)
            .putExtra("sku_list", skus)).setup().get().also { OrdersTestSupport.settle() }

    @Test
    fun ratingEveryProductSendsTheReviews() {
        val activity = open(arrayListOf("100001", "200001"))
        val form = activity.findViewById<RecyclerView>(R.id.rvQualificationForm)
        // Laid out 6000 pixels tall so both form rows are bound.
        form.measure(0, 0); form.layout(0, 0, 1080, 6000)
        val send = activity.findViewById<View>(R.id.btnSend)

        for (i in 0 until 2) {
            val row = form.findViewHolderForAdapterPosition(i)!!.itemView
            row.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
            // Checked after each rating but before that row's comment, so send stays off while any
            // row lacks a comment, the last one included.
            assertFalse(send.isEnabled)
            row.findViewById<TextInputLayout>(R.id.tilReviewComment).editText!!.setText("Buena calidad")
        }
        assertTrue(send.isEnabled)
        send.performClick()
        OrdersTestSupport.settle()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.containerFinishScreen).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.containerFinishSomeProducts).visibility)
        // The review is read back from the backend's product reviews endpoint, so the check covers
        // the request actually sent.
        val reviews = java.net.URL(System.getProperty("officedepot.server") +
            "/api.shop.example/occ/v2/mc/officedepot/products/100001/reviews").readText()
        assertTrue(reviews.contains("Buena calidad"))
    }

    @Test
    fun withoutProductsTheScreenCloses() {
        val activity = open(arrayListOf())

        // The message is searched among all window texts, and the activity must already be
        // finishing after setup.
        assertTrue(OrdersTestSupport.texts(activity).contains(activity.getString(R.string.label_error_product_not_found)))
        assertTrue(activity.isFinishing)
    }
}
