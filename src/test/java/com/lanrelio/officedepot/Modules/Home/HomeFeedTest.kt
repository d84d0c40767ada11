package com.lanrelio.officedepot.Modules.Home

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport.settle
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeAdapter
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeBrandsModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeOfferDayProductsModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeViewType
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home feed as onboarding's "continue as guest" opens it: Firestore sections, each loading its data. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeFeedTest {

    @Before
    fun setUp() = HomeTestSupport.freshStart()

    private fun openHomeAsGuest(): HomeActivity {
        val intent = Intent(HomeTestSupport.context, HomeActivity::class.java).putExtra("IS_GUEST", true)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        settle(30)
        return home
    }

    private fun feed(home: HomeActivity): HomeAdapter =
        home.findViewById<RecyclerView>(R.id.rv_home).adapter as HomeAdapter

    @Test
    fun guestHomeShowsTheSectionsInFirestoreOrder() {
        val types = feed(openHomeAsGuest()).items.map { it.type }

        val expectedOrder = listOf(
            HomeViewType.BANNERS, HomeViewType.STORIES, HomeViewType.SHORTCUTS,
            HomeViewType.OFFERS_OF_THE_DAY, HomeViewType.BEST_BRANDS, HomeViewType.POPULAR_CATEGORIES
        )
        val positions = expectedOrder.map { types.indexOf(it) }
        assertTrue("secciones: $types", positions.none { it < 0 })
        assertEquals(positions.sorted(), positions)
        assertEquals(listOf(HomeViewType.NEARBY_STORES, HomeViewType.HELP_SECTION),
            types.filter { it != HomeViewType.ACTIONS }.takeLast(2))
        // Firestore enables the Servicentro actions: one row, however many times the feed is built.
        assertEquals(1, types.count { it == HomeViewType.ACTIONS })
    }

    @Test
    fun offerOfTheDayAndBrandsLoadTheirData() {
        val items = feed(openHomeAsGuest()).items

        val offer = items.filterIsInstance<HomeOfferDayProductsModel>().first()
        assertEquals(listOf("Ofertas del día en papelería"), offer.title)
        assertEquals(setOf("100001", "200001", "500002"), offer.products.map { it.code }.toSet())
        val brands = items.filterIsInstance<HomeBrandsModel>().first()
        assertEquals(listOf("Copamex", "cuaderno"), brands.images.map { it.keyword })
    }
}
