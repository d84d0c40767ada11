/*
 * Robolectric tests of where taps on the guest home's carousel, discovery, store-banner and
 * express rows lead. setUp resets the backend and opens HomeActivity as a guest. row() finds the
 * first feed item of a HomeViewType, optionally filtered, and has HomeTestSupport scroll it into
 * place so its holder binds. opened() takes the next started activity and condenses it into a
 * "SimpleClassName extra" string for one-line assertions. Each tap is read with opened() right
 * away, so each intent is consumed before the next tap.
 */
package com.lanrelio.officedepot.Modules.Home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport.settle
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeAdapter
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeOutletModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeViewType
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Taps on the guest home's product carousel, discovery, services and store rows (sections of types 5, 4, 6, 3). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeCarouselAndBannerRowsTest : OfficeConstants {

    /**
     * Set anew in setUp for each test, so no test sees another's activity.
     */
    private lateinit var home: HomeActivity

    @Before
    fun setUp() {
        HomeTestSupport.freshStart()
        val intent = Intent(HomeTestSupport.context, HomeActivity::class.java).putExtra("IS_GUEST", true)
        home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // Thirty rounds of 250 ms give the feed about 7.5 s of app time to load its Firestore
        // sections.
        settle(30)
    }

    /** Scrolls the feed to the first row of [type] (that [its] accepts) and returns its view, bound as on a device. */
    private fun row(type: HomeViewType, its: (HomeItemModel) -> Boolean = { true }): View =
        HomeTestSupport.row(home, (home.findViewById<RecyclerView>(R.id.rv_home).adapter as HomeAdapter).items.indexOfFirst { it.type == type && its(it) })

    /**
     * Takes the first extra present among CODE_PRODUCT, UID_CATEGORY and SEARCH_FROM_HOME_BRAND.
     * When none is set, the string template prints "null", as in "StoresActivity null". With no
     * started activity at all the result is "null null".
     */
    private fun opened(): String {
        val next = shadowOf(home).nextStartedActivity
        return "${next?.component?.className?.substringAfterLast('.')} " +
            (next?.getStringExtra(CODE_PRODUCT) ?: next?.getStringExtra(UID_CATEGORY) ?: next?.getStringExtra(SEARCH_FROM_HOME_BRAND))
    }

    @Test
    fun aCarouselProductOpensItsPageAndASubcategoryItsSearch() {
        val carousel = row(HomeViewType.CAROUSEL_PRODUCTS)
        // The first product card of the carousel is expected to open product 100001.
        carousel.findViewById<RecyclerView>(R.id.productsRv).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("DetailsProductActivity 100001", opened())
        // The first category chip under the carousel opens a search for its name.
        carousel.findViewById<RecyclerView>(R.id.categoriesRv).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.btnCategory).performClick()
        assertEquals("SearchActivity Papel bond", opened())
    }

    @Test
    fun eachDiscoveryCardOpensItsTarget() {
        // row() is called again for each card because every tap is followed by opened(), which
        // consumes that intent. The mapped list keeps card order, so the expected list below pairs
        // by position.
        val targets = listOf(R.id.cardView_discovery_one, R.id.cardView_discovery_two, R.id.cardView_discovery_three, R.id.cardView_discovery_four).map {
            row(HomeViewType.DISCOVERY).findViewById<View>(it).performClick()
            opened()
        }
        assertEquals(listOf("SubCategoriesActivity 01-0-0-0", "SearchActivity laptop", "DetailsProductActivity 500003", "StoresActivity null"), targets)
    }

    @Test
    fun theStoreBannerOpensTheStoresAndTheServicesButtonTheNotifications() {
        // Outlet, back-to-school and landing sections bind the same row: the store's is the one of its section type.
        val store = row(HomeViewType.BANNERS_MIDDLE) { (it as HomeOutletModel).button.type == 3 }
        val pager = store.findViewById<ViewPager>(R.id.banner_servicenter)
        // Taps the image on the pager's first child page.
        pager.getChildAt(0).findViewById<View>(R.id.banner_image).performClick()
        assertEquals("StoresActivity null", opened())

        row(HomeViewType.EXPRESS).findViewById<View>(R.id.btn_express).performClick()
        // The express button switches the bottom navigation tab instead of starting an activity,
        // so the check reads selectedItemId.
        assertEquals(R.id.nav_notifications, home.binding.bottomNavigationView.selectedItemId)
    }
}
