/*
 * Shows the user's favorite lists and lets them create, rename, share, delete one or delete all of
 * them. Each onResume refetches the lists through ListFavoritesManager.getListFavorites. The
 * result rewrites the cached shoppingList and productsInShoppingList on AccountManager.user, then
 * either rebuilds the adapter or switches to the empty-state container. Creating a list runs a
 * name bottom sheet and then a category selector, and confirming the selector opens the new list's
 * detail screen. That detail screen is started for result, and a RESULT_OK return shows the
 * delete-success snackbar.
 */
package com.lanrelio.officedepot.Modules.Favorites.View

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Helper.ViewsController
import com.lanrelio.officedepot.Modules.Account.Views.BottomSheetSelectCategoriesCenterPreferences
import com.lanrelio.officedepot.Modules.Favorites.Presenter.FavoritesListAdapter
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.Network.Models.ListName
import com.lanrelio.officedepot.Network.Models.RequestWishlistNames
import com.lanrelio.officedepot.Network.Models.ShoppingListDTO
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityFavoritesListBinding

class FavoritesListActivity : BaseActivity() {
    override fun getRootLayout(): View {
        return binding.root
    }

    private lateinit var binding: ActivityFavoritesListBinding
    private lateinit var favoritesListAdapter: FavoritesListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate because getRootLayout reads it. Any call
        // to getRootLayout during super.onCreate would otherwise throw on the uninitialized
        // lateinit.
        binding = ActivityFavoritesListBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // System back goes through backAction, so it sets the same result as btnBack.
        onBackPressedDispatcher.addCallback(this) {
            backAction()
        }
        getExtra()
    }

    override fun onResume() {
        super.onResume()
        // The lists are refetched on every resume, so returning from the detail or cart screen
        // shows fresh data. initListeners also reruns each time, replacing the click listeners and
        // recomputing the cart badge.
        getFavoritesList()
        initListeners()
    }

    // Get the extra of the intent
    private fun getExtra() {
        // The extra defaults to false, so the cloned-list snackbar appears only when the caller
        // explicitly passes true.
        if (intent.getBooleanExtra(IS_CLONED_LIST, false)) {
            val message = getString(R.string.label_favorites_snackbar_cloned_list_successful)
            showSuccessSnackbar(message, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from the detail screen, started with FAVORITE_DELETED_LIST,
        // shows the delete-success message.
        if (requestCode == FAVORITE_DELETED_LIST && resultCode == RESULT_OK) {
            val message = getString(R.string.label_favorites_success_message_delete_one_list)
            showSuccessSnackbar(message, true)
        }
    }

    // Update the item counter of the shopping cart
    private fun updateShoppingCartCount() {
        // A user with a session gets the account cart total, with a null cart counting as 0.
        // Without a session the local count is used instead.
        var quantity = AccountManager.user.shoppingCart?.allTotalItems ?: 0
        if (!AccountManager.haveSession()) {
            quantity = ShoppingCartManager.localSize
        }

        // The badge is only ever made visible here, never hidden. A guest with localSize 3 still
        // gets no badge change, so hiding it relies on initListeners.
        if (AccountManager.haveSession() && quantity > 0) {
            binding.btnShoppingCart.carBadge.visibility = View.VISIBLE
            binding.btnShoppingCart.shoppingCartItemsCount.text = quantity.toString()
        }
    }

    private fun backAction() {
        if (AccountManager.haveSession()) {
            // With a session, this flags views for reload and returns RESULT_OK with an empty
            // Intent. Without a session the activity finishes with no result set, so the caller
            // sees RESULT_CANCELED.
            ViewsController.requireReloadViewSessionLogged = true
            setResult(RESULT_OK, Intent())
        }
        finish()
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener {
            backAction()
        }

        binding.btnAddNewList.setOnClickListener {
            newListBottomSheet()
        }

        binding.containerNoLists.btnCreateNewList.setOnClickListener {
            newListBottomSheet()
        }
        binding.btnDeleteAllLists.setOnClickListener {
            deleteAllLists()
        }
        // The badge hides when the total is exactly 0 or there is no session. With a session and a
        // null shoppingCart, null == 0 is false, so the badge is shown.
        if (AccountManager.user.shoppingCart?.allTotalItems == 0 || !AccountManager.haveSession()) {
            binding.btnShoppingCart.carBadge.visibility = View.GONE
        } else {
            binding.btnShoppingCart.carBadge.visibility = View.VISIBLE
        }
        binding.btnShoppingCart.shoppinCart.setOnClickListener {
            val shoppingCart = Intent(this, ShoppingCartActivity::class.java)
            shoppingCart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(shoppingCart)
        }
    }

    private fun reloadFavoriteList(arrayFavoriteList: ArrayList<ShoppingListDTO>) {
        // The list size is filled into the parenthesis label, so 3 lists fill the placeholder with
        // "3".
        binding.tvListsQuantity.text = String.format(getString(R.string.label_simple_quantity_in_parenthesis), "${arrayFavoriteList.size}")

        if (arrayFavoriteList.size > 0) {
            setEmptyListView(false)
            // A new adapter and layout manager are built on every reload, and all three callbacks
            // are reattached to that adapter.
            favoritesListAdapter = FavoritesListAdapter(arrayFavoriteList, this@FavoritesListActivity)
            binding.rvFavoritesLists.layoutManager = LinearLayoutManager(this@FavoritesListActivity, LinearLayoutManager.VERTICAL, false)
            binding.rvFavoritesLists.adapter = favoritesListAdapter
            favoritesListAdapter.setOnClickOptions { item ->
                showOptions(item)
            }

            // A null name becomes "", which openListDetail ignores.
            favoritesListAdapter.setOnClickDetail { item ->
                openListDetail(item.name ?: "")
            }

            favoritesListAdapter.setOnClickItemDelete { item ->
                deleteListDialogMessage(item.name ?: "")
            }
        } else {
            setEmptyListView(true)
        }
    }

    private fun showOptions(item: ShoppingListDTO) {
        val optionsFavoriteList = OptionsFavoriteListBottomSheet.newInstance(Bundle(), false)
        // Renaming reopens the create sheet in edit mode with the current name, then refetches the
        // lists once it completes.
        optionsFavoriteList.setOnEditNameClick {
            ListFavoritesManager.createWishListBs(this, this.supportFragmentManager, true, item.name ?: "") {
                getFavoritesList()
            }
            optionsFavoriteList.dismiss()
        }
        optionsFavoriteList.setOnShareClick {
            ListFavoritesManager.shareFavoriteList(this, item)
            optionsFavoriteList.dismiss()
        }
        optionsFavoriteList.setOnDeleteListClick {
            // The options sheet is dismissed only from the confirm action, so cancelling the alert
            // leaves it open.
            deleteListDialogMessage(item.name ?: "") {
                optionsFavoriteList.dismiss()
            }
        }
        optionsFavoriteList.show(this@FavoritesListActivity.supportFragmentManager, "OptionsFavoriteListBottomSheet")
    }

    private fun deleteAllLists() {
        showAlertDialog(
            this,
            getString(R.string.label_favorites_alert_delete_all_lists_title),
            getString(R.string.label_favorites_alert_delete_all_lists_message),
            getString(R.string.label_delete_all),
            getString(R.string.cancel),
            { deleteAllFavoriteLists() }
        )
    }

    /**
     * An empty listName rebuilds the overview. A non-empty one opens that list's detail screen
     * instead, which is how a newly created list is shown.
     */
    private fun getFavoritesList(listName: String = "") {
        showLoader()
        ListFavoritesManager.getListFavorites { response, _ ->
            dismissLoader()
            // Both caches are cleared before the response is checked. A failed fetch therefore
            // leaves them empty and shows the empty view.
            AccountManager.user.productsInShoppingList.clear()
            AccountManager.user.shoppingList.clear()
            if (response != null) {
                // A null shoppinglist in the response is stored as an empty list.
                AccountManager.user.shoppingList = response.shoppinglist ?: arrayListOf()
                response.shoppinglist?.let { shoppingList ->
                    for (list in shoppingList) {
                        list.entries?.let { entries ->
                            for (entry in entries) {
                                // Entries without a product code are skipped; continue only moves
                                // to the next entry of the current list.
                                val code = entry.productData?.code?.toString() ?: continue
                                AccountManager.user.productsInShoppingList.add(code)
                            }
                        }
                    }
                }

                if (listName.isEmpty()) {
                    reloadFavoriteList(ListFavoritesManager.getAllFavoriteLists())
                } else {
                    openListDetail(listName)
                }
            } else {
                setEmptyListView(true)
            }
            // The cart count refreshes after every fetch, whether it succeeded or failed.
            updateShoppingCartCount()
        }
    }

    private fun setEmptyListView(isEmpty: Boolean) {
        binding.containerNoLists.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.rvFavoritesLists.visibility = if (isEmpty) View.GONE else View.VISIBLE
        // The count is forced to "0" only when empty. The non-empty count comes from
        // reloadFavoriteList.
        if (isEmpty) binding.tvListsQuantity.text = String.format(getString(R.string.label_simple_quantity_in_parenthesis), "0")
        // Delete-all is disabled and greyed out while there are no lists.
        binding.btnDeleteAllLists.isEnabled = !isEmpty
        if (isEmpty) {
            binding.btnDeleteAllLists.setTextColor(getColor(R.color.light))
        } else {
            binding.btnDeleteAllLists.setTextColor(getColor(R.color.colorPrimary))
        }
    }

    // Bottom Sheets
    private fun newListBottomSheet() {
        ListFavoritesManager.createWishListBs(this, this.supportFragmentManager) { listName ->
            if (!listName.isNullOrEmpty()) {
                showCategoriesSelector(listName)
            }
        }
    }

    private fun showCategoriesSelector(listName: String) {
        val bottomSheetCategories = BottomSheetSelectCategoriesCenterPreferences.newInstance(Bundle(), isFromList = true)
        // The sheet is not cancelable, so it closes only through its select or dismiss actions,
        // and both of them refetch.
        bottomSheetCategories.isCancelable = false
        bottomSheetCategories.onClickSelectBottomSheet {
            // A null selection is stored as an empty list before the refetch opens the new list's
            // detail.
            ListFavoritesManager.selectedCategoriesForList = it ?: ArrayList()
            getFavoritesList(listName)
        }

        bottomSheetCategories.onClickDismissDialog {
            getFavoritesList()
        }

        bottomSheetCategories.show(this@FavoritesListActivity.supportFragmentManager, "BottomSheetSelectCategoriesCenterPreferences")
    }

    private fun openListDetail(listName: String) {
        if (listName.isNotEmpty()) {
            val openDetailList = Intent(this, DetailFavoriteListActivity::class.java)
            openDetailList.putExtra(NAME_FAVORITE_LIST, listName)
            // Results come back to onActivityResult under FAVORITE_DELETED_LIST.
            startActivityForResult(openDetailList, FAVORITE_DELETED_LIST)
        }
    }

    private fun deleteListDialogMessage(name: String, dismissDialogParent: (() -> Unit)? = null) {
        showAlertDialog(
            this,
            getString(R.string.label_favorites_alert_delete_one_list_title),
            getString(R.string.label_favorites_alert_delete_one_list_message),
            getString(R.string.delete_label),
            getString(R.string.cancel),
            {
                deleteListFavoriteFunction(name)
                dismissDialogParent?.invoke()
            }
        )
    }

    private fun deleteListFavoriteFunction(name: String) {
        // On error nothing is shown and the lists are not refetched.
        ListFavoritesManager.deleteListFavorite(name) { _, error ->
            if (error == null) {
                getFavoritesList()
                val message = getString(R.string.label_favorites_success_message_delete_one_list)
                showSuccessSnackbar(message, true)
            }
        }
    }

    private fun deleteAllFavoriteLists() {
        val allLists = RequestWishlistNames()
        allLists.wishlistNames = arrayListOf()
        // The request is built from the cached shoppingList of the last fetch, and only non-empty
        // names are added.
        for (list in AccountManager.user.shoppingList) {
            val listName = ListName()
            listName.name = list.name ?: ""
            if (listName.name.orEmpty().isNotEmpty()) allLists.wishlistNames?.add(listName)
        }
        // wishlistNames was assigned just above, so this branch always runs, even when every name
        // was skipped.
        if (allLists.wishlistNames != null) {
            ListFavoritesManager.deleteAllFavoriteLists(allLists) { _, error ->
                if (error == null) {
                    getFavoritesList()
                    val message = getString(R.string.label_favorites_success_message_delete_all_lists)
                    showSuccessSnackbar(message, true)
                }
            }
        }
    }

}
