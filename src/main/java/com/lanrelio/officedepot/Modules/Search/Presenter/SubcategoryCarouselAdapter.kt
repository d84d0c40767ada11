/*
 * Fills a carousel of subcategory tiles whose images are fetched lazily. Each bind shows the name
 * at once. When the item's imageUrl is null, the adapter asks ProductsManager for an image, writes
 * the answer into the item and rebinds through bindIfCurrent. Because the URL is cached on the
 * shared item, binds after a reply skip the request. An empty string marks a lookup that found
 * nothing.
 */
package com.lanrelio.officedepot.Modules.Search.Presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Models.SubcategoriesDTO
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.R

class SubcategoryCarouselAdapter(
    private val subcategoryCarouselList: ArrayList<SubcategoriesDTO>,
    private val onSubcategorySelected: (SubcategoriesDTO) -> Unit,
) :
    RecyclerView.Adapter<SubcategoryCarouselViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubcategoryCarouselViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_subcategory_carousel, parent, false)
        return SubcategoryCarouselViewHolder(view)
    }

    override fun onBindViewHolder(holder: SubcategoryCarouselViewHolder, position: Int) {
        val currentItem = subcategoryCarouselList[position]

        // A non-null imageUrl, including the empty string left by a failed lookup, means the image
        // is already resolved and no request is made.
        if (currentItem.imageUrl != null) {
            holder.bind(currentItem, onSubcategorySelected)
        } else {
            // Binding before the request shows the name and the placeholder image while the fetch
            // is pending.
            holder.bind(currentItem, onSubcategorySelected)
            // Two specific subcategory ids take their image from a fixed product SKU; every other
            // id uses the first product found for the subcategory name.
            when(currentItem.id) {
                "03-027-0-0" -> {
                    getProductImageBySku("100159641", holder, currentItem)
                }
                "03-1-0-0" -> {
                    getProductImageBySku("100212983", holder, currentItem)
                }
                else -> {
                    getFirstProductImageOfSubcategory(holder, currentItem)
                }
            }
        }
    }

    /// This method gets the image of a single product and binds it to an item of type SubcategoryCarousel
    private fun getProductImageBySku(sku: String, holder: SubcategoryCarouselViewHolder, subcategory: SubcategoriesDTO) {
        ProductsManager.getProductDetail(sku) { productDetail, _ ->
            if (productDetail != null) {
                subcategory.imageUrl = productDetail.firstImageURL
                bindIfCurrent(holder, subcategory)
            } else {
                // Storing an empty string instead of leaving null marks the lookup as done, so a
                // failed fetch is not repeated on each rebind and the tile shows the no-image
                // drawable.
                subcategory.imageUrl = ""
                bindIfCurrent(holder, subcategory)
            }
        }
    }

    /// This method gets the image of the first product of a specific subcategory and binds it to an item of type SubcategoryCarousel
    private fun getFirstProductImageOfSubcategory(holder: SubcategoryCarouselViewHolder, subcategory: SubcategoriesDTO) {
        // Searches by the subcategory name, with the other arguments fixed; a null name is sent as
        // an empty string.
        ProductsManager.getProducts(
            subcategory.name ?: "",
            "",
            "0",
            null,
            { productResult, _ ->
                if (productResult != null) {
                    // Only the first product is used; a null or empty products list leads to the
                    // empty URL.
                    val product = productResult.products?.firstOrNull()

                    if (product != null) {
                        subcategory.imageUrl = product.URL
                        bindIfCurrent(holder, subcategory)
                    } else {
                        subcategory.imageUrl = ""
                        bindIfCurrent(holder, subcategory)
                    }
                } else {
                    subcategory.imageUrl = ""
                    bindIfCurrent(holder, subcategory)
                }
            },
            false
        )
    }

    /**
     * Replies arrive later, when the holder may already show another row. The holder is rebound
     * only if its current position still holds this same object, compared by identity. A holder
     * without a position reports -1, getOrNull returns null and nothing is bound, while the URL
     * stays cached on the item for its next bind.
     */
    private fun bindIfCurrent(holder: SubcategoryCarouselViewHolder, subcategory: SubcategoriesDTO) {
        if (subcategoryCarouselList.getOrNull(holder.adapterPosition) === subcategory) {
            holder.bind(subcategory, onSubcategorySelected)
        }
    }

    override fun getItemCount(): Int = subcategoryCarouselList.size
}
