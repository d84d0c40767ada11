/*
 * Shows the subcategories of one category, chosen through intent extras, as a vertical list with a
 * cart badge and bottom navigation. onCreate sets up the list and click handlers, then getExtra
 * reads the category uid, closes the screen if it is missing, sets a provisional toolbar title and
 * starts initService. initService asks CategoriesManager for the subcategories asynchronously. Its
 * callback passes them to reloadSubCategoriesResult, which filters them and installs a new
 * adapter, and it then replaces the toolbar title with the name from the response. The cart badge
 * is refreshed both on creation and on every resume.
 */
package com.lanrelio.officedepot.Modules.categories

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Modules.categories.adapter.SubcategoriesAdapter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.CategoriesManager
import com.lanrelio.officedepot.Network.Models.SubcategoriesDTO
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivitySubCategoriesBinding

class SubCategoriesActivity : BaseActivity() {
    private lateinit var binding: ActivitySubCategoriesBinding

    override fun getRootLayout(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is inflated before super.onCreate because getRootLayout() reads binding.root, and
        // reading the lateinit before assignment would throw.
        binding = ActivitySubCategoriesBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initRecyclerView()
        onClicks()
        // getExtra may call finish() when the uid extra is absent; finish only schedules the
        // close, so onCreate still runs the remaining lines.
        getExtra()
        updateShoppingCartCount()
        // A null tint list makes the navigation icons draw in their own colours instead of a
        // shared tint.
        binding.bottomNavigationView.itemIconTintList = null
        // Marks the second navigation item, index 1, as the current section on entry.
        binding.bottomNavigationView.menu.getItem(1).isChecked = true
    }

    /**
     * Does nothing when checkIfContainsCategory returns null for the uid, leaving the list empty.
     */
    private fun reloadSubCategoriesResult(uidCategory: String, items: ArrayList<SubcategoriesDTO>) {
        val category = CategoriesManager.checkIfContainsCategory(uidCategory)
        if (category != null) {
            val viewType = CategoriesManager.CategoryViewType.valueOf(category)
            val iconViewType = CategoriesManager.getSubcategoriesIconsId(viewType.nameOfCategory)
            // Hide excluded entries and subcategories without children
            val newItems =
                items.filter { listOf("Servicios", "Servicios P", "Prueba").indexOf(it.name) < 0 }
                    .filter { it.subcategories?.isNotEmpty() == true }
            // Example: given "Prueba", "Papel" with an empty subcategories list and "Hojas" with
            // two children, only "Hojas" reaches the adapter. A null subcategories list is dropped
            // too, and name matching is exact and case-sensitive.
            val adapter =
                SubcategoriesAdapter(
                    this,
                    ArrayList(newItems),
                    iconViewType,
                    viewType.nameOfCategory
                )
            // Each successful response replaces the whole adapter rather than updating the old
            // one.
            binding.rvSubcategories.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
        updateShoppingCartCount()
    }

    private fun updateShoppingCartCount() {
        var carCount = AccountManager.user.shoppingCart?.allTotalItems ?: 0
        if (!AccountManager.haveSession())
            carCount = ShoppingCartManager.localSize

        // The badge is hidden first so that it disappears again when the count falls to zero. For
        // example, with a session and allTotalItems 3, it shows "3".
        binding.shoppingCart.carBadge.visibility = View.GONE
        if (AccountManager.haveSession()) {
            if (carCount > 0) {
                binding.shoppingCart.carBadge.visibility = View.VISIBLE
                binding.shoppingCart.shoppingCartItemsCount.text = "$carCount"
            }
        }
    }

    private fun initRecyclerView() {
        binding.rvSubcategories.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    private fun initService(uidCategory: String) {
        val category = CategoriesManager.checkIfContainsCategory(uidCategory)
        category?.let { categoryName ->
            val viewType = CategoriesManager.CategoryViewType.valueOf(categoryName)
            // The error argument is not read. When the response is null, the list stays empty and
            // the title keeps the value set from the extras.
            CategoriesManager.getSubCategories(viewType.string, responseSubCategory = { response, error ->
                response?.let {
                    reloadSubCategoriesResult(categoryName, it.subcategories ?: ArrayList())
                    binding.toolbarTitle.text = it.nameCategoryCapitalized()
                }
            })
        }
    }

    private fun getExtra() {
        val uidCategory = intent.getStringExtra(UID_CATEGORY)
        val subcategoryName = intent.getStringExtra(NAME_SUBCATEGORY) ?: ""
        // A non-empty subcategory name wins over the category name. If both extras are missing or
        // empty, the title falls back to checkCategoryName(uid).
        val title = if (subcategoryName.isEmpty()) intent.getStringExtra(NAME_CATEGORY) else subcategoryName
        if (uidCategory == null) {
            finish()
            return
        }
        if (!title.isNullOrEmpty()) binding.toolbarTitle.text = title
        else binding.toolbarTitle.text = CategoriesManager.checkCategoryName(uidCategory)
        initService(uidCategory)
    }

    private fun onClicks() {
        binding.searchBack.setOnClickListener {
            finish()
        }
        binding.icSearch.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
        }
        binding.shoppingCart.root.setOnClickListener {
            startActivity(Intent(this, ShoppingCartActivity::class.java))
        }
        // Returning true lets the tapped item show as selected. The home item opens HomeActivity
        // and closes this screen, and any unknown id is ignored.
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_home -> {
                    startActivity(Intent(this, HomeActivity::class.java))
                    finish()
                }
                R.id.nav_rewards -> redirect(TYPEREDIRECT, "Rewards")
                R.id.nav_more -> redirect(TYPEREDIRECT, "More")
                R.id.nav_notifications -> redirect(TYPEREDIRECT, "Notifications")
                else -> {
                }
            }
            true
        }
    }

    /**
     * Opens HomeActivity with the section name stored under the given extra key, then closes this
     * screen so it is not left on the back stack.
     */
    private fun redirect(type: String, value: String) {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra(type, value)
        startActivity(intent)
        finish()
    }
}
