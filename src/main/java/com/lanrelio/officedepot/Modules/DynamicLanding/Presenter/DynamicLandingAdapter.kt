/*
 * Turns a list of DynamicItemModel sections into RecyclerView rows, using one cell class for each
 * DynamicViewType it handles. getItemViewType reports the type ordinal of each item. RecyclerView
 * passes that number back to onCreateViewHolder, which inflates the matching layout and builds the
 * cell with the hosting DynamicLandingActivity. onBindViewHolder then passes the item and context
 * to the holder's initFrom. The items property holds the list passed in, not a copy, so the count
 * and lookups always follow its current contents.
 */
package com.lanrelio.officedepot.Modules.DynamicLanding.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Modules.DynamicLanding.Views.Cells.BankingBannerCell
import com.lanrelio.officedepot.Modules.DynamicLanding.Views.Cells.DynamicBaseHolder
import com.lanrelio.officedepot.Modules.DynamicLanding.Views.Cells.ExclusivePromotionsCell
import com.lanrelio.officedepot.Modules.DynamicLanding.Views.Cells.FaqsCell
import com.lanrelio.officedepot.Modules.DynamicLanding.Views.Cells.FlashOffersCell
import com.lanrelio.officedepot.Modules.DynamicLanding.Views.Cells.ImageCarouselCell
import com.lanrelio.officedepot.Modules.DynamicLanding.Views.Cells.PriorityBannerCell
import com.lanrelio.officedepot.Modules.DynamicLanding.Views.Cells.ProductCarouselCell
import com.lanrelio.officedepot.Modules.DynamicLanding.Views.Cells.ProductInOfferCarouselCell
import com.lanrelio.officedepot.Modules.DynamicLanding.Views.Cells.StaticSectionCell
import com.lanrelio.officedepot.Modules.DynamicLanding.Views.DynamicLandingActivity
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R

import java.util.ArrayList

/**
 * context is used for every inflation and is also handed to each holder at bind time.
 * parentViewContainer goes to every specialised cell but not to the fallback holder.
 */
class DynamicLandingAdapter(
    val items: ArrayList<DynamicItemModel>, val context: Context,
    val parentViewContainer: DynamicLandingActivity
) : RecyclerView.Adapter<DynamicBaseHolder>(), GGConstants {

    /**
     * Each branch compares against an ordinal, so the number must come from getItemViewType. For
     * example, an item typed FAQS reports 4, its place in DynamicViewType, and a 4 here inflates
     * include_widget_faqs into a FaqsCell. Some types share a layout: both banner types use
     * item_image_dynamic_landing, and the promotions and both product carousels use
     * item_dynamic_sections_images.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicBaseHolder {
        return if (viewType == DynamicViewType.STATIC_SECTION.ordinal) {
            // Passing parent with attachToRoot false lets the layout params resolve against the
            // RecyclerView while leaving attachment to it.
            val view = LayoutInflater.from(context).inflate(R.layout.item_static_section_dynamic_landing, parent, false)
            StaticSectionCell(view, parentViewContainer)
        } else if (viewType == DynamicViewType.BANKING_BANNER.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_image_dynamic_landing, parent, false)
            BankingBannerCell(view, parentViewContainer)
        } else if (viewType == DynamicViewType.EXCLUSIVE_PROMOTIONS.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_sections_images, parent, false)
            ExclusivePromotionsCell(view, parentViewContainer)
        } else if (viewType == DynamicViewType.PRIORITY_BANNER.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_image_dynamic_landing, parent, false)
            PriorityBannerCell(view, parentViewContainer)
        } else if (viewType == DynamicViewType.FAQS.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.include_widget_faqs, parent, false)
            FaqsCell(view, parentViewContainer)
        } else if (viewType == DynamicViewType.IMAGE_CAROUSEL.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_image_banner_dynamic_landing, parent, false)
            ImageCarouselCell(view, parentViewContainer)
        } else if (viewType == DynamicViewType.PRODUCT_CAROUSEL.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_sections_images, parent, false)
            ProductCarouselCell(view, parentViewContainer)
        } else if (viewType == DynamicViewType.PRODUCTS_OFFER_CAROUSEL.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_sections_images, parent, false)
            ProductInOfferCarouselCell(view, parentViewContainer)
        } else if (viewType == DynamicViewType.FLASH_OFFERS.ordinal) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_sections_flash_offer, parent, false)
            FlashOffersCell(view, parentViewContainer)
        } else {
            // BRAND, GRID_IMAGES, GALLERY and CAROUSEL_PROMOS land here, as would any type added
            // without a branch. They get a plain DynamicBaseHolder over item_clear.
            val view = LayoutInflater.from(context).inflate(R.layout.item_clear, parent, false)
            DynamicBaseHolder(view)
        }
    }

    override fun onBindViewHolder(holder: DynamicBaseHolder, position: Int) {
        // RecyclerView reuses a holder only for a position with the same view type, so the holder
        // bound here was built for this item's type.
        val item = items.get(position)
        holder.initFrom(item, context)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returning the ordinal ties view-type numbers to the enum's declaration order. This method
     * and onCreateViewHolder both read the ordinal the same way, so reordering the enum keeps them
     * in step.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return item.type.ordinal
    }

}
