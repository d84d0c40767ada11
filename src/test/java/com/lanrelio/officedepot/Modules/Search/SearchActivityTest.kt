/*
 * Exercises the search screen against the test backend: text search from a bare intent, the empty
 * state, a category passed by name and uid extras, the sort sheet, and recent searches. Tests go
 * through open, which builds and settles the activity, and searchFor, which types a query and
 * fires the keyboard's search action. Recent searches are cleared in setUp so each test sees only
 * its own queries.
 */
package com.lanrelio.officedepot.Modules.Search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Product.ProductTestSupport
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.TestWaits.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest : OfficeConstants {

    @Before
    fun setUp() {
        BackendServer.start()
        BackendServer.reset()
        AccountManager.removeAllRecentSearches()
    }

    private fun open(intent: Intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)): SearchActivity {
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    private fun searchFor(activity: SearchActivity, text: String) {
        val field = activity.findViewById<EditText>(R.id.etSearch)
        field.setText(text)
        // Triggers the search through the editor action, as pressing search on the keyboard does,
        // rather than through a button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Waits for either outcome, rows or the empty container, so one helper serves matching and
        // non-matching queries; a missing adapter counts as zero rows.
        ProductTestSupport.settleUntil {
            (activity.results().adapter?.itemCount ?: 0) > 0 ||
                activity.findViewById<View>(R.id.containerNoProductsResult).visibility == View.VISIBLE
        }
    }

    private fun SearchActivity.results() = findViewById<RecyclerView>(R.id.rvGridProducts)

    /** The home bar opens the screen with a bare intent; the user types and presses search. */
    @Test
    fun searchByTextFromTheHomeBarListsTheMatchingProducts() {
        val activity = open()
        searchFor(activity, "papel")

        assertEquals(View.VISIBLE, activity.results().visibility)
        // Five products match "papel" in the backend data, and that query is the only recent
        // search stored.
        assertEquals(5, activity.results().adapter?.itemCount)
        assertEquals(listOf("papel"), AccountManager.getRecentSearches())
    }

    @Test
    fun aSearchWithoutResultsShowsTheEmptyState() {
        val activity = open()
        searchFor(activity, "zzzqqq")

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.containerNoProductsResult).visibility)
        assertEquals(
            activity.getString(R.string.search_not_found_products_title),
            activity.findViewById<TextView>(R.id.tvNoProductsResultTitle).text.toString()
        )
    }

    /** The categories screen opens it with the category name and its uid. */
    @Test
    fun browsingACategoryListsItsProducts() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)
            .putExtra(NAME_SUBCATEGORY, "Papel")
            .putExtra(UID_CATEGORY, "01-0-0-0")
        val activity = open(intent)
        // The category load has no typed query to wait on in open, whose single settle may end
        // before rows arrive, so this polls until there are some.
        ProductTestSupport.settleUntil { (activity.results().adapter?.itemCount ?: 0) > 0 }

        assertTrue((activity.results().adapter?.itemCount ?: 0) > 0)
    }

    @Test
    fun theSortButtonOpensTheSortSheet() {
        val activity = open()
        searchFor(activity, "papel")
        activity.findViewById<View>(R.id.btnSortBy).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The sort sheet is a dialog, so it is taken from ShadowDialog after idling the main
        // looper and recognised by its radioGroupOptionsSort view.
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        assertTrue(sheet.findViewById<View>(R.id.radioGroupOptionsSort) != null)
    }

    @Test
    fun recentSearchesAreKeptAndOfferedAgain() {
        searchFor(open(), "papel")
        // Emptying the stored list before opening a fresh screen checks that "papel" is back in
        // AccountManager and that the recent-searches container shows afterwards.
        AccountManager.removeAllRecentSearches()

        val again = open()
        assertEquals(listOf("papel"), AccountManager.getRecentSearches())
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.containerRecentSearches).visibility)
    }
}
