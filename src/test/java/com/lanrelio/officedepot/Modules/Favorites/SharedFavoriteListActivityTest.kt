/*
 * Robolectric tests of the screen that previews another user's shared favourite list and copies it
 * into the signed-in user's own lists. Before each test Ana is signed in. openShared then starts
 * the activity with the owner and list-name extras and settles. The tests check the header, the
 * empty view, the clone flow and the redirect to login. The clone flow runs the add button, an
 * alert, the create-list sheet and a check that reads the copy back through ListFavoritesManager.
 */
package com.lanrelio.officedepot.Modules.Favorites

import android.content.Intent
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.lanrelio.officedepot.Models.User
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.confirmLatestAlert
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.settle
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.sheetView
import com.lanrelio.officedepot.Modules.Favorites.View.FavoritesListActivity
import com.lanrelio.officedepot.Modules.Favorites.View.SharedFavoriteListActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.Network.Models.ListFavoriteDetailResponseDTO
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
class SharedFavoriteListActivityTest {

    /**
     * Runs before every test. aGuestIsAskedToSignInFirst later replaces the signed-in user to act
     * as a guest.
     */
    @Before
    fun setUp() = FavsTestSupport.signInAna()

    /** The extras HomeActivity.openSharedListActivity puts from the list's deep link. */
    private fun openShared(owner: String, name: String): SharedFavoriteListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SharedFavoriteListActivity::class.java)
            .putExtra("exportedUserId", owner)
            .putExtra("nameFavoriteList", name)
        // setup() drives the activity through create, start and resume. The settle() that follows
        // lets the list request answer before callers read any views.
        val activity = Robolectric.buildActivity(SharedFavoriteListActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    @Test
    fun previewsAnotherUsersListAndClonesIt() {
        val activity = openShared("luis.perez@correo.example", "Oficina en casa")
        assertEquals("Oficina en casa", activity.findViewById<TextView>(R.id.tvListName).text.toString())
        // The seeded list "Oficina en casa" holds four products, so the quantity label reads "4".
        assertEquals("4", activity.findViewById<TextView>(R.id.tvProductsQuantity).text.toString())

        activity.findViewById<View>(R.id.btnAddToMyLists).performClick()
        // The add button raises an alert first. The create-list sheet is only reached once that
        // alert is confirmed.
        confirmLatestAlert()
        sheetView<TextView>(activity, "CreateListFavoriteBottomSheet", R.id.etListName).text = "Casa"
        sheetView<View>(activity, "CreateListFavoriteBottomSheet", R.id.btnCreateList).performClick()
        // Lets the clone request answer, so the activity has started the next screen and finished
        // itself before the assertions below.
        settle()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(FavoritesListActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra("isClonedList", false))
        assertTrue(activity.isFinishing)
        var clone: ListFavoriteDetailResponseDTO? = null
        // Reads the copy back under its new name "Casa". The callback fills clone and the settle()
        // after it lets that callback run. The expected codes are compared in order, so entries
        // must be copied in the shared list's order.
        ListFavoritesManager.getDetailListFavorite("Casa") { detail, _ -> clone = detail }
        settle()
        assertEquals(listOf("600001", "600002", "400002", "400003"), clone!!.entries.map { it.productData?.code })
    }

    @Test
    fun anEmptyOrUnknownListShowsTheEmptyView() {
        // Both a list with no products and a name that does not exist must end with
        // containerListEmpty visible.
        val empty = openShared("luis.perez@correo.example", "Vacía")
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.containerListEmpty).visibility)
        val unknown = openShared("luis.perez@correo.example", "No existe")
        assertEquals(View.VISIBLE, unknown.findViewById<View>(R.id.containerListEmpty).visibility)
    }

    @Test
    fun aGuestIsAskedToSignInFirst() {
        // A fresh User replaces the signed-in one, so the screen sees no session. It must then
        // start LoginActivity instead of showing the list.
        AccountManager.user = User()
        val activity = openShared("luis.perez@correo.example", "Oficina en casa")
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
