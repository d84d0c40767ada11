/*
 * Shows a two-column product grid, either fetched by the SKUs in the intent or taken from the
 * back-to-school list held by CMSManager. Whichever path runs ends in configGrid, which builds the
 * adapter and switches between the grid and the no-results view. Favourite taps set the shared
 * ViewsController status callback to redraw the grid, and onDestroy clears it again.
 */
package com.lanrelio.officedepot.Common.Items

import android.os.Bundle
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.BaseConstants
import com.lanrelio.officedepot.Common.Helper.ViewsController
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Search.Presenter.Product
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.Network.EmarsysManager
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.Network.Models.ProductCode
import com.lanrelio.officedepot.Network.Models.RequestProductsCode
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.databinding.ActivitySimpleProductGridBinding

class SimpleProductGridActivity : BaseActivity() {

    /** Binding */
    private lateinit var binding: ActivitySimpleProductGridBinding

    /** Adapter */
    private lateinit var gridAdapter: SimpleProductGridAdapter

    /** Whether this screen registered the favourite status callback */
    private var favoriteCallbackSet = false

    /** Base Override Methods */
    override fun getRootLayout(): View {
        return binding.root
    }

    //region ONcREATE
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate so that getRootLayout, which reads this
        // lateinit field, has a value from then on.
        binding = ActivitySimpleProductGridBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        showLoader()
        getExtras()
    }
    //endregion

    override fun onDestroy() {
        if (favoriteCallbackSet) {
            ViewsController.onChangeStatusFavorite = { _ -> }
            favoriteCallbackSet = false
        }
        super.onDestroy()
    }

    //region GET EXTRAS
    private fun getExtras() {
        // Missing extras become an empty list, an empty title and false, and with neither a list
        // nor the flag the screen closes below.
        val productsList = intent.getStringArrayListExtra(SKU_LIST) ?: arrayListOf()
        val toolbarTitle = intent.getStringExtra(TOOLBAR_TITLE) ?: ""
        val fromBackToSchool = intent.getBooleanExtra(FROM_BACK_TO_SCHOOL, false)

        binding.toolbarTitle.text = toolbarTitle

        binding.btnBack.setOnClickListener { finish() }

        // A non-empty SKU list wins over the back-to-school flag, and on that path the loader is
        // dismissed in the fetch callback rather than here.
        if (productsList.isNotEmpty()) {
            fetchProducts(productsList)
        } else if (fromBackToSchool) {
            // If the CMSManager list is null, configGrid never runs, so neither the grid nor the
            // no-results view has its visibility changed.
            CMSManager.filterProductsByBackToSchool?.let { products ->
                configGrid(products)
            }

            dismissLoader()
        } else {
            // Si llegamos aquí, no pudimos obtener la lista de productos
            dismissLoader()
            finish()
        }
    }
    //endregion

    //region FETCH PRODUCTS
    private fun fetchProducts(skuList: ArrayList<String>) {
        val productsList = arrayListOf<Product>()
        val requestProductsCode = RequestProductsCode()

        requestProductsCode.productsCode = ArrayList()
        for (sku in skuList) {
            // Null or empty SKUs are skipped, so ["A", "", "B"] sends two product codes.
            if (!sku.isNullOrEmpty()) {
                val productCode = ProductCode()
                productCode.sku = sku
                requestProductsCode.productsCode?.add(productCode)
            }
        }

        // When dto is null the list stays empty, so configGrid hides the grid and shows the
        // no-results view; the loader is dismissed either way.
        ProductsManager.getProductDetailMassive(requestProductsCode) { dto, errorDto ->
            if (dto != null) {
                dto.products.forEach { productGG ->
                    productsList.add(productGG.toProduct())
                }

            }

            configGrid(productsList)
            dismissLoader()
        }
    }
    //endregion

    //region CONFIG GRID
    private fun configGrid(productList: ArrayList<Product>) {
        gridAdapter = SimpleProductGridAdapter(
            mContext = this,
            productList = productList,
            onClickItem = { item ->
                onClickItem(item)
            },
            onClickAddToFavorite = { item ->
                onClickAddToFavoriteListProduct(item)
            }
        ) { }

        // Get grid
        val gridRv = binding.rvGrid
        gridRv.visibility = if (productList.isNotEmpty()) View.VISIBLE else View.GONE
        gridRv.adapter = gridAdapter
        gridRv.layoutManager = GridLayoutManager(this, 2)

        // The no-results view is always the opposite of the grid and is shown only when
        // productList is empty.
        binding.containerNoProductsResult.visibility = if (productList.isNotEmpty()) View.GONE else View.VISIBLE
    }
    //endregion

    //region ON CLICK ITEM
    private fun onClickItem(productItem: Product) {
        // EmarsysManager
        EmarsysManager.registerProduct(productItem.code ?: "")

        // The extra carries the product code as it is, even when null, while EmarsysManager above
        // got an empty string in that case.
        val intent = Intent(this, DetailsProductActivity::class.java)

        intent.putExtra(CODE_PRODUCT, productItem.code)
        startActivityForResult(intent, BaseConstants.PRODUCT_CHANGED_FAVORITE)
    }
    //endregion

    //region ON CLICK ADD TO FAVORITE PRODUCT
    private fun onClickAddToFavoriteListProduct(productItem: Product) {
        // Without a session the user is asked to sign in. With one, a product that is not yet a
        // favourite is added to the list named "Favoritos", and otherwise showWishListsBs is
        // opened for it.
        if (AccountManager.haveSession()) {
            //ACTION ADD FAVORITE LIST
            if (!ListFavoritesManager.isFavorite(productItem.code ?: "")) {
                ListFavoritesManager.addProductToWishList(this, "Favoritos", productItem.code ?: "", productItem.URL)
            } else {
                ListFavoritesManager.showWishListsBs(this, supportFragmentManager, productItem.code ?: "", productItem.URL)
            }
            // The callback is shared through ViewsController, so whichever screen sets it last
            // wins. It redraws the whole grid on any status change, and the flag lets onDestroy
            // reset it to a no-op.
            ViewsController.onChangeStatusFavorite = { _ ->
                gridAdapter.notifyDataSetChanged()
            }
            favoriteCallbackSet = true
        } else {
            requestSingIn(true)
        }
    }
    //endregion
}
