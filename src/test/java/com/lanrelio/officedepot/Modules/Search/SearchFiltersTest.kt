/*
 * Runs a "papel" search and then narrows or reorders its results through the filter-by and sort
 * sheets, reading product codes from the SearchAdapter behind the grid. searchPapel waits until
 * 100001 is listed, so each test starts from the full result set. pick selects one named row in
 * the open filter list and saves it. The sort sheet holds both the ordering buttons and the price
 * fields, and the last test checks that typed bounds keep the range slider's values inside its
 * limits.
 */
package com.lanrelio.officedepot.Modules.Search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.RangeSlider
import com.lanrelio.officedepot.Modules.Product.ProductTestSupport.settleUntil
import com.lanrelio.officedepot.Modules.Search.Presenter.SearchAdapter
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Filters of a search (brand, discount) and its price range, as the result sheets set them. */
@RunWith(RobolectricTestRunner::class)
class SearchFiltersTest {

    private fun searchPapel(): SearchActivity {
        val activity = Robolectric.buildActivity(SearchActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)).setup().get()
        val field = activity.findViewById<EditText>(R.id.etSearch)
        field.setText("papel")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settleUntil { codes(activity).contains("100001") }
        return activity
    }

    /**
     * Reads codes from the adapter's products list rather than row views, so no layout is needed;
     * a missing or differently typed adapter gives an empty list.
     */
    private fun codes(activity: SearchActivity) =
        (activity.findViewById<RecyclerView>(R.id.rvGridProducts).adapter as? SearchAdapter)?.products?.map { it.code } ?: emptyList()

    /** Taps the row named [name] in the open filter-by sheet. */
    private fun pick(name: String) {
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvFilters)
        // Lays the filter list out so its rows are created, then matches the row by its shown
        // name; first throws if no row has that name.
        rows.measure(1080, 4000); rows.layout(0, 0, 1080, 4000)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { row ->
            row.findViewById<TextView>(R.id.tvFilterName)?.text?.toString() == name
        }.findViewById<View>(R.id.btnFilter).performClick()
        // btnSaveSelection is looked up on the latest dialog, the list sheet opened by the
        // caller's tap, while the caller keeps its own reference to the filter-by dialog for the
        // next steps.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSaveSelection).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun brandAndDiscountFiltersNarrowTheResults() {
        val activity = searchPapel()
        assertTrue(codes(activity).size > 1)

        activity.findViewById<View>(R.id.btnFilterBy).performClick()
        val filters = ShadowDialog.getLatestDialog()
        filters.findViewById<View>(R.id.btnBrands).performClick()
        pick("Kodak")
        filters.findViewById<View>(R.id.btnDiscounts).performClick()
        pick("10%")
        assertEquals("Kodak", filters.findViewById<TextView>(R.id.tvSelectedBrands).text.toString())
        filters.findViewById<View>(R.id.btnApplyFilters).performClick()
        // Brand Kodak together with the 10% discount leaves only 100003 in this data.
        settleUntil { codes(activity) == listOf("100003") }

        assertEquals(listOf("100003"), codes(activity))
    }

    @Test
    fun sortingByPriceReordersTheResults() {
        val activity = searchPapel()

        activity.findViewById<View>(R.id.btnSortBy).performClick()
        val sorts = ShadowDialog.getLatestDialog()
        sorts.findViewById<View>(R.id.btnSortByPriceLargestToSmallest).performClick()
        sorts.findViewById<View>(R.id.btnApplySort).performClick()
        // The dearest result, 100005, comes first once the new order arrives; the full expected
        // order is then checked.
        settleUntil { codes(activity).firstOrNull() == "100005" }

        assertEquals(listOf("100005", "100003", "100002", "100001", "100004"), codes(activity))
    }

    /** The sort sheet's price fields take cents as typed: "13000" is $130.00. */
    @Test
    fun aMinimumPriceLeavesOutTheCheaperProducts() {
        val activity = searchPapel()

        activity.findViewById<View>(R.id.btnSortBy).performClick()
        val sorts = ShadowDialog.getLatestDialog()
        sorts.findViewById<EditText>(R.id.etPriceMin).setText("13000")
        sorts.findViewById<View>(R.id.btnApplySort).performClick()
        // The wait ends once 100001 drops out; the non-empty check keeps a filter that removed
        // every product from passing.
        settleUntil { !codes(activity).contains("100001") }

        assertTrue(codes(activity).isNotEmpty())
        assertTrue(codes(activity).toString(), !codes(activity).contains("100001"))
    }

    /** A maximum typed above the dearest price, then a minimum, leaves the slider within its bounds. */
    @Test
    fun aMaximumAboveTheDearestPriceKeepsTheSliderInItsBounds() {
        val activity = searchPapel()

        activity.findViewById<View>(R.id.btnSortBy).performClick()
        val sorts = ShadowDialog.getLatestDialog()
        // The maximum is typed first, so the minimum is set while the maximum already lies above
        // the slider's top; the assertion message prints the values if any falls outside
        // valueFrom..valueTo.
        sorts.findViewById<EditText>(R.id.etPriceMax).setText("99999900")
        sorts.findViewById<EditText>(R.id.etPriceMin).setText("13000")
        val slider = sorts.findViewById<RangeSlider>(R.id.rangeSliderPrice)

        assertTrue(slider.values.toString(), slider.values.all { it in slider.valueFrom..slider.valueTo })
    }
}
