/*
 * Shows the user's wish lists for one product, so the user can pick a list, start a new list or
 * toggle the "Favoritos" list, and reports each choice through callbacks. The product and
 * callbacks live only in fields. After newInstance, setOnClickedSelectedList must be called before
 * the fragment is created, or onCreate dismisses the sheet at once. onViewCreated sizes the sheet
 * from the number of lists that ListFavoritesManager holds, wires the buttons, and then fills the
 * RecyclerView. In that list, each wish list is marked selected if it already contains the
 * product.
 */
package com.lanrelio.officedepot.Modules.Favorites.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrelio.officedepot.Common.Extension.loadURLFavoriteProduct
import com.lanrelio.officedepot.Modules.Favorites.Presenter.FavoritesListSimpleAdapter
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.BottomSheetShowWishListsBinding

class ShowWishListsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Kept in plain fields rather than in arguments, so these callbacks are null after a system
     * recreation; onCreate relies on that.
     */
    private var onClickCreateListBottomSheet: (() -> Unit)? = null
    private var onClickSelectedListBottomSheet: ((String?) -> Unit)? = null
    private lateinit var binding: BottomSheetShowWishListsBinding
    private var wishListSelectedName: String? = null
    private var productId: String? = null
    private var imageURL: String? = null

    companion object {
        @JvmStatic
        fun newInstance(
            bundle: Bundle,
            productId: String,
            imageURL: String
        ): ShowWishListsBottomSheet {
            // Only the bundle goes into arguments; productId and imageURL are fields and are not
            // restored after recreation.
            return ShowWishListsBottomSheet().apply {
                arguments = bundle
                this.productId = productId
                this.imageURL = imageURL
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, the sheet has lost its product and callbacks, so it closes.
        if (onClickSelectedListBottomSheet == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetShowWishListsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val layout =
            dialog?.findViewById<FrameLayout?>(com.lanrelio.officedepot.R.id.design_bottom_sheet)
        if (layout != null) {
            val behavior: BottomSheetBehavior<FrameLayout?> = BottomSheetBehavior.from(layout)

            // Dp values are turned into pixels; at density 2.0 these give 462 px peek, 152 px per
            // list row and 766 px max.
            var peekHeight = (231 * resources.displayMetrics.density).toInt()
            val peekHeightWithOneList = (76 * resources.displayMetrics.density).toInt()
            var maxHeight = (383 * resources.displayMetrics.density).toInt()
            val peekHeightWithTwoLists = peekHeightWithOneList * 2

            // Collapsed and expanded heights grow with the number of lists to show
            when (ListFavoritesManager.getUserFavoriteProductsLists().size) {
                // In dp, 0 or 1 list gives peek = max = 231; 2 lists give 307 for both; 3 give 383
                // for both; 4 give peek 383 and max 459; 5 give max 535; 6 or more cap max at 611.
                0, 1 -> maxHeight = peekHeight
                2 -> {
                    peekHeight += peekHeightWithOneList
                    maxHeight = peekHeight
                }
                3 -> peekHeight = maxHeight
                4 -> {
                    peekHeight = maxHeight
                    maxHeight += peekHeightWithOneList
                }
                5 -> {
                    peekHeight = maxHeight
                    maxHeight += peekHeightWithTwoLists
                }
                else -> {
                    peekHeight = maxHeight
                    maxHeight += (peekHeightWithOneList * 3)
                }
            }

            behavior.peekHeight = peekHeight
            // Height and minimum height are applied in a runnable posted to the view's queue
            // rather than immediately.
            layout.post {
                val params = layout.layoutParams
                params.height = maxHeight

                layout.minimumHeight = peekHeight
                layout.requestLayout()
            }

            // Pins the sheet's height to maxHeight when expanded and to peekHeight when collapsed;
            // while dragging or settling, the height is left unchanged.
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    val params = layout.layoutParams

                    // onSlide checks the behavior's current state, not slideOffset, so mid-drag
                    // offsets never change the height.
                    if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        params.height = maxHeight
                    } else if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        params.height = peekHeight
                    }
                    layout.requestLayout()
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    val params = layout.layoutParams
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        params.height = maxHeight
                        layout.requestLayout()
                    } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        params.height = peekHeight
                        layout.requestLayout()
                    }
                }
            })
        }
        initListeners()
        setDataInRecyclerView()
    }

    private fun setDataInRecyclerView() {
        val wishLists = ListFavoritesManager.getUserFavoriteProductsLists()
        if (wishLists.isNotEmpty()) {
            // A null list name or productId is checked as an empty string, which sets each list's
            // selected flag before the adapter sees it.
            wishLists.forEach { list ->
                list.selected = ListFavoritesManager.validateListContainsProduct(list.name ?: "", productId ?: "")
            }

            val adapter = FavoritesListSimpleAdapter(wishLists, requireContext())

            binding.apply {
                rvFavoritesList.apply {
                    visibility = View.VISIBLE
                }

                emptyFavoriteList.visibility = View.GONE

                rvFavoritesList.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                rvFavoritesList.adapter = adapter
            }

            // On a click, every list is unselected and only the tapped one is marked. The callback
            // fires only when that list has a non-null name, and the sheet is dismissed before the
            // adapter is refreshed.
            adapter.setOnClickSelectedList {
                wishListSelectedName = it.name
                wishLists.forEach { listFavorites ->
                    listFavorites.selected = false
                }
                it.selected = true
                wishListSelectedName?.let { listName ->
                    onClickSelectedListBottomSheet?.invoke(listName)
                }
                dismiss()
                adapter.notifyDataSetChanged()
            }
        } else {
            binding.apply {
                rvFavoritesList.apply {
                    visibility = View.GONE
                }
                emptyFavoriteList.visibility = View.VISIBLE
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
        super.onSaveInstanceState(outState)
    }

    private fun initListeners() {
        binding.apply {
            btnCreateNewList.setOnClickListener {
                onClickCreateListBottomSheet?.invoke()
            }

            close.setOnClickListener {
                dismiss()
            }

            // Both branches report "Favoritos"; only the icon differs. It flips to the opposite of
            // the product's membership before the click, and the caller is left to do the change
            // itself.
            btnAddToFavorites.setOnClickListener {
                if (ListFavoritesManager.validateListContainsProduct("Favoritos",productId?:"")) {
                    binding.btnAddToFavorites.setImageResource(R.drawable.ic_heart_empty)
                    onClickSelectedListBottomSheet?.invoke("Favoritos")
                } else {
                    binding.btnAddToFavorites.setImageResource(R.drawable.ic_heart_fill)
                    onClickSelectedListBottomSheet?.invoke("Favoritos")
                }
            }

            // The initial heart shows whether the product is already in "Favoritos" when the view
            // is created.
            btnAddToFavorites.setImageResource(
                if (ListFavoritesManager.validateListContainsProduct("Favoritos",productId?:"")) R.drawable.ic_heart_fill else R.drawable.ic_heart_empty
            )
            // A missing image URL is passed on as an empty string.
            binding.productImage.loadURLFavoriteProduct(imageURL ?: "")
        }
    }

    /**
     * Optional. Without it, tapping the create-list button does nothing.
     */
    fun setOnClickedCreateList(onClick: () -> Unit) {
        this.onClickCreateListBottomSheet = onClick
    }

    /**
     * Must be set before onCreate runs, since a null value makes the sheet dismiss itself. It
     * receives either a tapped list's name or "Favoritos".
     */
    fun setOnClickedSelectedList(onClick: (String?) -> Unit) {
        this.onClickSelectedListBottomSheet = onClick
    }
}
