/*
 * Keeps the user's wish lists cached in AccountManager.user and runs every request and screen
 * action that changes them. UI helpers open bottom sheets or snackbars, then chain private request
 * methods; each request is enqueued asynchronously and answers through a callback class as a
 * (value, ErrorDTO?) pair. Most changes end in refreshWishLists, which clears and rebuilds
 * shoppingList and productsInShoppingList from the server before the follow-up lambda runs, so
 * isFavorite and validateListContainsProduct read up-to-date data. Every request sends the session
 * token and email from AccountManager, falling back to EMPTY when either is missing.
 */
package com.lanrelio.officedepot.Network

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.emarsys.core.provider.activity.fragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.CustomView.CustomSnackBarActionView
import com.lanrelio.officedepot.Common.Extension.shareDeepLink
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatWithMXN
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Common.Helper.ViewsController
import com.lanrelio.officedepot.Modules.Favorites.View.CreateWishListBottomSheet
import com.lanrelio.officedepot.Modules.Favorites.View.DetailFavoriteListActivity
import com.lanrelio.officedepot.Modules.Favorites.View.FavoritesListActivity
import com.lanrelio.officedepot.Modules.Favorites.View.ShowWishListsBottomSheet
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.Models.EntriesFavoriteListDTO
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.InterestDTO
import com.lanrelio.officedepot.Network.Models.ListFavoriteDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.ListFavoritesResponseDTO
import com.lanrelio.officedepot.Network.Models.ProductCode
import com.lanrelio.officedepot.Network.Models.RequestProductsCode
import com.lanrelio.officedepot.Network.Models.RequestWishlistNames
import com.lanrelio.officedepot.Network.Models.ShoppingListDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.BottomAddToCartFavoritesBinding

object ListFavoritesManager: RequestManager() {

    /**
     * Backing list for selectedCategoriesForList. The getter and setter hand over the same
     * instance with no copying, so changes made through either are shared.
     */
    private var selectedCategories = arrayListOf<InterestDTO>()
    var selectedCategoriesForList: ArrayList<InterestDTO>
        get() = selectedCategories
        set(value) {
            selectedCategories = value
        }

    /**
     * Read only by showAddedToCartBottomSheet, where its size becomes the product count shown.
     */
    var totalProduct = arrayListOf<EntriesFavoriteListDTO>()

    /**
     * Compared with a list's code in getUserFavoriteProductsLists, but with the list name in the
     * snackbar helpers.
     */
    const val DEFAULT_FAVORITE_LIST_NAME = "Favoritos"
    /**
     * Tags under which the two bottom sheets are added to the FragmentManager.
     */
    private const val BS_TAG_CREATE_WISH_LIST = "CreateListFavoriteBottomSheet"
    private const val BS_TAG_SHOW_WISH_LIST = "ShowWishListsBottomSheet"

    /**
     * Returns empty when there are no lists, or when there is exactly one list whose entries list
     * is empty. A single list with null entries falls through, because null == 0 is false. The
     * last branch returns the cached list instance itself, not a copy.
     */
    fun getAllFavoriteLists(): ArrayList<ShoppingListDTO> {
        return if (AccountManager.user.shoppingList.isEmpty()) {
            arrayListOf()
        } else if (
            AccountManager.user.shoppingList.size == 1 &&
            AccountManager.user.shoppingList.firstOrNull()?.entries?.size == 0
        ) {
            arrayListOf<ShoppingListDTO>()
        } else {
            AccountManager.user.shoppingList
        }
    }

    /**
     * Drops the list whose code equals the default name and wraps the result in a new ArrayList,
     * so callers can change it without touching the cache.
     */
    fun getUserFavoriteProductsLists(): ArrayList<ShoppingListDTO> = ArrayList(AccountManager.user.shoppingList.filter { it.code != DEFAULT_FAVORITE_LIST_NAME })

    /**
     * Finds the first cached list with this name and reports whether any of its entries has this
     * product code. Example: list "Oficina" with entry codes ["A1", "B2"] and productCode "B2"
     * gives true. An empty code, an unknown list, or null or empty entries give false.
     */
    fun validateListContainsProduct(wishListName: String, productCode: String): Boolean {
        if (productCode.isEmpty()) {
            return false
        }

        val list = AccountManager.user.shoppingList
                .firstOrNull { it.name == wishListName }

        if (list == null) {
            return false
        } else {
            val productsInList = list.entries
            if (productsInList != null) {
                if (productsInList.isEmpty()) {
                    return false
                } else {
                    productsInList.forEach {
                        // Entries without product data become "", which never matches because
                        // empty codes are rejected.
                        val productCodeInList = it.productData?.code ?: ""
                        if (productCodeInList.isNotEmpty() && productCodeInList == productCode) {
                            return true
                        }
                    }
                }
            }
        }

        return false
    }

    /**
     * Reads the flat code cache that refreshWishLists rebuilds, so the answer reflects the last
     * refresh plus any codes added by addProductToWishList.
     */
    fun isFavorite(code: String): Boolean {
        return if (code.isEmpty()) {
            false
        } else {
            AccountManager.user.productsInShoppingList.contains(code)
        }
    }

    /**
     * Shows the list picker for one product. Choosing "create" opens the create sheet and adds the
     * product to the new list. Choosing an existing list toggles the product: it is removed if
     * already there and added otherwise.
     */
    fun showWishListsBs(mContext: Activity, fragmentManager: FragmentManager, productId: String, imageURL: String) {

        val showWishListsBottomSheet = ShowWishListsBottomSheet.newInstance(Bundle(), productId, imageURL)

        showWishListsBottomSheet.setOnClickedCreateList {
                showWishListsBottomSheet.dismiss()

                // A null name means creation failed, so nothing is added.
                createWishListBs(mContext, fragmentManager, onCreateWishList = { createdWishListName ->
                    createdWishListName?.let {
                        addProductToWishList(mContext, createdWishListName, productId)
                    }
                })
        }
        showWishListsBottomSheet.setOnClickedSelectedList { wishListName ->
            if (validateListContainsProduct(wishListName.orEmpty(), productId)) {
                deleteProductOfListFavorite(wishListName.orEmpty(), productId) { success, _ ->
                    success?.let {
                        // The refresh must finish before isFavorite is read, or the favorite
                        // status would still show the removed product. The sheet stays open when
                        // the delete gets no response.
                        refreshWishLists(mContext) {
                            ViewsController.onChangeStatusFavorite?.invoke(isFavorite(productId))
                            (mContext as? BaseActivity)?.showSuccessSnackbar(
                                String.format(mContext.getString(R.string.label_favorites_product_deleted), wishListName), true)
                            showWishListsBottomSheet.dismiss()
                        }
                    }
                }
            } else {
                // This path dismisses at once without waiting for the request;
                // addProductToWishList reports errors itself.
                addProductToWishList(mContext, wishListName.orEmpty(), productId)
                showWishListsBottomSheet.dismiss()
            }
        }
        showWishListsBottomSheet.show(fragmentManager, BS_TAG_SHOW_WISH_LIST)
    }

    /**
     * With isEdit the sheet renames prevListName; otherwise it creates a list. On success
     * onCreateWishList receives the name the server returns.
     */
    fun createWishListBs(mContext: Activity,
                         fragmentManager: FragmentManager,
                         isEdit: Boolean = false,
                         prevListName: String = "",
                         onCreateWishList: ((String?) -> Unit)? = null) {

        val createWishListBottomSheet = CreateWishListBottomSheet.newInstance(Bundle(), isEdit, prevListName)
        createWishListBottomSheet.onClickContinueBottomSheet { newListName ->

            if (isEdit) {
                // When the rename returns no list, nothing is shown and onCreateWishList is not
                // called.
                modifyListFavorite(newListName, prevListName) { listFavoriteDTO, _ ->
                    listFavoriteDTO?: return@modifyListFavorite
                    (mContext as? BaseActivity)?.showSuccessSnackbar(mContext.getString(R.string.label_favorites_edit_list_name_success), true)
                    onCreateWishList?.invoke(listFavoriteDTO.name)
                }
            } else {
                // Any failure, network errors included, is shown as the "list already exists"
                // dialog.
                createListFavorite(newListName) { createdListFavoriteDTO, _ ->
                    if (createdListFavoriteDTO != null) {
                        onCreateWishList?.invoke(createdListFavoriteDTO.name)
                    } else {
                        (mContext as? BaseActivity)?.showDialogListAlreadyExists(mContext)
                    }
                }
            }
        }
        createWishListBottomSheet.show(fragmentManager, BS_TAG_CREATE_WISH_LIST)
    }

    /**
     * Same steps as createWishListBs: a rename when isEdit is true, otherwise a create, with the
     * same success and failure handling.
     */
    fun createWishListBsFromBackToSchool(mContext: Activity,
                         fragmentManager: FragmentManager,
                         isEdit: Boolean = false,
                         prevListName: String = "",
                         onCreateWishList: ((String?) -> Unit)? = null) {

        val createWishListBottomSheet = CreateWishListBottomSheet.newInstance(Bundle(), isEdit, prevListName)
        createWishListBottomSheet.onClickContinueBottomSheet { newListName ->

            if (isEdit) {
                modifyListFavorite(newListName, prevListName) { listFavoriteDTO, _ ->
                    listFavoriteDTO?: return@modifyListFavorite
                    (mContext as? BaseActivity)?.showSuccessSnackbar(mContext.getString(R.string.label_favorites_edit_list_name_success), true)
                    onCreateWishList?.invoke(listFavoriteDTO.name)
                }
            } else {
                createListFavorite(newListName) { createdListFavoriteDTO, _ ->
                    if (createdListFavoriteDTO != null) {
                        onCreateWishList?.invoke(createdListFavoriteDTO.name)
                    } else {
                        (mContext as? BaseActivity)?.showDialogListAlreadyExists(mContext)
                    }
                }
            }
        }
        createWishListBottomSheet.show(fragmentManager, BS_TAG_CREATE_WISH_LIST)
    }


    /**
     * Adds one product to the named list. On success it shows the snackbar (unless
     * showSnackMessage is false), caches the code, and refreshes the lists. onAddSuccessful and
     * the favorite-status listener run only after that refresh. productImage is only used by the
     * snackbar action.
     */
    fun addProductToWishList(mContext: Activity, nameList: String,
                             productCode: String, productImage: String = "",
                             onAddSuccessful: (() -> Unit)? = null,
                             showSnackMessage: Boolean = true) {

        addProductToListFavorite(nameList, productCode) { _, errorDTO ->
            if (errorDTO == null) {
                if (showSnackMessage) {
                    showMessageProductAddedWishList(mContext, nameList, productCode, productImage)
                }

                // Marks the product as favorite at once. refreshWishLists clears and rebuilds this
                // cache only when its fetch returns data, so this code stays if the refresh fails.
                AccountManager.user.productsInShoppingList.add(productCode)
                refreshWishLists(mContext) {
                    onAddSuccessful?.invoke()
                    ViewsController.onChangeStatusFavorite?.invoke(true)
                }
            } else {
                (mContext as? BaseActivity)?.showMessageError("Algo salió mal.", 64)
            }
        }
    }

    /**
     * Does nothing unless mContext is a BaseActivity. For the default list, the action reopens the
     * list picker so the product can go to another list. For any other list it opens that list's
     * detail screen.
     */
    private fun showMessageProductAddedWishList(mContext: Activity, wishListName: String, productId: String, imageURL: String) {
        val safeActivity = mContext as? BaseActivity
        if (safeActivity != null) {
            val snackbar = CustomSnackBarActionView.make(
                    safeActivity.findViewById(android.R.id.content),
                    String.format(safeActivity.getString(R.string.message_snack_product_add_to_wish_list), wishListName),
                    Snackbar.LENGTH_LONG,
                    true
            ).run {
                val actionOpenList = {
                    if (wishListName == DEFAULT_FAVORITE_LIST_NAME) {
                        snackActionOpenBsSelector(mContext, productId, imageURL)
                    } else {
                        snackActionOpenListDetail(mContext, wishListName)
                    }
                }
                // The same action is wired to the button, the card and the text, so a tap anywhere
                // on the snackbar does the same thing.
                setAction(safeActivity.getString(if (wishListName == DEFAULT_FAVORITE_LIST_NAME) R.string.label_select_other_favorite_list else R.string.label_see)) {
                    actionOpenList.invoke()
                }
                    .setCardAction {
                        actionOpenList.invoke()
                    }.setTextAction {
                        actionOpenList.invoke()
                    }
            }

            snackbar.show()
        }
    }

    /**
     * Does nothing for a null activity. An empty storeName gives the generic added-to-cart text;
     * otherwise the pickup text is formatted with the store name. Every action opens the cart
     * screen.
     */
    fun showMessageProductAddedToCart(safeActivity: Activity?, storeName: String = "") {

        if (safeActivity != null) {
            val goToCart = {
                val intent = Intent(safeActivity, ShoppingCartActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                safeActivity.startActivity(intent)
            }

            CustomSnackBarActionView.make(
                safeActivity.findViewById(android.R.id.content),
                if (storeName.isEmpty()) safeActivity.getString(R.string.label_favorites_add_products_to_cart)
                else String.format(safeActivity.getString(R.string.shoppingcart_add_success_in_pickup), storeName),
                Snackbar.LENGTH_LONG,
                true
            ).setAction(safeActivity.getString(R.string.label_see)) {
                goToCart.invoke()
            }.setCardAction {
                goToCart.invoke()
            }.setTextAction {
                goToCart.invoke()
            }.show()
        }
    }

    /**
     * Skips finishing or destroyed activities, since a dialog shown on them cannot attach to a
     * window. The total falls back to 0.0 when the cart or its price is missing. The count comes
     * from totalProduct, not from the cart.
     */
    fun showAddedToCartBottomSheet(safeActivity: Activity?) {
        safeActivity?.let {
            if (!it.isFinishing && !it.isDestroyed) {
                val dialog = BottomSheetDialog(it)
                val binding = BottomAddToCartFavoritesBinding.inflate(it.layoutInflater)
                dialog.setContentView(binding.root)
                val total = AccountManager.user.shoppingCart?.totalPrice?.value ?: 0.0

                binding.txtCountProducts.text = totalProduct.size.toString()
                binding.lbTotal.text = String.format(it.getString(R.string.total_amount), total.twoDecimalsFormatWithMXN())
                binding.txtPostalCode.text = String.format(
                    it.getString(R.string.label_bottom_cp_label),
                    AccountManager.getPostalCodeHeader()
                )
                binding.btnContinueShopping.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.show()
            }
        }
    }

    /**
     * Needs a FragmentActivity for its supportFragmentManager; for any other activity the action
     * does nothing.
     */
    private fun snackActionOpenBsSelector(mContext: Activity, productId: String, imageURL: String) {
        val fragmentManager = (mContext as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager
        if (fragmentManager != null) {
            showWishListsBs(mContext, fragmentManager, productId, imageURL)
        }
    }

    /**
     * The detail screen is told which list to show only by its name, under
     * Validator.NAME_FAVORITE_LIST.
     */
    private fun snackActionOpenListDetail(mContext: Activity, wishListName: String) {

        val intent = Intent(mContext, DetailFavoriteListActivity::class.java)
        intent.putExtra(Validator.NAME_FAVORITE_LIST, wishListName)
        mContext.startActivity(intent)
    }

    /**
     * Shows the loader and fetches all lists. When data arrives, both caches are rebuilt; on
     * failure they keep their old contents. Either way the loader is dismissed and onFinishRefresh
     * runs. Example: lists with entry codes [A] and [B, C] leave productsInShoppingList holding A,
     * B and C.
     */
    internal fun refreshWishLists(mContext: Activity, onFinishRefresh: (() -> Unit)? = null) {
        (mContext as? BaseActivity)?.showLoader()
        getListFavorites { listFavorites, _ ->
            if (listFavorites != null) {
                AccountManager.user.productsInShoppingList.clear()

                // clear() empties the old instance before the new one is assigned, so any holder
                // of that old reference, such as a result of getAllFavoriteLists, now sees it
                // empty.
                AccountManager.user.shoppingList.clear()
                AccountManager.user.shoppingList = listFavorites.shoppinglist ?: arrayListOf()

                listFavorites.shoppinglist?.forEach{ favoritesDTO ->
                    favoritesDTO.entries?.forEach {
                        it.productData?.code?.let { code -> AccountManager.user.productsInShoppingList.add(code) }
                    }
                }
            }
            (mContext as? BaseActivity)?.dismissLoader()
            onFinishRefresh?.invoke()
        }
    }

    /**
     * Needs both the user's email and the list name, and shows an error otherwise. The hard cast
     * requires mContext to be a BaseActivity on that path.
     */
    fun shareFavoriteList(mContext: Activity, item: ShoppingListDTO) {
        val userEmail = AccountManager.user.email ?: ""
        val listFavoriteName = item.name ?: ""

        if (userEmail.isEmpty() || listFavoriteName.isEmpty()) {
            (mContext as BaseActivity).showMessageError("Error al compartir la lista", 64)
            return
        }

        // The shared link carries the owner's email and the list name as path segments.
        val officeDeepLinkURL = "wishlist/$userEmail/$listFavoriteName"

        mContext.shareDeepLink("https://www.shop.example/${Uri.parse(officeDeepLinkURL)}"
        )
    }

    /**
     * Opens the create sheet first; only when a list is created are the given entries copied into
     * it.
     */
    fun cloneList(mContext: Activity, fragmentManager: FragmentManager, productsToClone: ArrayList<EntriesFavoriteListDTO>, onCloneSuccess: (() -> Unit)? = null) {

        createWishListBs(mContext, fragmentManager, onCreateWishList = { listFavoriteName ->
            listFavoriteName?.let { safeListFavoriteName ->
                onCloneList(mContext, safeListFavoriteName, productsToClone, onCloneSuccess)
            }
        })
    }

    /**
     * Sends one bulk request with one sku per entry; entries without product data send an empty
     * sku. Only a response carrying a list name leads to navigation and onCloneSuccess, so
     * failures are silent.
     */
    private fun onCloneList(mContext: Activity,
                            newListName: String,
                            productsToClone: ArrayList<EntriesFavoriteListDTO>,
                            onCloneSuccess: (() -> Unit)? = null) {

        val productsToAdd = RequestProductsCode()

        val productsList = arrayListOf<ProductCode>()

        productsToClone.forEach {
            productsList.add(ProductCode().apply { sku = it.productData?.code ?: "" })
        }

        productsToAdd.productsCode = productsList

        addMassiveProductsToFavoriteList(newListName, productsToAdd) { listFavoriteDTO, _ ->
            listFavoriteDTO?.name?.let {
                goToClonedListDetail(mContext, it)
                onCloneSuccess?.invoke()
            }
        }
    }

    /**
     * Opens the favorites screen, not the detail screen, with the cloned-list flag. It then sets
     * RESULT_OK and finishes the current activity, so the caller returns with a result.
     */
    private fun goToClonedListDetail(mContext: Activity, nameFavoriteList: String) {
        val intent = Intent(mContext, FavoritesListActivity::class.java)
        intent.putExtra(Validator.IS_CLONED_LIST, true)
        mContext.startActivity(intent)
        mContext.setResult(Activity.RESULT_OK)
        mContext.finish()
    }

    /**
     * Requests the user's lists with size FULL. Like every request below, it returns at once and
     * delivers its result only through the callback.
     */
    fun getListFavorites(responseListFavorites: (ListFavoritesResponseDTO?, ErrorDTO?) -> Unit) = listFavoritesClient
        .getFavoritesList(
            accessToken = AccountManager.user.session?.access_token ?: EMPTY,
            email = AccountManager.user.email ?: EMPTY,
            size = FULL)
        .enqueue(GetListFavoritesCallback(responseListFavorites))

    fun getDetailListFavorite(wishListName: String, responseListFavorites: (ListFavoriteDetailResponseDTO?, ErrorDTO?) -> Unit) = listFavoritesClient
        .getDetailFavoriteList(
            email = AccountManager.user.email ?: EMPTY,
            wishListName = wishListName,
            accessToken = AccountManager.user.session?.access_token ?: EMPTY,
            size = FULL
        )
        .enqueue(GetDetailListFavoriteCallback(responseListFavorites))

    /**
     * Loads a list owned by another user, found by that user's exportedUserId and the list name.
     */
    fun getSharedListDetail(wishListName: String,
                            exportedUserId: String,
                            responseListFavorites: (ListFavoriteDetailResponseDTO?, ErrorDTO?) -> Unit) = listFavoritesClient
        .getSharedListDetail(
            email = AccountManager.user.email ?: EMPTY,
            wishListName = wishListName,
            exportedUserId = exportedUserId,
            accessToken = AccountManager.user.session?.access_token ?: EMPTY,
            size = FULL
        )
        .enqueue(GetSharedListDetailCallback(responseListFavorites))

    /**
     * Private: only createWishListBs and createWishListBsFromBackToSchool reach it, and they turn
     * a null result into the "already exists" dialog.
     */
    private fun createListFavorite(
        wishListName: String,
        responseListFavorites: (ShoppingListDTO?, ErrorDTO?) -> Unit
    ) = listFavoritesClient
        .createFavoriteList(
            accessToken = AccountManager.user.session?.access_token ?: EMPTY,
            email = AccountManager.user.email ?: EMPTY,
            listName = wishListName)
        .enqueue(CreateListFavoriteCallback(responseListFavorites))

    /**
     * The callback's first argument is the success constant for any HTTP response, so callers must
     * test the error argument.
     */
    fun deleteListFavorite(
        wishListName: String,
        responseListFavorites: (String?, ErrorDTO?) -> Unit
    ) = listFavoritesClient
        .deleteFavoriteList(
            accessToken = AccountManager.user.session?.access_token ?: EMPTY,
            email = AccountManager.user.email ?: EMPTY,
            listName = wishListName)
        .enqueue(DeleteListFavoriteCallback(responseListFavorites))

    /**
     * Deletes every list named in the request body with a single call.
     */
    fun deleteAllFavoriteLists(wishListNames: RequestWishlistNames,
                                responseListFavorites: (String?, ErrorDTO?) -> Unit) = listFavoritesClient
        .deleteAllFavoriteLists(
            accessToken = AccountManager.user.session?.access_token ?: EMPTY,
            email = AccountManager.user.email ?: EMPTY,
            request = wishListNames)
        .enqueue(DeleteAllFavoriteListsCallback(responseListFavorites))

    /**
     * mContext is passed on so the callback can refresh the cached lists before answering.
     */
    fun cleanWishList(mContext: Activity,
                      productsCodeRequest: RequestProductsCode,
                      wishListName: String,
                      responseListFavorites: (String?, ErrorDTO?) -> Unit
    ) = listFavoritesClient
        .cleanWishList(
            accessToken = AccountManager.user.session?.access_token ?: EMPTY,
            email = AccountManager.user.email ?: EMPTY,
            request = productsCodeRequest,
            listName = wishListName)
        .enqueue(CleanWishListCallback(responseListFavorites, mContext))

    /**
     * Renames oldWishListName to newWishListName and returns the updated list.
     */
    private fun modifyListFavorite(
        newWishListName: String,
        oldWishListName: String,
        responseListFavorites: (ShoppingListDTO?, ErrorDTO?) -> Unit
    ) = listFavoritesClient
        .modifyFavoriteList(
            accessToken = AccountManager.user.session?.access_token ?: EMPTY,
            email = AccountManager.user.email ?: EMPTY,
            newLictName = newWishListName,
            oldListName = oldWishListName)
        .enqueue(ModifyListFavoriteCallback(responseListFavorites))

    /**
     * Its response has no body, so addProductToWishList tells outcomes apart by the error argument
     * alone.
     */
    private fun addProductToListFavorite(
        wishListName: String,
        productCode: String,
        responseListFavorites: (String?, ErrorDTO?) -> Unit
    ) = listFavoritesClient
        .addProductToFavoriteList(
            accessToken = AccountManager.user.session?.access_token ?: EMPTY,
            email = AccountManager.user.email ?: EMPTY,
            productCode = productCode,
            listName = wishListName,
            size = FULL
        )
        .enqueue(AddProductToListFavoriteCallback(responseListFavorites))

    /**
     * Adds every sku in productsCode to the named list in one call and returns that list, whose
     * name onCloneList uses.
     */
    private fun addMassiveProductsToFavoriteList(
        wishListName: String,
        productsCode: RequestProductsCode,
        responseListFavorites: (ShoppingListDTO?, ErrorDTO?) -> Unit
    ) = listFavoritesClient
        .addMassiveProductsToFavoriteList(
            accessToken = AccountManager.user.session?.access_token ?: EMPTY,
            email = AccountManager.user.email ?: EMPTY,
            request = productsCode,
            listName = wishListName,
            size = FULL
        )
        .enqueue(AddMassiveProductsToFavoriteListCallback(responseListFavorites))

    /**
     * Used only by the toggle in showWishListsBs, which refreshes the cache once a response
     * arrives.
     */
    private fun deleteProductOfListFavorite(
        wishListName: String,
        productCode: String,
        responseListFavorites: (String?, ErrorDTO?) -> Unit
    ) = listFavoritesClient
        .deleteProductOfFavoriteList(
            accessToken = AccountManager.user.session?.access_token ?: EMPTY,
            email = AccountManager.user.email ?: EMPTY,
            productCode = productCode,
            listName = wishListName
        )
        .enqueue(DeleteProductOfListFavoriteCallback(responseListFavorites))
}
