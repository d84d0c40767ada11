package com.lanrelio.officedepot.Common.Helper

import androidx.recyclerview.widget.RecyclerView

/**
 * Process-wide flags and callbacks that one screen leaves for another: the warranty result shown
 * after returning from WarrantiesActivity, favorite status changes, and reload requests.
 */
object ViewsController {
    var viewControllerSnackBarWarrantyApplied = false
    var viewControllerSnackBarWarrantyNotApplied = false
    var viewControllerSnackBarWarrantyError = ""
    var viewControllerProductChangeStatusFavorite = false
    var requireReloadViewSessionLogged = false
    var isProfileSave = false
    var isOnBackPressed = false

    /** Called by ListFavoritesManager with the product's new favorite status. */
    var onChangeStatusFavorite: ((Boolean) -> Unit)? = null

    private val carouselProductsAdapters = arrayListOf<RecyclerView.Adapter<*>>()

    fun setOnChangeStatusFavoriteProduct(onChange: (Boolean) -> Unit) {
        onChangeStatusFavorite = onChange
    }

    fun addCarouselProductsAdapter(adapter: RecyclerView.Adapter<*>) {
        carouselProductsAdapters.add(adapter)
    }

    fun updateAllCarouselProductsAdapter() {
        carouselProductsAdapters.forEach { it.notifyDataSetChanged() }
    }
}
