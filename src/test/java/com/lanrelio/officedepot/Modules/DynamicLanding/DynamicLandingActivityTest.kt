package com.lanrelio.officedepot.Modules.DynamicLanding

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.lanrelio.officedepot.Modules.DynamicLanding.Views.DynamicLandingActivity
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.row
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.settle
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DynamicLandingActivityTest {

    @Before
    fun setUp() {
        FavsTestSupport.signInAna()
        CMSManager.dynamicLandingSections.clear()
    }

    @Test
    fun buildsItsSectionsAndRedirectsAPromotion() {
        // As Redirect.showDynamicLandingActivity opens it, with the title of the home cell.
        val intent = Intent(RuntimeEnvironment.getApplication(), DynamicLandingActivity::class.java)
            .putExtra("title", "El Buen Fin")
        val activity = Robolectric.buildActivity(DynamicLandingActivity::class.java, intent).setup().get()
        settle()
        assertEquals("El Buen Fin", activity.findViewById<TextView>(R.id.toolbarTitle).text.toString())

        // Active sections only: promotions, product carousel, image carousel, flash offers, then the FAQs.
        val sections = activity.findViewById<RecyclerView>(R.id.rvDynamic)
        assertEquals(5, sections.adapter!!.itemCount)
        assertEquals(2, CMSManager.faqsList.size)

        val promotions = row(sections, 0).findViewById<RecyclerView>(R.id.rvProductList)
        assertEquals(2, promotions.adapter!!.itemCount)
        row(promotions, 0).findViewById<android.view.View>(R.id.cvMainContent).performClick()
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        assertEquals("papel", search.getStringExtra("searchHomeBrand"))
    }
}
