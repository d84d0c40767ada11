/*
 * Binds a home-screen carousel row: an optional horizontal strip of categories above a product
 * list whose layout and size depend on the model's style. Category taps open SearchActivity,
 * passing the chosen category under the extra key Validator.SEARCH_FROM_HOME_BRAND. Product
 * adapter events for favorite, add to cart and view details are forwarded to the nullable
 * callbacks on homeAdapter, and the adapter is also handed to ViewsController. Layout managers and
 * adapters are created anew on every initFrom, so a recycled holder drops the ones from its
 * previous bind.
 */
package com.lanrelio.officedepot.Modules.Home.Views.Cells

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.emarsys.predict.api.model.Product
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Common.Helper.ViewsController
import com.lanrelio.officedepot.Modules.Home.Presenter.CarrouselStyle
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeAdapter
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeCarouselProductsModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.databinding.ItemCarrouselProductsBinding

/**
 * The adapter field holds the product adapter from the latest bind so the listener lambdas can
 * reach it; homeAdapter supplies both the click callbacks and the parent activity.
 */
class HomeCarouselProductsViewHolder(itemView: View, val homeAdapter: HomeAdapter) : HomeBaseHolder(itemView) {
    val binding = ItemCarrouselProductsBinding.bind(itemView)
    var adapter: CarouselProductsAdapter? = null

    /**
     * Only a HomeCarouselProductsModel gets bound here; any other model leaves the views as they
     * were after super.initFrom.
     */
    override fun initFrom(model: HomeItemModel, context: Context) {
        super.initFrom(model, context)
        if (model is HomeCarouselProductsModel) {
            // A null or empty category list sets the strip to GONE so it takes no space in the
            // row.
            if (!model.categories.isNullOrEmpty()) {
                binding.categoriesRv.visibility = View.VISIBLE
                binding.categoriesRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val adapter = CarouselCategoriesAdapter(context, model.categories)
                binding.categoriesRv.adapter = adapter
                adapter.setOnclickCategory { categorySelected: String ->
                    showSearchActivity(Validator.SEARCH_FROM_HOME_BRAND, categorySelected, context)
                }
            } else {
                binding.categoriesRv.visibility = View.GONE
            }
            // WHITE gets a two-column grid and a visible "more" button; every other style gets a
            // single horizontal row with the button hidden.
            if (model.style == CarrouselStyle.WHITE) {
                binding.productsRv.layoutManager = GridLayoutManager(context, 2)
                binding.btnMoreDynamicList.visibility = View.VISIBLE
                binding.btnMoreDynamicList.setOnClickListener {
                    // The greeting uses the user's first name only when a session exists; a null
                    // first name leaves nothing after the comma.
                    val title = if (AccountManager.haveSession()) {
                        "Pensado en ti, " + (AccountManager.user.firstName ?: "")
                    } else {
                        "Similar a lo que viste"
                    }
                    // When the adapter has no parent activity, the tap does nothing.
                    homeAdapter.parentViewContainer?.openBestSellerActivity(title, context)
                }
            } else {
                binding.productsRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.btnMoreDynamicList.visibility = View.GONE
            }
            // Only WHITE with at least four products is trimmed: six products show the first four
            // as two rows of two, while three products, an empty list or any other style pass the
            // whole list.
            if (model.products.isNotEmpty()) {
                if (model.style == CarrouselStyle.WHITE) {
                    if (model.products.count() >= 4) {
                        adapter = try {
                            CarouselProductsAdapter(context, model.products.take(4) as ArrayList<Product>, false, model.style)
                        } catch (e: Exception) {
                            CarouselProductsAdapter(context, model.products, false, CarrouselStyle.BLACK)
                        }
                        adapter = CarouselProductsAdapter(context, model.products.take(4) as ArrayList<Product>, false, model.style)
                    } else {
                        adapter = CarouselProductsAdapter(context, model.products, false, model.style)
                    }
                } else {
                    adapter = CarouselProductsAdapter(context, model.products, false, model.style)
                }
            } else {
                adapter = CarouselProductsAdapter(context, model.products, false, model.style)
            }

            binding.productsRv.adapter = adapter
            // After forwarding the tapped product, a status-change listener is registered with
            // ViewsController that redraws this adapter.
            adapter?.setOnClickAddToFavoriteListProduct { productSelected: Product ->
                homeAdapter.onClickFavoriteProduct?.invoke(productSelected)
                ViewsController.setOnChangeStatusFavoriteProduct { statusProduct: Boolean ->
                    adapter?.notifyDataSetChanged()
                }
            }
            adapter?.let {
                ViewsController.addCarouselProductsAdapter(it)
            }
            adapter?.setOnClickedAddToCart { productSelected: Product ->
                homeAdapter.onClickAddToCartProductHome?.invoke(productSelected)
            }

            adapter?.setOnClickedViewDetailsProduct { productDetail: Product ->
                homeAdapter.onClickViewDetailsProductHome?.invoke(productDetail)
            }
        }
    }

    /**
     * The fromHome argument is used as the extra key and dataString as its value.
     */
    private fun showSearchActivity(fromHome: String, dataString: String, context: Context) {
        val intent = Intent(context, SearchActivity::class.java)
        intent.putExtra(fromHome, dataString)
        context.startActivity(intent)
    }
}
