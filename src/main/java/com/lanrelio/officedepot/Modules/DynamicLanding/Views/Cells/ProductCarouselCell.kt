/*
 * Shows a titled horizontal carousel of products fetched by SKU, or hides the whole section when
 * the model has no SKUs. initFrom starts fetchProducts, which builds a request and calls
 * ProductsManager.getProductDetailMassive; the callback converts the results to Product and passes
 * them to configGrid, which installs a new adapter. currentRequest is shared state: each fetch
 * stores its own request object, and a response is applied only if that object is still current.
 * Item, cart and "view all" clicks go to the parent activity. Favourites need a session, otherwise
 * LoginActivity is opened.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Views.Cells

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.Extension.underlinedText
import com.lanrelio.officedepot.Common.Helper.ViewsController
import com.lanrelio.officedepot.Common.Items.SimpleProductGridAdapter
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicItemModel
import com.lanrelio.officedepot.Modules.DynamicLanding.Presenter.DynamicSectionProductCarouselModel
import com.lanrelio.officedepot.Modules.DynamicLanding.Views.DynamicLandingActivity
import com.lanrelio.officedepot.Modules.Search.Presenter.Product
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.Network.Models.ProductCode
import com.lanrelio.officedepot.Network.Models.RequestProductsCode
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.databinding.ItemDynamicSectionsImagesBinding

class ProductCarouselCell(itemView: View, val parentViewContainer: DynamicLandingActivity): DynamicBaseHolder(itemView) {

    val binding: ItemDynamicSectionsImagesBinding = ItemDynamicSectionsImagesBinding.bind(itemView)
    private lateinit var gridAdapter: SimpleProductGridAdapter
    /**
     * Identity token for the newest fetch. Example: binding model A stores request RA, rebinding
     * to model B stores RB; when RA's response arrives, RA !== RB, so it is dropped.
     */
    private var currentRequest: RequestProductsCode? = null

    override fun initFrom(model: DynamicItemModel, context: Context) {
        super.initFrom(model, context)
        if (model is DynamicSectionProductCarouselModel){
            // Null and empty SKU lists both take the hide branch.
            if(!model.cms.products.isNullOrEmpty()){
                binding.exclusiveMasterContent.visibility = View.VISIBLE
                binding.labelTitle.text = model.cms.title
                model.cms.products?.let { products ->
                    fetchProducts(products, context)
                    binding.btnViewAll.underlinedText()
                    // "View all" receives the raw SKU list, empty strings included, while
                    // fetchProducts skips them.
                    binding.btnViewAll.setOnClickListener {
                        parentViewContainer.openSimpleGridActivity(
                            skuList = products,
                            toolbarTitle = model.cms.title.orEmpty() ,
                            context = context
                        )
                    }
                }
            } else {
                // Clearing the token makes any response still pending for an earlier binding fail
                // the identity check.
                currentRequest = null
                binding.exclusiveMasterContent.visibility = View.GONE
            }
        }
    }

    // ------------------------------------------------------------------------------------------------------------
    // ------------------------------------------------------------------------------------------------------------
    // MARK: - Metodos genericos -
    // ------------------------------------------------------------------------------------------------------------
    // ------------------------------------------------------------------------------------------------------------

    // fetchProducts:
    // Busca los productos con la función getProductDetailMassive
    private fun fetchProducts(products: ArrayList<String>, context: Context) {
        val productList = arrayListOf<Product>()
        val requestPostModel = RequestProductsCode()
        currentRequest = requestPostModel
        requestPostModel.productsCode = ArrayList()
        // Blank SKUs are skipped: ["A", "", "B"] sends two codes. If every SKU is blank, the
        // request still goes out with an empty code list.
        products.forEach {
            if (it.isNotEmpty()) {
                val productCodeForRequest = ProductCode()
                productCodeForRequest.sku = it
                requestPostModel.productsCode?.add(productCodeForRequest)
            }
        }
        // The error argument is not read; a null response leaves the current grid unchanged.
        ProductsManager.getProductDetailMassive(requestPostModel) { productDetailResponse, errorException ->
            if (productDetailResponse != null && currentRequest === requestPostModel) {
                productDetailResponse.products.forEach {
                    productList.add(it.toProduct())
                }
                configGrid(productList, context)
            }
        }
    }

    // configGrid:
    // Muestra los productos en el list
    private fun configGrid(productList: ArrayList<Product>, context: Context) {
        // Each accepted response builds a fresh adapter. Item taps open the detail by code, the
        // cart button adds by code (empty when null), and the heart goes through
        // addFavoriteProduct.
        gridAdapter = SimpleProductGridAdapter(
            context,
            productList,
            isFlashOffer = false,
            isFromLanding = true,
            onClickItem = {
                parentViewContainer.showProductDetail(it.code, context)
            },
            onClickAddToFavorite = {
                this.addFavoriteProduct(it)
            },
            showCartButton = true,
            onClickAddToCart = { product: Product ->
                parentViewContainer.addToCart(product.code.orEmpty())
            }
        )

        binding.rvContent.adapter = gridAdapter
        // The layout manager is replaced on every response as well, so the carousel restarts at
        // its first item.
        binding.rvContent.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    // addFavoriteProduct:
    // Agrega un producto a la lista de productos favoritos
    private fun addFavoriteProduct(product: Product) {
        if (AccountManager.haveSession()) {
            // A product already in favourites is not removed here; the call only adds missing ones
            // to the list named "Favoritos".
            if(!ListFavoritesManager.isFavorite(product.code.orEmpty())) {
                ListFavoritesManager.addProductToWishList(parentViewContainer, "Favoritos", product.code.orEmpty(), product.URL)
            }
            // gridAdapter is set at this point, because this method is reached only from that
            // adapter's callback. The registered callback redraws the whole grid when favourite
            // status changes.
            ViewsController.setOnChangeStatusFavoriteProduct {
                gridAdapter.notifyDataSetChanged()
            }
        } else {
            val intent = Intent(parentViewContainer, LoginActivity::class.java)
            // Sends LoginActivity a true boolean under the key "return previously screen".
            intent.putExtra("return previously screen", true)
            parentViewContainer.startActivity(intent)
        }
    }
}
