package com.lanrelio.officedepot.Modules.Product

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.lanrelio.officedepot.Modules.Product.View.DeliveryMethodsActivity
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeliveryMethodsActivityTest {

    /** The product detail's "doubts about delivery" link opens it with a bare intent. */
    @Test
    fun deliveryMethodsInfoListsTheHomeDeliveryQuestions() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DeliveryMethodsActivity::class.java)
        val activity = Robolectric.buildActivity(DeliveryMethodsActivity::class.java, intent).setup().get()
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rvQuestions).adapter?.itemCount)
    }
}
