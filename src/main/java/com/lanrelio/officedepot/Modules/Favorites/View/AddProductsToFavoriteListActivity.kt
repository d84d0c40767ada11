/*
 * Lets the user search the product catalog by text and shows the matches in a vertical list.
 * Typing only toggles the clear button, and an empty field drops the results. A search runs only
 * when the keyboard action is submitted. That calls ProductsManager.getProducts for page "0", and
 * the response either fills a new adapter and shows the list with its label, or hides them. The
 * target list name comes from the launching intent's extra.
 */
package com.lanrelio.officedepot.Modules.Favorites.View

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Favorites.Presenter.ResultProductsAddListFavoritesAdapter
import com.lanrelio.officedepot.Modules.Search.Presenter.Product
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.databinding.ActivityAddProductsToFavoriteListBinding

class AddProductsToFavoriteListActivity : BaseActivity() {
    lateinit var binding: ActivityAddProductsToFavoriteListBinding
    var nameListAssing: String = EMPTY
    var adapter: ResultProductsAddListFavoritesAdapter? = null

    /**
     * Reads the lateinit binding, so it throws if called before onCreate assigns it.
     */
    override fun getRootLayout(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate so that getRootLayout already has a value
        // if the base class asks for it during its own onCreate.
        binding = ActivityAddProductsToFavoriteListBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(EMPTY)
        getExtra()
        enableBack()
        onClickListener()
    }

    private fun getExtra() {
        // A missing extra leaves the name as an empty string rather than null.
        nameListAssing = intent.getStringExtra(NAME_FAVORITE_LIST) ?: ""
    }

    private fun onClickListener() {
        binding.recyclerViewProductsListFavorite.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Resets the search text, installs an empty adapter and hides the results, their label and
        // the clear button itself.
        binding.clearTextSearch.setOnClickListener {
            binding.etSearch.setText(EMPTY)
            reloadProductsResult(arrayListOf())
            binding.clearTextSearch.visibility = View.GONE
            binding.recyclerViewProductsListFavorite.visibility = View.GONE
            binding.labelProducts.visibility = View.GONE
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit. An emptied field discards the results, while a non-empty one
            // only reveals the clear button, because searching waits for the keyboard action.
            override fun afterTextChanged(s: Editable?) {
                if (binding.etSearch?.text.toString().isEmpty()) {
                    reloadProductsResult(arrayListOf())
                    binding.clearTextSearch.visibility = View.GONE
                    binding.recyclerViewProductsListFavorite.visibility = View.GONE
                    binding.labelProducts.visibility = View.GONE
                } else {
                    binding.clearTextSearch.visibility = View.VISIBLE
                }
            }
        })

        binding.etSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.etSearch?.text.toString().isNotEmpty()) {
                    initService(binding.etSearch?.text.toString())
                } else {
                    binding.clearTextSearch.visibility = View.GONE
                    binding.recyclerViewProductsListFavorite.visibility = View.GONE
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * The loader is shown before the request and dismissed first thing in the callback, whatever
     * the outcome.
     */
    private fun initService(search: String) {
        showLoader()
        ProductsManager.getProducts(
            query = search,
            searchQuery = EMPTY,
            currentPage = "0", responseSearch = { searchResponse, error ->
                dismissLoader()
                searchResponse?.let {
                    // With no matches the list is hidden, but the previous adapter is kept, so old
                    // results stay in it while they are out of view.
                    if (!it.products.isNullOrEmpty()) {
                        reloadProductsResult(it.products ?: arrayListOf())
                        binding.recyclerViewProductsListFavorite.visibility = View.VISIBLE
                        binding.labelProducts.visibility = View.VISIBLE
                    } else {
                        binding.recyclerViewProductsListFavorite.visibility = View.GONE
                        binding.labelProducts.visibility = View.GONE
                    }
                } ?: run {
                    error?.let { showError(it.message) }
                    reloadProductsResult(arrayListOf())
                    binding.recyclerViewProductsListFavorite.visibility = View.GONE
                    binding.labelProducts.visibility = View.GONE
                }
            })
    }

    /**
     * Each call builds a fresh adapter rather than updating the old one, so listeners set on
     * earlier adapters are dropped. Tapping add on a product here only shows the loader.
     */
    private fun reloadProductsResult(products: ArrayList<Product>) {
        adapter = ResultProductsAddListFavoritesAdapter(products, this)
        binding.recyclerViewProductsListFavorite.adapter = adapter
        adapter?.setOnClickAddProduct {
            showLoader()
        }
    }
}
