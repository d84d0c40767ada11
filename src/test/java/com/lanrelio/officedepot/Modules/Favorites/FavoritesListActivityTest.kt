/*
 * Robolectric tests for the screen listing Ana's favourite lists. The tvListsQuantity counter, in
 * brackets, is the main thing checked. Lists are created through CreateListFavoriteBottomSheet,
 * and a name already in use brings up a dialog. Each row's edit button opens an options sheet for
 * sharing or renaming, and deleting, whether all lists or one row, goes through BaseActivity's
 * confirmation alert. Every test starts from signInAna's reset backend, in which Ana has two
 * lists.
 */
package com.lanrelio.officedepot.Modules.Favorites

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.confirmLatestAlert
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.row
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.settle
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.sheetView
import com.lanrelio.officedepot.Modules.Favorites.View.FavoritesListActivity
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FavoritesListActivityTest {

    /**
     * A fresh sign-in per test, so lists created, renamed or deleted by one test do not leak into
     * another.
     */
    @Before
    fun setUp() = FavsTestSupport.signInAna()

    /** As the menu opens it: Ana's two lists, then a new list through the create sheet. */
    private fun openLists(): FavoritesListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FavoritesListActivity::class.java)
        val activity = Robolectric.buildActivity(FavoritesListActivity::class.java, intent).setup().get()
        // The lists load asynchronously, and settling lets the counter and rows fill in.
        settle()
        return activity
    }

    private fun createList(activity: FavoritesListActivity, name: String) {
        activity.findViewById<View>(R.id.btnAddNewList).performClick()
        // Showing a sheet commits a fragment transaction on the main looper. Without this settle,
        // sheetView would not yet find the fragment.
        settle()
        // The name is set directly on the field's TextView, as typing would leave it.
        sheetView<TextView>(activity, "CreateListFavoriteBottomSheet", R.id.etListName).text = name
        sheetView<View>(activity, "CreateListFavoriteBottomSheet", R.id.btnCreateList).performClick()
        // Lets the create request, and the sheet that follows it, finish.
        settle()
    }

    @Test
    fun showsTheListsAndCreatesOne() {
        val activity = openLists()
        assertEquals("(2)", activity.findViewById<TextView>(R.id.tvListsQuantity).text.toString())

        createList(activity, "Oficina")
        // A new list asks for its categories; closing that sheet reloads the lists.
        sheetView<View>(activity, "BottomSheetSelectCategoriesCenterPreferences", R.id.btnClose).performClick()
        settle()
        // Two seed lists plus the one created gives "(3)", counted only after the categories sheet
        // has been closed.
        assertEquals("(3)", activity.findViewById<TextView>(R.id.tvListsQuantity).text.toString())
    }

    @Test
    fun aNameAlreadyInUseGetsTheAlreadyExistsDialog() {
        val activity = openLists()
        // The name differs from the seed list only in the case of its first letter. The test
        // expects it to count as already in use.
        createList(activity, "útiles escolares")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.label_favorite_list_try_another_name),
            dialog.findViewById<TextView>(R.id.messageDialogTv).text.toString())
        // Nothing was created, so the count stays at "(2)".
        assertEquals("(2)", activity.findViewById<TextView>(R.id.tvListsQuantity).text.toString())
    }

    @Test
    fun renamesSharesAndDeletesLists() {
        val activity = openLists()
        val lists = activity.findViewById<RecyclerView>(R.id.rvFavoritesLists)
        // Row 1 is "Útiles escolares", as the rename step below confirms. Its edit button opens
        // the options sheet.
        row(lists, 1).findViewById<View>(R.id.btnSwipeEdit).performClick()
        settle()

        // Share: the deep link names the owner and the list.
        sheetView<View>(activity, "OptionsFavoriteListBottomSheet", R.id.btnOptionShareList).performClick()
        // Sharing starts a send intent right away, so it is read with no settle.
        val shared = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, shared.action)
        // The shared text holds Ana's email and the list name as they are, with the space and
        // accent left unencoded.
        assertEquals("https://www.shop.example/wishlist/${FavsTestSupport.ANA}/Útiles escolares", shared.getStringExtra(Intent.EXTRA_TEXT))

        // Rename: the sheet starts with the current name.
        row(lists, 1).findViewById<View>(R.id.btnSwipeEdit).performClick()
        settle()
        sheetView<View>(activity, "OptionsFavoriteListBottomSheet", R.id.btnOptionEditName).performClick()
        settle()
        val name = sheetView<TextView>(activity, "CreateListFavoriteBottomSheet", R.id.etListName)
        assertEquals("Útiles escolares", name.text.toString())
        name.text = "Primaria"
        sheetView<View>(activity, "CreateListFavoriteBottomSheet", R.id.btnCreateList).performClick()
        settle()
        // After saving, row 1 shows the new name at the same position.
        assertEquals("Primaria", row(lists, 1).findViewById<TextView>(R.id.tvListName).text.toString())

        // Delete all: only the emptied default list is left, which counts as no lists.
        activity.findViewById<View>(R.id.btnDeleteAllLists).performClick()
        confirmLatestAlert()
        // Emptying every list leaves only the default one, and an empty default list is not
        // counted.
        assertEquals("(0)", activity.findViewById<TextView>(R.id.tvListsQuantity).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.containerNoLists).visibility)
    }

    @Test
    fun deletesOneListFromItsRow() {
        val activity = openLists()
        val lists = activity.findViewById<RecyclerView>(R.id.rvFavoritesLists)
        // Deletes row 1 by its swipe action, and the alert is confirmed to carry it out.
        row(lists, 1).findViewById<View>(R.id.btnSwipeDelete).performClick()
        confirmLatestAlert()
        // Favoritos keeps its product, so it is still listed alone.
        assertEquals("(1)", activity.findViewById<TextView>(R.id.tvListsQuantity).text.toString())
        // The RecyclerView keeps its adapter after the deletion.
        assertNotNull(lists.adapter)
    }
}
