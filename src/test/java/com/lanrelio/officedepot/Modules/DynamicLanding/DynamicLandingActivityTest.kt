/*
 * Robolectric tests of the dynamic landing that openLanding starts with a title extra. The tests
 * read rows of its rvDynamic list by position: 0 is promotions, 1 the product carousel, 3 the
 * flash offers and 4 the bank banner. They check the toolbar title, the FAQs loaded into
 * CMSManager, the redirects to search and to bank promotions, and adding carousel products to the
 * cart. setUp signs in and clears CMSManager.dynamicLandingSections, so each landing loads its
 * sections again. Rows whose content arrives later are waited for with settleUntil before they are
 * read.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.lanrelio.officedepot.Modules.BankingPromotion.Views.BankingPromotionsActivity
import com.lanrelio.officedepot.Modules.DynamicLanding.Views.DynamicLandingActivity
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.row
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.settle
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.settleUntil
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    /** As Redirect.showDynamicLandingActivity opens it, with the title of the home cell. */
    private fun openLanding(): DynamicLandingActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DynamicLandingActivity::class.java)
            .putExtra("title", "El Buen Fin")
        // setup() takes the activity to resumed, and settling lets the sections load before any
        // row is read.
        val activity = Robolectric.buildActivity(DynamicLandingActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    @Test
    fun buildsItsSectionsAndRedirectsAPromotion() {
        val activity = openLanding()
        // The toolbar shows the title extra passed in openLanding.
        assertEquals("El Buen Fin", activity.findViewById<TextView>(R.id.toolbarTitle).text.toString())

        // Active sections only: promotions, product carousel, image carousel, flash offers, bank banner, then the FAQs.
        val sections = activity.findViewById<RecyclerView>(R.id.rvDynamic)
        // Six rows remain because inactive sections are left out. Row 5 is the FAQs, whose two
        // entries are held in CMSManager.faqsList.
        assertEquals(6, sections.adapter!!.itemCount)
        assertEquals(2, CMSManager.faqsList.size)

        val promotions = row(sections, 0).findViewById<RecyclerView>(R.id.rvProductList)
        assertEquals(2, promotions.adapter!!.itemCount)
        // Promotion row 0 opens SearchActivity with its brand term, here "papel".
        row(promotions, 0).findViewById<android.view.View>(R.id.cvMainContent).performClick()
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        assertEquals("papel", search.getStringExtra("searchHomeBrand"))
    }

    @Test
    fun addsACarouselProductToTheCartAndOpensTheBankPromotions() {
        // The cart the home creates on start.
        ShoppingCartManager.creatShoppinCart({ carts -> AccountManager.user.shoppingCart = carts.first() }, {})
        // The landing opens only once the callback has stored a cart in the user.
        settleUntil { AccountManager.user.shoppingCart != null }
        val activity = openLanding()
        val sections = activity.findViewById<RecyclerView>(R.id.rvDynamic)
        // The wait is for the carousel to hold all five products, since they arrive after binding.
        settleUntil { row(sections, 1).findViewById<RecyclerView>(R.id.rvContent).adapter?.itemCount == 5 }
        val carousel = row(sections, 1).findViewById<RecyclerView>(R.id.rvContent)

        // Carousel row 0 is product 100001, which has online stock.
        row(carousel, 0).findViewById<View>(R.id.add_to_cart).performClick()
        // The cart is reloaded after the add; the badge counts the new item.
        settleUntil { AccountManager.user.shoppingCart?.entries?.any { it.product?.code == "100001" } == true }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.car_badge).visibility)
        // The badge shows 1 because the cart was newly created in this test.
        assertEquals("1", activity.findViewById<TextView>(R.id.shopping_cart_items_count).text.toString())

        // No stock online, only in stores: not added from here.
        row(carousel, 4).findViewById<View>(R.id.add_to_cart).performClick()
        // Carousel row 4 has stock only in stores. Its add is refused with error_not_available.
        settleUntil { FavsTestSupport.snackText(activity) == activity.getString(R.string.error_not_available) }

        // Row 4 of the sections is the bank banner, and its image opens BankingPromotionsActivity.
        row(sections, 4).findViewById<View>(R.id.contentImage).performClick()
        assertEquals(BankingPromotionsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The flash-offer section fetches its live offers (the expired one is left out). */
    @Test
    fun flashOffersShowTheirLiveProducts() {
        val sections = openLanding().findViewById<RecyclerView>(R.id.rvDynamic)
        // The wait is until two live offers are bound. The expired seeded offer is not among them.
        settleUntil { row(sections, 3).findViewById<RecyclerView>(R.id.rvContent).adapter?.itemCount == 2 }
        val offers = row(sections, 3).findViewById<RecyclerView>(R.id.rvContent)

        assertEquals("Ofertas relámpago", row(sections, 3).findViewById<TextView>(R.id.labelTitle).text.toString())
        // HomeTestSupport.texts gathers the texts shown in the row, which must include the
        // laptop's name.
        assertTrue(HomeTestSupport.texts(row(offers, 0)).contains("Laptop 15.6 pulgadas 8 GB RAM 256 GB SSD"))
    }
}
