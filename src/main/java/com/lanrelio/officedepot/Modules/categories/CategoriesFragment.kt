/*
 * Shows product categories read from a bundled JSON asset in a RecyclerView that switches between
 * a two-column grid and a single list. onViewCreated fills four parallel lists from the asset,
 * colours the two toggle buttons, builds the adapter and wires the toggles. Each toggle sets
 * isMosaicView, then rebuilds the layout manager and adapter and recolours the buttons. The lists
 * and index are fields of the fragment instance, so they outlive a recreated view and the asset is
 * parsed only once. newInstance stores the hosting HomeActivity, which onResume uses to refresh
 * the toolbar when the signed-in user's cart holds items.
 */
package com.lanrelio.officedepot.Modules.categories

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Modules.categories.adapter.CategoriesAdapter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentCategoriesBinding
import java.io.IOException
import java.io.InputStream
import org.json.JSONException
import org.json.JSONObject

class CategoriesFragment : BaseFragment() {

    var parentViewContainer: HomeActivity? = null
    /**
     * Parallel lists: position i in name, image, imageMosaic and categoriesCode all describe the
     * same entry of the JSON array.
     */
    var name           : ArrayList<String> = arrayListOf()
    var image          : ArrayList<String> = arrayListOf()
    var imageMosaic    : ArrayList<String> = arrayListOf()
    var categoriesCode : ArrayList<String> = arrayListOf()
    /**
     * Set to 1 after a complete parse; fetchData only parses while it is 0, so a recreated view
     * does not append duplicates.
     */
    var index = 0
    private var _binding: FragmentCategoriesBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private var isMosaicView = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCategoriesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchData()
        setBtnColor()
        initCategoriesRecyclerView()
        initListeners()
    }

    private fun fetchData() {
        if (index == 0){
            try {
                // An empty string from loadJSONFromAsset makes JSONObject throw JSONException.
                // That exception is caught and leaves index at 0, so the next view creation
                // retries. A key missing midway leaves the lists partly filled.
                val categories = JSONObject(loadJSONFromAsset()).getJSONArray("categories")
                for (i in 0 until categories.length()) {
                    val item = categories.getJSONObject(i)
                    name.add(item.getString("name"))
                    image.add(item.getString("image"))
                    imageMosaic.add(item.getString("image_mosaic"))
                    categoriesCode.add(item.getString("product_code"))
                }
                index++
            } catch (jsonException: JSONException) {
                jsonException.printStackTrace()
            }
        }
    }

    private fun initListeners() {
        binding.btnMosaicView.setOnClickListener {
            isMosaicView = true
            initCategoriesRecyclerView()
            setBtnColor()
        }
        binding.btnListView.setOnClickListener {
            isMosaicView = false
            initCategoriesRecyclerView()
            setBtnColor()
        }
    }

    private fun initCategoriesRecyclerView() {
        binding.rvCategories.let {
            // Two columns in mosaic mode, a vertical list otherwise. A fresh adapter is built each
            // time, so the isMosaicView flag it receives always matches the layout.
            it.layoutManager = if (isMosaicView)
                GridLayoutManager(requireActivity(), 2)
            else
                LinearLayoutManager(requireActivity())
            it.adapter = CategoriesAdapter(requireActivity(), name, image,
                imageMosaic, categoriesCode, isMosaicView)
        }
    }

    private fun setBtnColor() {
        // The toggle matching the current mode is tinted colorPrimary and the other brownish_grey;
        // SRC_IN applies the colour only to the icon's opaque pixels.
        binding.btnMosaicView.setColorFilter(ContextCompat.getColor(requireActivity(),
            if (isMosaicView) R.color.colorPrimary else R.color.brownish_grey), PorterDuff.Mode.SRC_IN)
        binding.btnListView.setColorFilter(ContextCompat.getColor(requireActivity(),
            if (isMosaicView) R.color.brownish_grey else R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
    }

    private fun loadJSONFromAsset(): String? {
        return try {
            val inputStream: InputStream? = context?.assets?.open("categories.json")
            // available() is taken as the whole file length and one read fills the buffer. The
            // bytes are decoded with the platform default charset.
            val size = inputStream?.available()
            val buffer = size?.let { ByteArray(it) }
            inputStream?.read(buffer)
            inputStream?.close()
            buffer?.let { String(it) }
        } catch (ex: IOException) {
            ex.printStackTrace()
            ""
        }
    }

    override fun onResume() {
        super.onResume()
        if (AccountManager.haveSession()) {
            val user = AccountManager.user
            // The elvis binds before the comparison, so a missing cart counts as 0 and the toolbar
            // is refreshed only for one or more items. parentViewContainer is set only by
            // newInstance.
            if (user.shoppingCart?.allTotalItems ?: 0 > 0)
                parentViewContainer?.initToolbar(EMPTY)
        }
    }

    companion object {
        /**
         * The bundle stays empty; the parent activity is kept in a plain field rather than in
         * arguments.
         */
        fun newInstance(parent: HomeActivity): CategoriesFragment {
            val bundle = Bundle()
            val categoriesFragment = CategoriesFragment()
            categoriesFragment.parentViewContainer = parent
            categoriesFragment.arguments = bundle
            return categoriesFragment
        }
    }
}
