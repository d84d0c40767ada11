/*
 * Tests SubCategoriesActivity opened with the category id and name extras that a categories row
 * passes. Subcategories come from the backend category tree, and tapping a subcategory expands its
 * children in place. Without the extras the screen finishes and starts nothing.
 */
package com.lanrelio.officedepot.Modules.categories

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport.settle
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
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

/** Categories tab row -> SubCategoriesActivity (backend category tree) -> search of a subcategory. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CategoriesTest {

    @Before
    fun setUp() = HomeTestSupport.freshStart()

    private fun openPaperCategory(): SubCategoriesActivity {
        // As CategoriesAdapter's list row builds it from assets/categories.json.
        val intent = Intent(HomeTestSupport.context, SubCategoriesActivity::class.java)
            .putExtra("uIdCategory", "01-0-0-0")
            .putExtra("NameCategory", "Papelería")
        val activity = Robolectric.buildActivity(SubCategoriesActivity::class.java, intent).setup().get()
        settle(4)
        return activity
    }

    @Test
    fun subcategoriesComeFromTheCategoryTree() {
        val activity = openPaperCategory()

        // texts gathers the visible strings under the decor view, so names from the tree can be
        // matched.
        val texts = HomeTestSupport.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Papel para impresión"))
        assertTrue(texts.toString(), texts.contains("Cuadernos y libretas"))
    }

    @Test
    fun subcategoryRowOpensItsChildrenOnTheFirstTap() {
        val rows = openPaperCategory().findViewById<RecyclerView>(R.id.rvSubcategories)
        // The layout binds the row at position 0, so findViewHolderForAdapterPosition doesn't
        // return null.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView

        row.findViewById<View>(R.id.containerSubcategory).performClick()

        // A second measure and layout after the click binds the nested list, so its children can
        // be read after a single tap.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
        val children = HomeTestSupport.texts(row.findViewById(R.id.rvSubSubcategories))
        assertTrue(children.toString(), children.containsAll(listOf("Papel bond", "Papel fotográfico")))
    }

    @Test
    fun missingCategoryCloses() {
        val intent = Intent(HomeTestSupport.context, SubCategoriesActivity::class.java)
        // The intent carries no category extras.
        val activity = Robolectric.buildActivity(SubCategoriesActivity::class.java, intent).setup().get()

        assertTrue(activity.isFinishing)
        // The screen finishes without starting another screen.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
