/*
 * Robolectric tests for the screen showing one favourite list. The screen is opened by its name in
 * the nameFavoriteList extra, and an exportedUserId extra also marks the list as shared by another
 * user. Each test signs Ana in through FavsTestSupport, which resets the backend and
 * AccountManager.user. Own lists are tested through the options sheet, which switches the screen
 * to selection mode, where rows are toggled and then deleted or added to the cart. Shared lists
 * are tested through buy-now, which ends the activity with a result, and through the copy label.
 */
package com.lanrelio.officedepot.Modules.Favorites

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.confirmLatestAlert
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.row
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.settle
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.settleUntil
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.sheetView
import com.lanrelio.officedepot.Modules.Favorites.View.DetailFavoriteListActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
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

@RunWith(RobolectricTestRunner::class)
class DetailFavoriteListActivityTest {

    /**
     * signInAna restarts and resets the backend, so every test starts from Ana's seed lists.
     */
    @Before
    fun setUp() = FavsTestSupport.signInAna()

    /** With the list name FavoritesListActivity.openListDetail puts. */
    private fun openList(name: String): DetailFavoriteListActivity {
        // "nameFavoriteList" is a literal key that must match the one the activity reads.
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailFavoriteListActivity::class.java)
            .putExtra("nameFavoriteList", name)
        val activity = Robolectric.buildActivity(DetailFavoriteListActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    /**
     * Returns the counter text, written in brackets such as "(3)".
     */
    private fun quantity(activity: DetailFavoriteListActivity) =
        activity.findViewById<TextView>(R.id.tvProductsQuantity).text.toString()

    @Test
    fun selectsAndDeletesProductsOfAList() {
        // A seed list of Ana's that the test expects to hold three products.
        val activity = openList("Útiles escolares")
        assertEquals("Útiles escolares", activity.findViewById<TextView>(R.id.tvTitleListName).text.toString())
        assertEquals("(3)", quantity(activity))

        // More options -> select products; the delete button waits for a selection.
        activity.findViewById<View>(R.id.btnDeleteAllOrAdd).performClick()
        settle()
        // sheetView finds the fragment by its tag and returns a view inside it. It fails with a
        // null error if the sheet has not been added yet, which is why a settle comes before it.
        sheetView<View>(activity, "OptionsFavoriteListBottomSheet", R.id.btnOptionSelectProducts).performClick()
        settle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.containerSelector).visibility)
        // In selection mode, delete stays disabled until at least one row is selected.
        assertFalse(activity.findViewById<View>(R.id.btnDeleteSelectedProducts).isEnabled)

        val products = activity.findViewById<RecyclerView>(R.id.rvFavoriteProducts)
        // row lays the RecyclerView out so that the holder exists. Clicking the first row selects
        // it, which enables delete at once.
        row(products, 0).performClick()
        assertTrue(activity.findViewById<View>(R.id.btnDeleteSelectedProducts).isEnabled)
        activity.findViewById<View>(R.id.btnDeleteSelectedProducts).performClick()
        // Deleting asks for confirmation first. Nothing is removed until the positive button of
        // that alert is pressed.
        confirmLatestAlert()

        // Three products minus the one deleted gives "(2)", and leaving selection mode hides the
        // selector.
        assertEquals("(2)", quantity(activity))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.containerSelector).visibility)
    }

    @Test
    fun addsTheSelectedProductsToTheCart() {
        // The cart the home creates on start, and the postal code header Ana chose.
        ShoppingCartManager.creatShoppinCart({ carts -> AccountManager.user.shoppingCart = carts.first() }, {})
        // Settling lets the create callback store the first cart in AccountManager.user before the
        // list uses it.
        settle()
        // Set directly on the user, as the header would leave it after Ana chose her postal code.
        AccountManager.user.postalCodeHeader = "06000"
        val activity = openList("Útiles escolares")

        activity.findViewById<View>(R.id.btnDeleteAllOrAdd).performClick()
        settle()
        sheetView<View>(activity, "OptionsFavoriteListBottomSheet", R.id.btnOptionSelectProducts).performClick()
        settle()
        // Select all marks every product of the list.
        activity.findViewById<View>(R.id.btnSelectAll).performClick()
        // The rows report their new state as they are bound again.
        row(activity.findViewById(R.id.rvFavoriteProducts), 0)
        // The three selected products are added to the cart, and the settle lets those requests
        // complete.
        activity.findViewById<View>(R.id.btnAddToCartSelectedProducts).performClick()
        settle()

        // The cart created above ends with three items in total, one for each product of the list.
        assertEquals(3, AccountManager.user.shoppingCart?.allTotalItems)
        // The list still holds its three products, so adding them to the cart did not take them
        // out of the list.
        assertEquals(3, ListFavoritesManager.totalProduct.size)
    }

    @Test
    fun aSharedListIsBoughtWholeAndTheScreenReturnsTheAddedFlag() {
        // The same cart and postal code preparation as the test above, done before the screen
        // opens.
        ShoppingCartManager.creatShoppinCart({ carts -> AccountManager.user.shoppingCart = carts.first() }, {})
        settle()
        AccountManager.user.postalCodeHeader = "06000"
        // As SharedFavoriteListActivity's explore button opens it.
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailFavoriteListActivity::class.java)
            .putExtra("exportedUserId", "luis.perez@correo.example")
            .putExtra("nameFavoriteList", "Oficina en casa")
        // Because of exportedUserId, the list is loaded as another user's shared list, and
        // containerBuy is offered instead of Ana's own controls.
        val activity = Robolectric.buildActivity(DetailFavoriteListActivity::class.java, intent).setup().get()
        settle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.containerBuy).visibility)

        activity.findViewById<View>(R.id.btnBuyNow).performClick()
        // The activity finishes only after the whole list has been added, so the test waits for
        // isFinishing instead of settling once.
        settleUntil { activity.isFinishing }
        // Its result tells the opening screen to show the added-to-cart message, through RESULT_OK
        // and the boolean extra.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("favoriteShowMessageAddedToCart", false))
        // Every line of the shared list was added, leaving four entries in the cart.
        assertEquals(4, AccountManager.user.shoppingCart?.entries?.size)
    }

    @Test
    fun anEmptyOrMissingListShowsTheEmptyState() {
        // A name with no matching list shows the empty state and disables the button next to the
        // title.
        val unknown = openList("No existe")
        assertEquals(View.VISIBLE, unknown.findViewById<View>(R.id.containerEmptyList).visibility)
        assertFalse(unknown.findViewById<View>(R.id.btnDeleteAllOrAdd).isEnabled)

        // An empty name is also accepted and counts as zero products.
        val unnamed = openList("")
        assertEquals("(0)", quantity(unnamed))
    }

    @Test
    fun aSharedListWithProductsOffersToCopyIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailFavoriteListActivity::class.java)
            .putExtra("exportedUserId", "luis.perez@correo.example")
            .putExtra("nameFavoriteList", "Oficina en casa")
        val activity = Robolectric.buildActivity(DetailFavoriteListActivity::class.java, intent).setup().get()
        settle()
        // For a shared list with products, the same btnDeleteAllOrAdd view serves as the copy
        // action. Its text becomes the add-shared-list label instead of the delete label.
        assertEquals(activity.getString(R.string.label_favorites_add_shared_list_underlined),
            activity.findViewById<TextView>(R.id.btnDeleteAllOrAdd).text.toString())
    }
}
