/*
 * Robolectric test of the favourite heart on the product detail screen, driven through three taps
 * on product 100004. The first tap puts the product straight into Favoritos. The second opens
 * ShowWishListsBottomSheet, where a new list "Regalos" is created with the product. The third
 * removes it from Regalos through that list's row. Answers arrive asynchronously, so each step
 * waits with settleUntil on ListFavoritesManager's state or on the sheet's view rather than a
 * fixed number of rounds. setUp signs Ana in and waits until a shopping cart is stored on her
 * user.
 */
package com.lanrelio.officedepot.Modules.Favorites

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.row
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.settleUntil
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.sheetView
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.snackText
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The heart of the product detail: Favoritos first, then the list selector (new list, or out of a list). */
@RunWith(RobolectricTestRunner::class)
class ShowWishListsBottomSheetTest {

    /**
     * The test class does not implement OfficeConstants. This anonymous instance gives it access
     * to keys such as CODE_PRODUCT.
     */
    private val constants = object : OfficeConstants {}

    @Before
    fun setUp() {
        FavsTestSupport.signInAna()
        // The success callback keeps the first cart returned and the error callback does nothing.
        // The settleUntil below blocks until the cart has been stored.
        ShoppingCartManager.creatShoppinCart({ carts -> AccountManager.user.shoppingCart = carts.first() }, {})
        settleUntil { AccountManager.user.shoppingCart != null }
    }

    private fun lists(activity: DetailsProductActivity): RecyclerView {
        // findFragmentByTag gives null, or a fragment with no view, until the sheet has been
        // committed and created. Waiting for the view makes the later sheetView lookups find the
        // list.
        settleUntil { activity.supportFragmentManager.findFragmentByTag("ShowWishListsBottomSheet")?.view != null }
        return sheetView(activity, "ShowWishListsBottomSheet", R.id.rvFavoritesList)
    }

    @Test
    fun anotherTapOffersTheListsToCreateOneOrTakeTheProductOut() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsProductActivity::class.java)
            .putExtra(constants.CODE_PRODUCT, "100004")
        val activity = Robolectric.buildActivity(DetailsProductActivity::class.java, intent).setup().get()
        // The SKU label shows the requested code only once the product has loaded. Tapping the
        // heart earlier would act on an empty page.
        settleUntil { activity.findViewById<TextView>(R.id.sku_product).text.toString() == "100004" }
        val heart = activity.binding.shapeableImageViewIsFavorite

        // Not a favourite yet: straight into Favoritos.
        heart.performClick()
        settleUntil { ListFavoritesManager.validateListContainsProduct("Favoritos", "100004") }

        // Already a favourite: the selector opens; a new list gets the product.
        heart.performClick()
        // Called only to wait for the selector sheet. The returned list is not needed at this
        // step.
        lists(activity)
        sheetView<View>(activity, "ShowWishListsBottomSheet", R.id.btnCreateNewList).performClick()
        settleUntil { activity.supportFragmentManager.findFragmentByTag("CreateListFavoriteBottomSheet")?.view != null }
        sheetView<TextView>(activity, "CreateListFavoriteBottomSheet", R.id.etListName).text = "Regalos"
        sheetView<View>(activity, "CreateListFavoriteBottomSheet", R.id.btnCreateList).performClick()
        settleUntil { ListFavoritesManager.validateListContainsProduct("Regalos", "100004") }

        // Picking a list that holds the product takes it out of that list only.
        heart.performClick()
        val rv = lists(activity)
        // The index in the manager's lists is used as the adapter position. This works only while
        // the sheet shows the lists in that same order.
        val regalos = ListFavoritesManager.getUserFavoriteProductsLists().indexOfFirst { it.name == "Regalos" }
        row(rv, regalos).findViewById<View>(R.id.btnAddToList).performClick()
        // The expected snackbar text is the resource string formatted with the list name, for
        // example with "Regalos" in its placeholder.
        val removed = activity.getString(R.string.label_favorites_product_deleted).format("Regalos")
        settleUntil { snackText(activity) == removed }
        // Only Regalos loses the product. "Útiles escolares" never held it, and Favoritos must
        // still hold it.
        assertFalse(ListFavoritesManager.validateListContainsProduct("Regalos", "100004"))
        assertFalse(ListFavoritesManager.validateListContainsProduct("Útiles escolares", "100004"))
        assertEquals(true, ListFavoritesManager.validateListContainsProduct("Favoritos", "100004"))
    }
}
