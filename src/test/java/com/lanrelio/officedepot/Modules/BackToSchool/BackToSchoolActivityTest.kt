/*
 * Robolectric tests of the back-to-school landing. Each test opens BackToSchoolActivity through
 * openLanding and reads or clicks rows of its rvBackToSchool list by position: 1 is create-list, 2
 * the tech filter, 4 the categories and 5 the flash offers. It then checks what is left in
 * CMSManager, ListFavoritesManager or AccountManager, or the next activity started. setUp signs in
 * a user and empties the CMS section and banner lists before each test. The tests that change a
 * Firestore section document write the seeded map back in a finally block, so later tests read the
 * document as seeded.
 */
package com.lanrelio.officedepot.Modules.BackToSchool

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.firebase.firestore.FirebaseFirestore
import com.lanrelio.officedepot.Modules.BackToSchool.Views.BackToSchoolActivity
import com.lanrelio.officedepot.Modules.BackToSchool.Views.BackToSchoolFragment
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.advance
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.row
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.settle
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.sheetView
import com.lanrelio.officedepot.Modules.Favorites.View.DetailFavoriteListActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.Network.CategoriesManager
import com.lanrelio.officedepot.Network.Models.BasicInformationCategoryDTO
import com.lanrelio.officedepot.Common.Items.SimpleProductGridActivity
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.R
import backend.Db
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackToSchoolActivityTest {

    @Before
    fun setUp() {
        // The user is signed in before any screen is built, because the flash-offer test adds
        // favourites and reads AccountManager.user.
        FavsTestSupport.signInAna()
        // Both lists are emptied so that the size read after openLanding counts only what this
        // landing loaded.
        CMSManager.backToSchoolSections.clear()
        CMSManager.imagesShowCase.imagesSchoolBanners.clear()
    }

    /** Opened as the home redirect opens it. */
    private fun openLanding(): Pair<BackToSchoolActivity, BackToSchoolFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), BackToSchoolActivity::class.java)
        // setup() runs the activity through create, start and resume, so the fragment is already
        // attached when it is looked up below.
        val activity = Robolectric.buildActivity(BackToSchoolActivity::class.java, intent).setup().get()
        settle()
        // first() throws if no BackToSchoolFragment was added, so a missing fragment fails the
        // test here rather than at a later null.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<BackToSchoolFragment>().first()
        return activity to fragment
    }

    private fun sections(activity: BackToSchoolActivity) = activity.findViewById<RecyclerView>(R.id.rvBackToSchool)

    @Test
    fun showsItsSectionsAndCreatesASchoolList() {
        val (activity, fragment) = openLanding()
        // show-case, create-list, search-filter, suggested-list, categories, flash-offers, then terms.
        assertEquals(7, sections(activity).adapter!!.itemCount)
        // The expired show-case banner is left out.
        assertEquals(2, CMSManager.imagesShowCase.imagesSchoolBanners.size)

        // Row 1 is the create-list section in the order listed above. Its click opens the
        // create-list sheet in the fragment's child manager.
        row(sections(activity), 1).findViewById<View>(R.id.lnCreateList).performClick()
        settle()
        // The sheet is found by its tag in the fragment's child manager. The name typed here is
        // the one the started activity must receive.
        sheetView<TextView>(fragment.childFragmentManager, "CreateListFavoriteBottomSheet", R.id.etListName).text = "Primaria"
        sheetView<View>(fragment.childFragmentManager, "CreateListFavoriteBottomSheet", R.id.btnCreateList).performClick()
        settle()

        // nextStartedActivity takes the first intent this activity started, which here must be the
        // list detail.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DetailFavoriteListActivity::class.java.name, opened.component!!.className)
        assertEquals("Primaria", opened.getStringExtra("nameFavoriteList"))
        // These are the same three ids, in the same order, that the categories section's seed
        // lists further down.
        assertEquals(listOf("05-0-0-0", "01-0-0-0", "04-0-0-0"), ListFavoritesManager.selectedCategoriesForList.map { it.categoryId })
    }

    /** A section whose order is stored as a fractional number keeps its place. */
    @Test
    fun aSectionWithAFractionalOrderIsShown() {
        val section = FirebaseFirestore.getInstance().collection("back-to-school").document("create-list")
        // This map is the document as the other tests expect it. It is also what finally writes
        // back.
        val seed = mapOf("name" to "Crea tu lista de útiles", "description" to "", "order" to 2, "permanent" to true)
        // Map plus pair replaces the order key, so the section is stored with the Double 2.5 in
        // place of the Int 2.
        section.set(seed + ("order" to 2.5))
        try {
            val (activity, _) = openLanding()
            // Seven rows, with create-list still at index 1, means the fractional order neither
            // dropped the section nor moved it.
            assertEquals(7, sections(activity).adapter!!.itemCount)
            assertTrue(row(sections(activity), 1).findViewById<View>(R.id.lnCreateList).isShown)
        } finally {
            // The seed is restored even when an assertion fails, so later tests open the landing
            // with order 2.
            section.set(seed)
        }
    }

    @Test
    fun aFlashOfferGoesToFavoritosThenToAnotherList() {
        val (activity, fragment) = openLanding()
        // The flash-offers cell fetches its products once it is bound.
        row(sections(activity), 5)
        // Settling after the row is bound lets the bound cell's fetch finish before its grid is
        // read.
        settle()
        val grid = row(sections(activity), 5).findViewById<RecyclerView>(R.id.rvProductList)
        // The flash-offer grid must hold three products. Product 100004 is its row 0, used below.
        assertEquals(3, grid.adapter!!.itemCount)

        // Not yet a favourite: straight into Favoritos.
        row(grid, 0).findViewById<View>(R.id.shapeableImageView_isFavorite).performClick()
        settle()
        assertTrue(ListFavoritesManager.validateListContainsProduct("Favoritos", "100004"))

        // Already a favourite: the list selector opens; picking a list adds it there.
        row(grid, 0).findViewById<View>(R.id.shapeableImageView_isFavorite).performClick()
        settle()
        val lists = sheetView<RecyclerView>(fragment.childFragmentManager, "ShowWishListsBottomSheet", R.id.rvFavoritesList)
        // Row 0 of the selector must be the list "Útiles escolares", as the assertion below
        // checks.
        row(lists, 0).findViewById<View>(R.id.btnAddToList).performClick()
        advance(300)
        assertTrue(ListFavoritesManager.validateListContainsProduct("Útiles escolares", "100004"))
        // Besides the list, the add also records the product code in the user's
        // productsInShoppingList.
        assertTrue(AccountManager.user.productsInShoppingList.contains("100004"))
    }

    @Test
    fun theIdealTechFilterOpensTheMatchingProducts() {
        // The category names the home loads on start; "laptops" is found among them.
        CategoriesManager.categoriesSubCategoriesSubSubCategories.add(BasicInformationCategoryDTO().apply { id = "04-1-0-0"; name = "Laptops" })
        val (activity, _) = openLanding()
        // Row 2 is the search-filter section. Its product-type list, brand list, storage list and
        // search button are all read from this one row.
        val filter = row(sections(activity), 2)
        row(filter.findViewById(R.id.rvTypeOfProduct), 0).performClick()
        settle()
        // Laptop offers the brands of the laptops found.
        val brands = filter.findViewById<RecyclerView>(R.id.rvFirstFilter)
        // Only one brand is offered, because the laptops found all share one brand.
        assertEquals(1, brands.adapter!!.itemCount)
        row(brands, 0).performClick()
        // The search button is enabled once a brand is chosen, and its click starts the grid
        // activity.
        assertTrue(filter.findViewById<View>(R.id.btnSearchFilter).isEnabled)
        filter.findViewById<View>(R.id.btnSearchFilter).performClick()
        settle()

        assertEquals(SimpleProductGridActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The results are left in CMSManager.filterProductsByBackToSchool for the grid activity.
        // Of the seeded laptops only 400001 matches.
        assertEquals(listOf("400001"), CMSManager.filterProductsByBackToSchool!!.map { it.code })
    }

    /** A storage choice narrows the search as the brand does: of two laptops of one brand, only the chosen storage's comes back. */
    @Test
    fun theIdealTechStorageChoiceNarrowsTheProducts() {
        CategoriesManager.categoriesSubCategoriesSubSubCategories.add(BasicInformationCategoryDTO().apply { id = "04-1-0-0"; name = "Laptops" })
        // The store offers a storage facet over two laptops that differ only in their storage.
        synchronized(Db) {
            // A storage facet is added to the store config. The filter then offers a storage list
            // built from the laptops' almacenamiento values.
            Db.config.getAsJsonArray("facets").add(JsonObject().apply { addProperty("code", "almacenamiento"); addProperty("name", "Capacidad de almacenamiento") })
            // getValue throws if 400001 is absent. The product's JsonObject in the map is changed
            // in place.
            val laptop = Db.products.getValue("400001").apply { addProperty("almacenamiento", "256 GB") }
            // deepCopy keeps the new code and storage off the 400001 entry. The two products
            // differ in just those two properties.
            Db.products["400009"] = laptop.deepCopy().apply { addProperty("code", "400009"); addProperty("almacenamiento", "512 GB") }
        }
        val (activity, _) = openLanding()
        val filter = row(sections(activity), 2)
        row(filter.findViewById(R.id.rvTypeOfProduct), 0).performClick()
        settle()
        // Row 0 is the one brand both laptops share, so both remain before storage is chosen.
        row(filter.findViewById(R.id.rvFirstFilter), 0).performClick()
        val storage = filter.findViewById<RecyclerView>(R.id.rvStorage)
        // Two storage values are offered, 256 GB and 512 GB, one from each laptop.
        assertEquals(2, storage.adapter!!.itemCount)
        // Row 1 must be the 512 GB value, since the result below is 400009.
        row(storage, 1).performClick()
        filter.findViewById<View>(R.id.btnSearchFilter).performClick()
        settle()

        // Only the laptop with the chosen storage comes back. Without the storage choice both
        // would match the brand.
        assertEquals(listOf("400009"), CMSManager.filterProductsByBackToSchool!!.map { it.code })
    }

    /** A categories section with fewer images than categories still shows its last categories. */
    @Test
    fun categoriesBeyondTheImageListAreShown() {
        val section = FirebaseFirestore.getInstance().collection("back-to-school").document("categories")
        // The seed has three categories with three image entries, one for each category.
        val seed = mapOf("name" to "Categorías", "description" to "", "order" to 5, "permanent" to true,
            "categories" to arrayListOf("05-0-0-0", "01-0-0-0", "04-0-0-0"), "categories_images" to arrayListOf("", "", ""))
        // With a one-element image list, categories at indexes 1 and 2 have no image entry.
        section.set(seed + ("categories_images" to arrayListOf("")))
        try {
            val (activity, _) = openLanding()
            val categories = row(sections(activity), 4).findViewById<RecyclerView>(R.id.rvCategories)
            // All three categories still get a row. Row 2 lies past the end of the one-element
            // image list.
            assertEquals(3, categories.adapter!!.itemCount)
            assertTrue(row(categories, 2).isShown)
        } finally {
            section.set(seed)
        }
    }

    /** A category row bound again (as scrolling rebinds it) leaves the category tree as the store gave it. */
    @Test
    fun rebindingACategoryRowKeepsItsSubcategories() {
        // The category tree as home loads it on start.
        CategoriesManager.getCategoriesSubCategoriesSubSubCategories { data, _ -> data?.let { CategoriesManager.allCategories = it } }
        // The callback stores the tree in allCategories, and settling lets it run before the tree
        // is read.
        settle()
        // This local function returns the names of the subcategories of 01-0-0-0. first() throws
        // if that id is absent, and !! throws if either list is null.
        fun paper() = CategoriesManager.allCategories.subcategories!!.first { it.id == "01-0-0-0" }.subcategories!!.map { it.name }
        // The names are taken before the landing opens, to compare with those left after the
        // rebind.
        val before = paper()
        val (activity, _) = openLanding()
        val categories = row(sections(activity), 4).findViewById<RecyclerView>(R.id.rvCategories)
        // Reading row 1 binds it first, so notifyItemChanged rebinds a holder that is already on
        // screen.
        row(categories, 1)
        categories.adapter!!.notifyItemChanged(1)
        val grid = row(categories, 1).findViewById<RecyclerView>(R.id.recyclerviewDataResume)

        // Before holds two names, so the grid's three cells are those two subcategories plus the
        // one view-more cell.
        assertEquals(2, before.size)
        assertEquals(before, paper())
        // The grid still ends with its one view-more cell.
        assertEquals(3, grid.adapter!!.itemCount)
    }
}
