/*
 * Shows a favorites list that another user shared, identified by an exported user id and a list
 * name read from the launching intent. On creation it reads those extras and wires the buttons,
 * then loads the list only if a session exists; otherwise it opens login and loads after a
 * successful result. A loaded response fills productsOnWishList, the name and count labels and up
 * to three preview images, or switches to the empty view. Explore opens the detail screen for the
 * same list, and adding to my lists clones the cached entries after a confirmation dialog.
 */
package com.lanrelio.officedepot.Modules.Favorites.View

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Extension.loadURLFavoriteProduct
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.Network.Models.EntriesFavoriteListDTO
import com.lanrelio.officedepot.Network.Models.ListFavoriteDetailResponseDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivitySharedFavoriteListBinding

class SharedFavoriteListActivity: BaseActivity() {

    private lateinit var binding: ActivitySharedFavoriteListBinding

    private var nameListFavorite: String = EMPTY
    private var exportedUserId: String = EMPTY
    private var productsOnWishList: ArrayList<EntriesFavoriteListDTO> = ArrayList()

    override fun getRootLayout(): View? {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is created before super.onCreate so getRootLayout, which reads the lateinit
        // binding, works from that point on; reading it earlier would throw
        // UninitializedPropertyAccessException.
        binding = ActivitySharedFavoriteListBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // System back goes through backAction and reports RESULT_OK, while the two home buttons
        // finish without setting a result.
        onBackPressedDispatcher.addCallback(this) {
            backAction()
        }
        getExtras()
        initListeners()
        // Must run after getExtras, because initService checks the list name and user id that
        // getExtras fills.
        validateSession()
    }

    private fun getExtras(){
        exportedUserId = intent.getStringExtra(LIST_EXPORTED_USER_ID).orEmpty()
        nameListFavorite = intent.getStringExtra(NAME_FAVORITE_LIST).orEmpty()
    }

    private fun validateSession(){
        if(AccountManager.haveSession()) initService()
        else manageSingIn()
    }

    private fun manageSingIn() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("return previously screen", true)
        startActivityForResult(intent, SHARED_LIST_LOGIN_REQUEST_CODE)
    }

    /**
     * A RESULT_OK from the detail screen is passed up with its data and this screen closes; any
     * other result from it keeps this screen open. A successful login loads the list, while a
     * cancelled login or any other request closes the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == SHARED_LIST_CLONED_SUCCESSFUL){
            if(resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
            return
        } else if(requestCode == SHARED_LIST_LOGIN_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            initService()
        } else {
            finish()
        }
    }

    private fun initService(){
        // Both extras are required; if either is missing, no request is made and only the empty
        // view is shown.
        if(nameListFavorite.isNotEmpty() && exportedUserId.isNotEmpty()) {
            showLoader()
            ListFavoritesManager.getSharedListDetail(
                wishListName = nameListFavorite,
                exportedUserId = exportedUserId
            ){ detailResponse, exception ->
                dismissLoader()
                // An error shows the empty view, but if a response also arrived, the block below
                // still runs and can switch back to the list view.
                if(exception != null) setEmptyListView(true)
                detailResponse?.let {
                    productsOnWishList = it.entries ?: arrayListOf()
                    // A null entries list is not equal to 0, so it reaches initViews, where the
                    // count is 0 and no images are found; setPreviewImages then shows the empty
                    // view.
                    if(it.entries?.size == 0){
                        setEmptyListView(true)
                    }else {
                        setEmptyListView(false)
                        initViews(it)
                    }
                }
            }
        }else{
            setEmptyListView(true)
        }
    }

    private fun initListeners(){
        binding.btnBackHome.setOnClickListener {
            finish()
        }
        binding.btnEmptyBackHome.setOnClickListener {
            finish()
        }
        binding.btnExplore.setOnClickListener {
            val detailIntent = Intent(this, DetailFavoriteListActivity::class.java)
            detailIntent.putExtra(LIST_EXPORTED_USER_ID, exportedUserId)
            detailIntent.putExtra(NAME_FAVORITE_LIST, nameListFavorite)
            // The outcome comes back to onActivityResult under SHARED_LIST_CLONED_SUCCESSFUL.
            startActivityForResult(detailIntent, SHARED_LIST_CLONED_SUCCESSFUL)
        }
        binding.btnAddToMyLists.setOnClickListener {
            val title = getString(R.string.label_favorites_add_shared_list_title)
            val message = getString(R.string.label_favorites_add_shared_list_message)
            val continueButton = getString(R.string.label_favorites_add_shared_list)
            val cancelButton = getString(R.string.label_cancel)
            showAlertDialog(this, title, message, continueButton, cancelButton, {
                // Clones whatever the last load stored, which is an empty list until a response
                // arrives.
                ListFavoritesManager.cloneList(this, supportFragmentManager, productsOnWishList)
            })
        }
    }

    private fun initViews(sharedList: ListFavoriteDetailResponseDTO){
        // Only the first three products are shown as preview images
        val productImages = arrayListOf<String>()
        // Entries without productData are skipped, so the preview can show fewer images than
        // entries. For example, five entries where the second has no productData give take(3)
        // three items but only two URLs.
        sharedList.entries?.take(3)?.forEach {
            it.productData?.let { productData ->
                productImages.add(productData.getURL())
            }
        }
        // The count includes every entry, not only the ones that are previewed.
        val productQuantity = sharedList.entries?.size ?: 0
        binding.containerBtnExplore.visibility = if(productQuantity > 0){
            VISIBLE
        }else{
            GONE
        }
        binding.tvListName.text = sharedList.name
        binding.tvProductsQuantity.text = String.format(
            getString(R.string.label_simple_quantity),
            productQuantity.toString()
        )
        setPreviewImages(productImages)
    }

    private fun setPreviewImages(productImages: ArrayList<String>){
        // One image keeps 4 on both sides, two images are pushed apart by 54 on their inner sides,
        // and three images push the outer pair out by 108. Zero images show the empty view even
        // when entries exist.
        when(productImages.size){
            0 -> setEmptyListView(true)
            1 ->{
                setImageMargins(binding.imgProductOne, R.dimen.dp_4, R.dimen.dp_4)
                binding.imgProductOne.loadURLFavoriteProduct(productImages[0])
                binding.imgProductOne.visibility = VISIBLE
                binding.imgProductTwo.visibility = GONE
                binding.imgProductThree.visibility = GONE
            }
            2 ->{
                setImageMargins(binding.imgProductOne, R.dimen.dp_4, R.dimen.dp_54)
                binding.imgProductOne.loadURLFavoriteProduct(productImages[0])

                setImageMargins(binding.imgProductTwo, R.dimen.dp_54, R.dimen.dp_4)
                binding.imgProductTwo.loadURLFavoriteProduct(productImages[1])

                binding.imgProductOne.visibility = VISIBLE
                binding.imgProductTwo.visibility = VISIBLE
                binding.imgProductThree.visibility = GONE
            } else ->{
            setImageMargins(binding.imgProductOne, R.dimen.dp_4, R.dimen.dp_108)
            binding.imgProductOne.loadURLFavoriteProduct(productImages[0])

            setImageMargins(binding.imgProductTwo, R.dimen.dp_4, R.dimen.dp_4)
            binding.imgProductTwo.loadURLFavoriteProduct(productImages[1])

            setImageMargins(binding.imgProductThree, R.dimen.dp_108, R.dimen.dp_4)
            binding.imgProductThree.loadURLFavoriteProduct(productImages[2])

            binding.imgProductOne.visibility = VISIBLE
            binding.imgProductTwo.visibility = VISIBLE
            binding.imgProductThree.visibility = VISIBLE
            }
        }
    }

    private fun setImageMargins(imageView: ShapeableImageView, marginStartDp: Int, marginEndDp: Int) {
        // The cast requires each image view to sit directly in a ConstraintLayout; any other
        // parent throws ClassCastException.
        val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        // The arguments are dimension resource ids, and they are converted to pixels here.
        layoutParams.marginStart = resources.getDimensionPixelSize(marginStartDp)
        layoutParams.marginEnd = resources.getDimensionPixelSize(marginEndDp)
        // Assigning the params back requests a new layout, so the changed margins take effect.
        imageView.layoutParams = layoutParams
    }

    private fun setEmptyListView(isEmpty: Boolean){
        binding.containerListEmpty.visibility = if(isEmpty) VISIBLE else GONE
        binding.containerListInfo.visibility = if(isEmpty) GONE else VISIBLE
        // The explore button is hidden together with the info container, so it cannot be used on
        // an empty list.
        binding.containerBtnExplore.visibility = if(isEmpty) GONE else VISIBLE
    }

    private fun backAction(){
        setResult(Activity.RESULT_OK)
        finish()
    }

}
