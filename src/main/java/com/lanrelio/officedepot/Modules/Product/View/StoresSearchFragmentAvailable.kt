/*
 * Shows the stores that have a product in stock, sorted by distance, and lets the user narrow them
 * with a search box. On creation it picks one of two data sources depending on whether the user
 * has a session: a server request for signed-in users, or the list already held by StoresManager
 * for guests. Both the initial load and every search keystroke end in initFromStores, which
 * rebuilds the list or the empty state. Host screens register click callbacks through the two
 * setters, and these are read only when a click happens.
 */
package com.lanrelio.officedepot.Modules.Product.View

import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Product.Presenter.StoreAvailableAdapter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.Models.Store.StoresResponseDTO
import com.lanrelio.officedepot.Network.StoresManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentStoresSearchAviableBinding
import java.util.Locale

class StoresSearchFragmentAvailable : BaseFragment() {


    lateinit var binding: FragmentStoresSearchAviableBinding
    private var storesAdapter: StoreAvailableAdapter? = null
    /**
     * Read only when a store row is clicked, so the host can register it after the adapter has
     * been built.
     */
    private var onClickStore: ((StoreLocation) -> Unit)? = null
    private var onClickViewViewMap: (() -> Unit)? = null

    /**
     * Reference point for distance sorting and for the adapter; the fallback below overwrites its
     * coordinates in place.
     */
    var location: Location = AccountManager.user.lastLocationUser

    /**
     * Server results from the signed-in load, kept as the base for name filtering; postal-code
     * searches do not replace it.
     */
    private val storesList: ArrayList<StoreLocation> = ArrayList()


    companion object {
        fun newInstance(): StoresSearchFragmentAvailable {
            val fragment = StoresSearchFragmentAvailable()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentStoresSearchAviableBinding.inflate(inflater, container, false)
        showLoader()
        initListener()

        initSearchListeners()

        // Without a known user position, fall back to the center of Mexico
        if (AccountManager.user.lastLocationUser.latitude == 0.0) {
            location.latitude = StoresManager.CENTER_MEXICO.latitude
            location.longitude = StoresManager.CENTER_MEXICO.longitude

        }

        // Signed-in users get a fresh availability request at their last position, while guests
        // reuse StoresManager.storesWithProductAvailable without a network call.
        if (userHasSession()) {
            StoresManager.getStoresAvailabilityOfProduct(
                StoresManager.codeProducto.codeProd,
                AccountManager.user.lastLocationUser.latitude.toString(),
                AccountManager.user.lastLocationUser.longitude.toString()
            ) { dto: StoresResponseDTO?, storesError: ErrorDTO? ->
                dismissLoader()
                // On error the previous list and views are left as they were, and only an error
                // message is shown.
                if (storesError != null) {
                    context?.let { showError(it.getString(R.string.error_unknow)) }
                    return@getStoresAvailabilityOfProduct
                }
                storesList.clear()
                this.storesList.addAll(dto?.stores ?: arrayListOf())
                initFromStores(dto?.stores ?: arrayListOf())
            }

        } else {
            // A null guest list renders nothing, so neither the list nor the empty state is
            // changed.
            StoresManager.storesWithProductAvailable?.let {
                initFromStores(
                    if (it.isEmpty()) arrayListOf() else it
                )
            }
            dismissLoader()
        }




        return binding.root
    }

    private fun initListener() {
        binding.officesViewMap.setOnClickListener {
            onClickViewViewMap?.invoke()
        }
    }


    /**
     * The listener type is fixed once here by session state, so signing in later does not switch
     * filtering to the server-backed behaviour.
     */
    private fun initSearchListeners() {

        if (userHasSession()) {
            binding.serchaStoresView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString() ?: ""
                    // A five-digit entry is treated as a postal code and searched on the server
                    if (text.length == 5 && TextUtils.isDigitsOnly(text)) {
                        showLoader()
                        // Both coordinates are sent as EMPTY and the postal code is passed
                        // instead; the result is drawn directly without updating storesList.
                        StoresManager.getStoresAvailable(
                            StoresManager.codeProducto.codeProd,
                            EMPTY,
                            EMPTY,
                            text
                        ) { storesDto, _ ->
                            dismissLoader()
                            initFromStores(storesDto?.stores ?: arrayListOf())
                        }
                        return
                    }
                    // Case-insensitive substring match on the store name, so "centro" matches
                    // "Plaza Centro", and empty text matches every store.
                    val newStores =
                        storesList.filter {
                            it.nameStore.lowercase(Locale.getDefault())
                                .contains(s.toString().lowercase(Locale.getDefault()))
                        }.toList()
                    initFromStores(ArrayList(newStores))
                }
            })
        } else {
            binding.serchaStoresView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {

                    // Guests filter the StoresManager list directly, and a null list yields no
                    // results.
                    val newStores = StoresManager.storesWithProductAvailable?.filter {

                        it.nameStore.lowercase(Locale.getDefault())
                            .contains(s.toString().lowercase(Locale.getDefault()))


                    }?.toList() ?: arrayListOf()
                    initFromStores(ArrayList(newStores))

                }
            })
        }



    }

    fun setOnClickViewMap(viewMapLis: () -> Unit) {
        this.onClickViewViewMap = viewMapLis
    }

    fun setOnClickStore(onClick: (StoreLocation) -> Unit) {
        this.onClickStore = onClick
    }

    /**
     * Keeps only stores whose stockInfo reports stock, shows the empty view if none remain, and
     * otherwise sorts them nearest-first and installs a new adapter and layout manager on every
     * call. It does nothing while the fragment has no context, for example when a request returns
     * after detach.
     */
    fun initFromStores(stores: ArrayList<StoreLocation>) {
        context?.let { context ->
            val sortedStores = ArrayList(stores.filter { it.stockInfo?.haveStock() == true })

            if (stores.isNullOrEmpty() || sortedStores.size <= 0) {
                binding.emptyStoresAviable.visibility = View.VISIBLE
                binding.storesSearch.visibility = View.GONE
            } else {
                binding.emptyStoresAviable.visibility = View.GONE
                binding.storesSearch.visibility = View.VISIBLE
                binding.storesSearch.layoutManager = LinearLayoutManager(context)

                if (sortedStores.size > 1) {

                    // For example, stores 3 km and 1 km from location end up in the order 1 km, 3
                    // km.
                    sortedStores.sortBy { it.location.distanceTo(location) }
                }
                this.storesAdapter = StoreAvailableAdapter(context, sortedStores, this.location)
                // Forwards through the current onClickStore at click time.
                this.storesAdapter?.setOnClickItem { this.onClickStore?.invoke(it) }
                this.binding.storesSearch.adapter = this.storesAdapter
            }
        }
    }


    /**
     * Both an email and an access token must be present; either one being null counts as a guest.
     */
    private fun userHasSession() : Boolean {
        return AccountManager.user.email != null && AccountManager.user.session?.access_token != null
    }
}
