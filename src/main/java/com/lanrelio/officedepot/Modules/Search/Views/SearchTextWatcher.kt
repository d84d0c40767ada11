/*
 * Puts the search screen back into its idle state whenever the search field is cleared. Only
 * afterTextChanged acts. Any edit resets the activity's intent source. An empty query also passes
 * an empty result list, hides the filters, grid, header and no-results views, and shows the
 * suggestions.
 */
package com.lanrelio.officedepot.Modules.Search.Views

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.databinding.ActivitySearchBinding

class SearchTextWatcher(
        private val binding: ActivitySearchBinding,
        private val activity: SearchActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Reads the field through the binding rather than from s, so the check always sees the
        // field's full current text.
        val query = binding.etSearch.text.toString()

        activity.intentSource = activity.EMPTY
        if (query.isEmpty()) {
            if (AccountManager.getRecentSearches().isNotEmpty()) binding.containerRecentSearches.visibility = View.VISIBLE

            activity.currentPage = 0
            activity.reloadProductsResult(0, arrayListOf())
            binding.containerNoProductsResult.visibility = View.GONE
            activity.validateMessageNotFound()
            binding.containerFilters.visibility = View.GONE
            binding.rvGridProducts.visibility = View.GONE
            binding.containerSuggestions.visibility = View.VISIBLE
            binding.cpHeader.visibility = View.GONE
        }
    }

}
