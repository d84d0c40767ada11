/*
 * Shows a searchable list of stores that the host screen can react to through click callbacks.
 * When the view is created, it loads all stores once, keeps them in `stores` and shows them. Each
 * text change filters that cached list by name and builds a new adapter. Typing a five-digit
 * number also asks for stores by postal code, and that answer replaces the adapter's contents. Row
 * clicks go to the callbacks set through the setOnClick functions; these are read only when a
 * click happens, so they can be set at any time.
 */
package com.lanrelio.officedepot.Modules.Stores.View

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.Extension.isAvailable
import com.lanrelio.officedepot.Modules.Stores.Presenter.StoresAdapter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.StoresManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentStoresSearchBinding

import java.util.ArrayList

class StoresSearchFragment : BaseFragment() {
    private lateinit var binding: FragmentStoresSearchBinding
    var location: Location = AccountManager.user.lastLocationUser
    /**
     * Cached full result of the first load; name filtering always starts from this list. The same
     * list is passed to initFromStores, so its sort reorders this cache too.
     */
    var stores: ArrayList<StoreLocation> = arrayListOf()

    private var onClickHowToGet: ((StoreLocation) -> Unit)? = null
    private var onClickStore: ((StoreLocation) -> Unit)? = null
    private var onClickCallStore: ((StoreLocation) -> Unit)? = null
    private var onClickActiveYourLocation: (() -> Unit)? = null

    private var storesAdapter: StoresAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentStoresSearchBinding.inflate(inflater, container, false)
        initListener()
        initSearchListeners()

        // The callback first stores the result, so later text filtering uses the loaded list and
        // not the empty default.
        StoresManager.getStores(false) { stores ->
            this.stores = stores
            initFromStores(stores)
        }

        return binding.root
    }

    private fun initListener() = with(binding) {
        btnClear.setOnClickListener {
            etSearchStores.text.clear()
        }

        containerActiveYourLocation.apply {
            // Checked once when the view is created, so the banner stays as it was even if
            // permission changes later.
            visibility = if(havePermissionsLocation()) View.GONE else View.VISIBLE
            setOnClickListener { onClickActiveYourLocation?.invoke() }
        }

        // Outlines the search box 1dp thick while it has focus and removes the outline when it
        // loses focus.
        etSearchStores.setOnFocusChangeListener { _, hasFocus ->
            containerSearchOffices.strokeWidth = requireActivity().resources.getDimensionPixelSize(
                if (hasFocus) R.dimen.dp_1 else R.dimen.dp_0
            )

            containerSearchOffices.strokeColor = ContextCompat.getColor(requireActivity(), R.color.black)
        }

        // Handles both the keyboard's search action and a hardware Enter key-down; returning true
        // consumes the event so no other action runs.
        etSearchStores.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || event?.action == KeyEvent.ACTION_DOWN
                    && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                hideKeyboard(etSearchStores)
                etSearchStores.clearFocus()
                true
            } else false
        }
    }

    private fun initSearchListeners() = with(binding) {
        etSearchStores.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(filter: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                btnClear.visibility =
                    if (s.isNullOrEmpty()) View.GONE
                    else View.VISIBLE

                // Matches any part of the name, ignoring case, so "cen" finds "Centro". Empty text
                // matches every store, so clearing the field restores the full list.
                val filterList = stores.filter { store ->
                    store.nameStore.lowercase().contains(s.toString().lowercase())
                }.toList()

                // A new adapter is built on every edit instead of updating the old one.
                initFromStores(ArrayList(filterList))

                //code postal
                if(s.toString().length == 5 && isInteger(s.toString())){
                    initServiceStorePostalCode(s.toString())
                }
            }
        })
    }

    fun isInteger(str: String?): Boolean = str?.toIntOrNull() != null

    fun initServiceStorePostalCode(postalCode: String) {
        try {
            StoresManager.getStoresPostalCode(postalCode) { stores ->
                if (context.isAvailable() && binding.etSearchStores.text.toString() == postalCode){
                    updateListStores(stores)
                }
            }
        } catch ( e: Exception){
            this.showError(e.message.toString())
        }
    }

    fun setOnClickHowToGet(onClick: (StoreLocation) -> Unit) {
        onClickHowToGet = onClick
    }

    fun setOnClickStore(onClick: (StoreLocation) -> Unit) {
        onClickStore = onClick
    }

    fun setOnClickCallStore(onClick: (StoreLocation) -> Unit) {
        onClickCallStore = onClick
    }

    fun setOnClickActiveYourLocation(onClick: () -> Unit) {
        onClickActiveYourLocation = onClick
    }

    fun initFromStores(stores: ArrayList<StoreLocation>) = with(binding) {
        // Does nothing when the fragment has no context, for example after it has detached.
        context?.let { context ->
            tvOfficesSize.text = getString(R.string.stores_count, stores.size)
            showNoStoresLayout(stores.size > 0)

            if (havePermissionsLocation()) {
                // Sorts nearest first by distance to the user's last location, in place, and only
                // when location permission is granted. This changes the order of the caller's
                // list.
                if(stores.size > 1){
                   stores.sortBy { it.location.distanceTo(AccountManager.user.lastLocationUser) }
                }

            }

            storesAdapter = StoresAdapter(
                context,
                stores,
                AccountManager.user.lastLocationUser,
                havePermissionsLocation()
            ).apply {

                // Each lambda reads the callback field when the click happens, so a null callback
                // just ignores the click.
                setOnClickItem { store -> onClickStore?.invoke(store) }
                setOnClickHowToGet { store -> onClickHowToGet?.invoke(store) }
                setOnClickCallStore { store -> onClickCallStore?.invoke(store) }
            }

            rvStores.apply {
                adapter = storesAdapter
                layoutManager = LinearLayoutManager(context)
            }
        }
    }

    /**
     * Updates the count and visibility even when no adapter exists yet; only the list refill
     * depends on the adapter.
     */
    private fun updateListStores(storesNearby: ArrayList<StoreLocation>){
        binding.tvOfficesSize.text = getString(R.string.stores_count, storesNearby.size )
        showNoStoresLayout(storesNearby.size > 0)
        storesAdapter?.stores?.clear()
        storesAdapter?.stores?.addAll(storesNearby)
        storesAdapter?.notifyDataSetChanged()
    }

    /**
     * With stores, the list is shown and the empty-state view is hidden; with none, the opposite.
     */
    private fun showNoStoresLayout(haveStores: Boolean) = with(binding) {
        rvStores.visibility = if (haveStores) View.VISIBLE else View.GONE
        containerNoStores.visibility = if (haveStores) View.GONE else View.VISIBLE
    }

    private fun hideKeyboard(editText: EditText) {
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    companion object {
        /**
         * Passes an empty arguments bundle; the fragment reads no arguments.
         */
        fun newInstance(): StoresSearchFragment {
            val args = Bundle()
            val fragment = StoresSearchFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
