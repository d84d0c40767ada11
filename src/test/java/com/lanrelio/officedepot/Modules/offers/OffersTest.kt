/*
 * Tests OffersActivity's outlet tab (0) and flash-offers tab (1), chosen through the TAB_SELECTED
 * extra, plus home's flash-offer row. page() finds a tab's fragment view, and list() returns that
 * page's RecyclerView only once it has rows, laid out at screen width. Tests poll through
 * settleUntil until those lists appear, then read their texts or click rows and check the started
 * intents. The outlet-banner test changes the Firestore document and puts it back in finally, so
 * other tests see an active outlet.
 */
package com.lanrelio.officedepot.Modules.offers

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.firestore.FirebaseFirestore
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport.settleUntil
import com.lanrelio.officedepot.Modules.Home.Presenter.FlashOfferProductModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeAdapter
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Modules.offers.landingFlashOffers.FlashOffersFragment
import com.lanrelio.officedepot.Modules.offers.landingOutlet.OutletFragment
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Offers (OffersActivity): the outlet and flash-offers tabs, opened as the home rows open them, and home's flash-offer row. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OffersTest {

    /**
     * The Application cast lets shadowOf read intents started through the application.
     */
    private val app get() = HomeTestSupport.context as Application

    @Before
    fun setUp() = HomeTestSupport.freshStart()

    private fun open(tab: Int): OffersActivity {
        // TAB_SELECTED picks the opening tab: 0 for outlet, 1 for flash offers.
        val intent = Intent(HomeTestSupport.context, OffersActivity::class.java).putExtra(Validator.TAB_SELECTED, tab)
        return Robolectric.buildActivity(OffersActivity::class.java, intent).setup().get()
    }

    /**
     * Null until a fragment of type T is attached and has created its view.
     */
    private inline fun <reified T : Fragment> page(activity: OffersActivity): View? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.view

    /** The page's list once it has rows, laid out as the screen lays it out. */
    private fun list(page: View?, id: Int): RecyclerView? =
        page?.findViewById<RecyclerView>(id)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }?.also {
            // Width is exactly 1080 and height at most 6000, then layout uses the measured height,
            // so rows get bound view holders. takeIf returns null while the adapter is empty,
            // which is why callers poll.
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
            it.layout(0, 0, 1080, it.measuredHeight)
        }

    private fun outlet(activity: OffersActivity) = list(page<OutletFragment>(activity), R.id.rvOutletCarousel)

    private fun flash(activity: OffersActivity) = list(page<FlashOffersFragment>(activity), R.id.rvFlashProducts)

    @Test
    fun outletTabShowsItsCarouselsWithTheirProducts() {
        val activity = open(tab = 0)

        // settleUntil returns true once the condition holds, so the assertion fails if the
        // carousel never loads.
        assertTrue(settleUntil { outlet(activity) != null })

        val texts = HomeTestSupport.texts(outlet(activity)!!)
        // The list holds both the carousel titles ("Lo más vendido", "Outlet") and their products'
        // names.
        assertTrue(texts.toString(), texts.containsAll(listOf("Lo más vendido", "Bocina portátil Bluetooth resistente al agua",
            "Outlet", "Silla de oficina ergonómica con respaldo de malla")))
    }

    @Test
    fun flashTabShowsTheFlashProducts() {
        val activity = open(tab = 0)
        assertTrue(settleUntil { outlet(activity) != null })

        // Switching tabs makes the flash page create its list.
        activity.findViewById<TabLayout>(R.id.tabsOffers).getTabAt(1)!!.select()

        assertTrue(settleUntil { flash(activity) != null })
        val texts = HomeTestSupport.texts(flash(activity)!!)
        assertTrue(texts.toString(), texts.containsAll(listOf("Audífonos inalámbricos con estuche de carga", "$799.00",
            "Mouse inalámbrico óptico", "Marcadores para pizarrón blanco 4 colores")))
    }

    /** Home's flash row and the redirects open the screen on its flash tab. */
    @Test
    fun openedOnTheFlashTabItListsTheFlashProducts() {
        val activity = open(tab = 1)

        assertTrue(settleUntil { flash(activity) != null })
        // The flash list has three products.
        assertEquals(3, flash(activity)!!.adapter!!.itemCount)
    }

    /** Turning the phone recreates the screen; the pages the system restores still list their products. */
    @Test
    fun recreatedScreenStillListsBothTabs() {
        val intent = Intent(HomeTestSupport.context, OffersActivity::class.java).putExtra(Validator.TAB_SELECTED, 1)
        val controller = Robolectric.buildActivity(OffersActivity::class.java, intent).setup()
        // Each check calls controller.get() again, because recreate() replaces the activity
        // instance.
        assertTrue(settleUntil { flash(controller.get()) != null })

        // recreate() rebuilds the activity; the restored fragments must load their lists again.
        controller.recreate()

        assertTrue(settleUntil { flash(controller.get()) != null && outlet(controller.get()) != null })
    }

    /** The guest home (onboarding's "continue as guest") shows the flash-offer section with its products. */
    @Test
    fun homeFeedShowsTheFlashOfferRow() {
        val intent = Intent(HomeTestSupport.context, HomeActivity::class.java).putExtra("IS_GUEST", true)
        val feed = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().findViewById<RecyclerView>(R.id.rv_home)
        // Index of the first flash-offer model that has products, or -1. It is recomputed on every
        // call because the feed's items change while loading.
        fun row() = (feed.adapter as? HomeAdapter)?.items?.indexOfFirst { it is FlashOfferProductModel && it.products.isNotEmpty() } ?: -1

        assertTrue(settleUntil { row() >= 0 })
        // Scrolling binds the row's view holder, so findViewHolderForAdapterPosition below does
        // not return null.
        feed.scrollToPosition(row())
        HomeTestSupport.settle(1)
        val texts = HomeTestSupport.texts(feed.findViewHolderForAdapterPosition(row())!!.itemView)
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "Audífonos inalámbricos con estuche de carga", "Mouse inalámbrico óptico", "Marcadores para pizarrón blanco 4 colores")))
    }

    @Test
    fun outletViewMoreSearchesTheCarouselAndAProductOpensItsDetail() {
        val activity = open(tab = 0)
        assertTrue(settleUntil { outlet(activity) != null })
        // Position 0 is the "Lo más vendido" carousel.
        val carousel = outlet(activity)!!.findViewHolderForAdapterPosition(0)!!.itemView

        // "View more" opens SearchActivity with the carousel title in SEARCH_FROM_OUTLET. It also
        // stores that carousel's product codes in AccountManager, here 300004 and 400003.
        carousel.findViewById<View>(R.id.btnViewMore).performClick()
        val search = shadowOf(app).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search?.component?.className)
        assertEquals("Lo más vendido", search?.getStringExtra(Validator.SEARCH_FROM_OUTLET))
        assertEquals(listOf("300004", "400003"), AccountManager.getOutletCarouselProducts().map { it.code })

        val products = carousel.findViewById<RecyclerView>(R.id.rvOutletCarouselProducts)
        // Tapping the first product opens its detail with CODE_PRODUCT 300004, the first of those
        // stored codes.
        products.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(DetailsProductActivity::class.java.name, detail?.component?.className)
        assertEquals("300004", detail?.getStringExtra(Validator.CODE_PRODUCT))
    }

    @Test
    fun inactiveOutletBannerShowsTheEmptyState() {
        val banner = FirebaseFirestore.getInstance().collection("offers_outlet").document("outlet")
        // status false marks the outlet banner inactive.
        banner.set(mapOf("name" to "Outlet", "image" to "", "permanent" to true, "status" to false))
        try {
            val activity = open(tab = 0)

            // The empty-state container is shown and the products container is GONE.
            assertTrue(settleUntil { page<OutletFragment>(activity)?.findViewById<View>(R.id.containerNoProducts)?.isShown == true })
            assertEquals(View.GONE, page<OutletFragment>(activity)!!.findViewById<View>(R.id.containerVisibleProducts).visibility)
        } finally {
            // Runs even if an assertion fails, restoring the active document with campaign_name
            // and index.
            banner.set(mapOf("name" to "Outlet", "campaign_name" to "outlet", "image" to "", "index" to 1, "permanent" to true, "status" to true))
        }
    }
}
