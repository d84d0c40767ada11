/*
 * Robolectric tests of the home feed built from Firestore sections, mostly as a guest and once for
 * the seeded signed-in user. Each test starts from HomeTestSupport.freshStart and opens
 * HomeActivity with 30 settle rounds. It then either reads the HomeAdapter's items for order and
 * data, or scrolls a row into place with HomeTestSupport.row so its holder binds and can be
 * tapped. Tests that rewrite a Firestore document keep its fields first and write them back in
 * finally, so later tests see the seed again. blankRows and shows together check that every bound
 * row displays something.
 */
package com.lanrelio.officedepot.Modules.Home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport.settle
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeAdapter
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeBrandsModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeOfferDayProductsModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeOutletModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomePopularCategoriesModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeViewType
import com.lanrelio.officedepot.Modules.Home.Views.Cells.HomeBaseHolder
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Network.CategoriesManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home feed as onboarding's "continue as guest" opens it: Firestore sections, each loading its data. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeFeedTest : OfficeConstants {

    @Before
    fun setUp() = HomeTestSupport.freshStart()

    private fun openHomeAsGuest(): HomeActivity {
        // The IS_GUEST extra opens the home as the guest path does. The 30 settle rounds let every
        // section's request answer before items are read.
        val intent = Intent(HomeTestSupport.context, HomeActivity::class.java).putExtra("IS_GUEST", true)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        settle(30)
        return home
    }

    /**
     * Reads the adapter live each call, so tests see items replaced after the first read.
     */
    private fun feed(home: HomeActivity): HomeAdapter =
        home.findViewById<RecyclerView>(R.id.rv_home).adapter as HomeAdapter

    /**
     * Scrolls the feed to each row in turn, so its holder binds it as on a device (a holder that
     * throws fails the test), and returns the rows that show nothing: no text, no image, nothing to
     * tap. Left out: the flash-offers row, which the offers tests cover, and the "last seen" cards,
     * hidden from a user who has seen no product yet.
     */
    private fun blankRows(home: HomeActivity): List<HomeViewType> {
        val rv = home.findViewById<RecyclerView>(R.id.rv_home)
        val items = (rv.adapter as HomeAdapter).items
        return items.indices.mapNotNull { i ->
            rv.scrollToPosition(i)
            // One round lets the RecyclerView lay out and bind the holder at position i before it
            // is looked up.
            settle(1)
            // The lookup gives null when the row was not laid out, and the next line counts such a
            // row as blank.
            val row = rv.findViewHolderForAdapterPosition(i)?.itemView
            // takeIf keeps the type only for a blank row, and mapNotNull drops the nulls. The
            // result lists just the rows that show nothing.
            items[i].type.takeIf { row == null || !shows(row) }
        }.filter { it != HomeViewType.FLASH_OFFERS && it != HomeViewType.DYNAMIC_LIST_SESSION }
    }

    /**
     * Recursive check: a view counts only if it is VISIBLE itself, and a group counts when any
     * child counts. For example, a visible layout holding a visible ImageView with a drawable
     * counts. A TextView with only spaces does not, unless it has a click listener.
     */
    private fun shows(view: View): Boolean = view.visibility == View.VISIBLE && (
        (view is TextView && view.text.isNotBlank()) || (view is ImageView && view.drawable != null) ||
            view.hasOnClickListeners() || (view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it)) }))

    @Test
    fun guestHomeShowsTheSectionsInFirestoreOrder() {
        val types = feed(openHomeAsGuest()).items.map { it.type }

        val expectedOrder = listOf(
            HomeViewType.BANNERS, HomeViewType.STORIES, HomeViewType.SHORTCUTS,
            HomeViewType.OFFERS_OF_THE_DAY, HomeViewType.BEST_BRANDS, HomeViewType.POPULAR_CATEGORIES
        )
        // indexOf gives -1 for a missing section. The assertion below reports that and prints the
        // whole type list in its message.
        val positions = expectedOrder.map { types.indexOf(it) }
        assertTrue("secciones: $types", positions.none { it < 0 })
        // Other sections may sit between these. Equality with the sorted copy only requires the
        // six to keep their relative order: [0, 2, 3, 5, 7, 9] passes, [0, 3, 2, ...] fails.
        assertEquals(positions.sorted(), positions)
        // ACTIONS rows are dropped before taking the last two, so nearby stores and help must
        // close the feed whatever the actions row does.
        assertEquals(listOf(HomeViewType.NEARBY_STORES, HomeViewType.HELP_SECTION),
            types.filter { it != HomeViewType.ACTIONS }.takeLast(2))
        // Firestore enables the Servicentro actions: one row, however many times the feed is built.
        assertEquals(1, types.count { it == HomeViewType.ACTIONS })
    }

    @Test
    fun offerOfTheDayAndBrandsLoadTheirData() {
        val items = feed(openHomeAsGuest()).items

        // first() throws if the feed has no offer-of-the-day item, failing the test there.
        val offer = items.filterIsInstance<HomeOfferDayProductsModel>().first()
        assertEquals(listOf("Ofertas del día en papelería"), offer.title)
        // Compared as a set, so the order the products arrive in does not matter.
        assertEquals(setOf("100003", "100005", "200003"), offer.products.map { it.code }.toSet())
        val brands = items.filterIsInstance<HomeBrandsModel>().first()
        assertEquals(listOf("Copamex", "cuaderno"), brands.images.map { it.keyword })
    }

    /** A product of the day with no lower price shows its own price, without a struck price or tag. */
    @Test
    fun anOfferOfTheDayWithoutADiscountShowsItsPrice() {
        val offer = FirebaseFirestore.getInstance().collection("oferta-del-dia").document("oferta-papeleria")
        // Keeps the four fields as they are now; !! fails the test if any is missing. The map is
        // written back in finally.
        val seed = listOf("name", "start_date", "end_date", "products").associateWith { offer.get().result.get(it)!! }
        // Adding the pair replaces the products key, leaving one product, sku 100001, and all
        // other fields unchanged.
        offer.set(seed + ("products" to listOf(mapOf("sku" to "100001"))))
        try {
            val home = openHomeAsGuest()
            val row = HomeTestSupport.row(home, feed(home).items.indexOfFirst { it.type == HomeViewType.OFFERS_OF_THE_DAY })
            val card = row.findViewById<RecyclerView>(R.id.recyclerView_products_offer_day).findViewHolderForAdapterPosition(0)!!.itemView

            assertEquals("$119.00", card.findViewById<TextView>(R.id.item_carousel_amount).text.toString())
            // isShown is false when the view or any ancestor is not visible. Both the struck price
            // and the tag must be hidden.
            assertFalse(card.findViewById<View>(R.id.old_price).isShown || card.findViewById<View>(R.id.discount_tag).isShown)
        } finally {
            // Restores the seed even when an assertion failed.
            offer.set(seed)
        }
    }

    @Test
    fun everyRowOfTheGuestFeedShowsItsContent() {
        val home = openHomeAsGuest()
        // Guards that the guest feed includes the promotions landing, so blankRows checks that row
        // too.
        assertTrue(feed(home).items.any { it.type == HomeViewType.PROMOTIONS_LANDING })
        assertEquals(emptyList<HomeViewType>(), blankRows(home))
    }

    @Test
    fun everyRowOfTheSignedInFeedShowsItsContent() {
        HomeTestSupport.signInSeededUser()
        // As the splash opens it for a signed-in user.
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(HomeTestSupport.context, HomeActivity::class.java)).setup().get()
        settle(30)
        // Guards that the signed-in feed includes the last-purchase row, so blankRows covers it.
        assertTrue(feed(home).items.any { it.type == HomeViewType.LAST_PURCHASE })
        assertEquals(emptyList<HomeViewType>(), blankRows(home))
    }

    /** Each of the six popular categories opens its category, or its search for a search word. */
    @Test
    fun eachPopularCategoryOpensItsTarget() {
        val home = openHomeAsGuest()
        val row = HomeTestSupport.row(home, feed(home).items.indexOfFirst { it.type == HomeViewType.POPULAR_CATEGORIES })

        // For each slot in order: assert it is shown, tap it, and format the started intent as
        // "ClassName extra". The extra is UID_CATEGORY, or SEARCH_FROM_HOME_BRAND when that is
        // absent.
        val opened = listOf(R.id.categoryOne, R.id.categoryTwo, R.id.categoryThree, R.id.categoryFour, R.id.categoryFive, R.id.categorySix).map { id ->
            val slot = row.findViewById<View>(id)
            assertTrue(slot.isShown)
            slot.performClick()
            val next = shadowOf(home).nextStartedActivity
            "${next?.component?.className?.substringAfterLast('.')} ${next?.getStringExtra(UID_CATEGORY) ?: next?.getStringExtra(SEARCH_FROM_HOME_BRAND)}"
        }
        assertEquals(listOf("SubCategoriesActivity 01-0-0-0", "SubCategoriesActivity 04-0-0-0", "SubCategoriesActivity 02-0-0-0",
            "SubCategoriesActivity 03-0-0-0", "SearchActivity mochila", "SubCategoriesActivity 07-0-0-0"), opened)
    }

    /** The row bound again with three categories (a refreshed feed) shows only those three. */
    @Test
    fun popularCategoriesBoundAgainWithFewerShowOnlyThose() {
        val home = openHomeAsGuest()
        val position = feed(home).items.indexOfFirst { it.type == HomeViewType.POPULAR_CATEGORIES }
        val row = HomeTestSupport.row(home, position)
        // The six-category model the feed loaded. Its images and title seed the three-category
        // replacement.
        val six = feed(home).items[position] as HomePopularCategoriesModel
        assertTrue(row.findViewById<View>(R.id.categorySix).isShown)

        // Swaps the adapter's item for a model with the first three images and count "3". No
        // notify call follows, so the next line rebinds the holder by hand.
        feed(home).items[position] = HomePopularCategoriesModel(ArrayList(six.images.take(3)), "3", six.title)
        // Binds the already visible holder again, as a refreshed feed would.
        feed(home).onBindViewHolder(home.findViewById<RecyclerView>(R.id.rv_home).findViewHolderForAdapterPosition(position) as HomeBaseHolder, position)

        // Only the first three slots may still be shown after the rebind.
        assertEquals(listOf(true, true, true, false, false, false),
            listOf(R.id.categoryOne, R.id.categoryTwo, R.id.categoryThree, R.id.categoryFour, R.id.categoryFive, R.id.categorySix)
                .map { row.findViewById<View>(it).isShown })
    }

    /** A popular category that opens a subcategory passes the id of its category to the search. */
    @Test
    fun aPopularSubcategoryOpensTheSearchWithItsCategoryId() {
        val popular = FirebaseFirestore.getInstance().collection("categorias-populares").document("popular-1")
        // The document as the finally block writes it back. The test version overrides
        // redirect_type with 3L and adds the subcategory fields.
        val seed = mapOf("name" to "Papel", "title" to "Papel", "image" to "", "redirect_type" to 2L,
            "search_word" to "papel", "category" to "01-0-0-0", "category_name" to "Papel")
        popular.set(seed + mapOf("redirect_type" to 3L, "subcategory" to "Cuadernos y libretas", "subcategory_name" to "Cuadernos y libretas"))
        try {
            val home = openHomeAsGuest()
            val row = HomeTestSupport.row(home, feed(home).items.indexOfFirst { it.type == HomeViewType.POPULAR_CATEGORIES })
            row.findViewById<View>(R.id.categoryOne).performClick()
            val next = shadowOf(home).nextStartedActivity

            assertEquals(SearchActivity::class.java.name, next?.component?.className)
            // UID_CATEGORY must carry the document's category field, "01-0-0-0", not the
            // subcategory name.
            assertEquals("01-0-0-0", next?.getStringExtra(UID_CATEGORY))
        } finally {
            popular.set(seed)
            // One round lets the restoring write settle before the next test starts.
            settle(1)
        }
    }

    /** A tap on the banking, outlet, back-to-school, landing and secondary-campaign rows opens what each holder opens. */
    @Test
    fun eachPromotionRowOpensItsScreen() {
        val home = openHomeAsGuest()
        val items = feed(home).items
        // Label is "ClassName" followed by the TITLE extra, else the "idCampaign" extra, else
        // nothing. trim() drops the trailing space in that last case, giving for example
        // "BankingPromotionsActivity".
        fun tap(position: Int, id: Int): String {
            HomeTestSupport.row(home, position).findViewById<View>(id).performClick()
            val next = shadowOf(home).nextStartedActivity
            return "${next?.component?.className?.substringAfterLast('.')} ${next?.getStringExtra(TITLE) ?: next?.getStringExtra("idCampaign") ?: ""}".trim()
        }
        // Picks the outlet-model row whose button type matches, since the outlet, back-to-school
        // and landing rows share one item class.
        fun banner(type: Int) = tap(items.indexOfFirst { it is HomeOutletModel && it.button.type == type }, R.id.banner_image)

        val opened = listOf(
            tap(items.indexOfFirst { it.type == HomeViewType.BANKING_PROMOTIONS }, R.id.bankingPromotionSecondaryImage),
            banner(7), banner(12), banner(13),
            // Last: the campaign cell closes the home.
            tap(items.indexOfFirst { it.type == HomeViewType.PROMOTIONS_LANDING_SECONDARY }, R.id.imageLanding))
        assertEquals(listOf("BankingPromotionsActivity", "OffersActivity", "BackToSchoolActivity",
            "DynamicLandingActivity El Buen Fin", "PromotionsActivity oficina-en-casa"), opened)
    }

    /** The home loads the category ribbons; a category opened from the categories tab shows its own. */
    @Test
    fun aCategorySearchShowsTheRibbonTheHomeLoaded() {
        // Emptying the ribbon cache means any ribbon the search shows can only come from what the
        // home load below fetched.
        CategoriesManager.categoriesRibbons.clear()
        // The returned activity is not kept; only the ribbons its load stores matter.
        openHomeAsGuest()
        val intent = Intent(HomeTestSupport.context, SearchActivity::class.java)
            .putExtra(NAME_SUBCATEGORY, "Papel").putExtra(UID_CATEGORY, "01-0-0-0")
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()

        val ribbon = search.findViewById<View>(R.id.cvContentRibbon)
        // settleUntil gives false if the ribbon never becomes visible within the shared wait.
        assertTrue(HomeTestSupport.settleUntil { ribbon.visibility == View.VISIBLE })
        ribbon.performClick()
        // The ribbon's search word is expected to be the category name.
        assertEquals("Papel", shadowOf(search).nextStartedActivity.getStringExtra(SEARCH_FROM_HOME_BRAND))
    }
}
