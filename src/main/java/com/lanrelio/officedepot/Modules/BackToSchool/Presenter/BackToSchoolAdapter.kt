/*
 * Shows the back-to-school screen as one RecyclerView, with one cell per SchoolItemModel. Each
 * item's SchoolViewType ordinal becomes its view type, and onCreateViewHolder turns that number
 * back into a cell by inflating that cell's layout. onBindViewHolder then hands the item and the
 * context to the cell's initFrom. Most cells also get the owning fragment, which may be null. The
 * suggested-list cell instead gets CMSManager's suggested list when it is created.
 */
package com.lanrelio.officedepot.Modules.BackToSchool.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Modules.BackToSchool.Views.BackToSchoolFragment
import com.lanrelio.officedepot.Modules.BackToSchool.Views.Cells.SchoolBannersCell
import com.lanrelio.officedepot.Modules.BackToSchool.Views.Cells.SchoolBaseHolder
import com.lanrelio.officedepot.Modules.BackToSchool.Views.Cells.SchoolCreateListCell
import com.lanrelio.officedepot.Modules.BackToSchool.Views.Cells.SchoolFlashOffersCell
import com.lanrelio.officedepot.Modules.BackToSchool.Views.Cells.SchoolSearchByCategoriesCell
import com.lanrelio.officedepot.Modules.BackToSchool.Views.Cells.SchoolSearchFilterCell
import com.lanrelio.officedepot.Modules.BackToSchool.Views.Cells.SchoolSuggestedListCell
import com.lanrelio.officedepot.Modules.BackToSchool.Views.Cells.SchoolTermsAndConditionsCell
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.R

/**
 * The adapter keeps the list reference it is given and reads it by position. Edits made to that
 * list elsewhere show only once the adapter is notified.
 */
class BackToSchoolAdapter(
    val items: ArrayList<SchoolItemModel>,
    val context: Context,
    val parentViewContainer: BackToSchoolFragment? = null
) :
    RecyclerView.Adapter<SchoolBaseHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SchoolBaseHolder {
        // The viewType here is the ordinal returned by getItemViewType, so every branch must match
        // an enum constant. For example, a CATEGORIES item has ordinal 3 and lands in the
        // categories branch.
        return when (viewType) {
            SchoolViewType.SHOWCASE.ordinal -> {
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_banners, parent, false)
                SchoolBannersCell(
                    view
                )
            }
            SchoolViewType.SUGGESTED_LIST.ordinal -> {
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.cell_suggested_list, parent, false)
                // The suggested list is read from CMSManager when the holder is created, not each
                // time it is bound.
                SchoolSuggestedListCell(
                    view, CMSManager.schoolSuggestedList
                )
            }
            SchoolViewType.CREATE_LIST.ordinal -> {
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.cell_create_list, parent, false)
                SchoolCreateListCell(
                    view,parentViewContainer
                )
            }
            SchoolViewType.CATEGORIES.ordinal -> {
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.cell_categories_back_to_school, parent, false)
                SchoolSearchByCategoriesCell(
                    view, parentViewContainer
                )
            }
            SchoolViewType.FLASH_OFFERS.ordinal -> {
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.cell_flash_offers_back_to_school, parent, false)
                SchoolFlashOffersCell(
                    view, parentViewContainer
                )
            }
            SchoolViewType.SEARCH_FILTER.ordinal -> {
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.cell_search_filter, parent, false)
                SchoolSearchFilterCell(
                    view, parentViewContainer
                )
            }
            SchoolViewType.TERMS_AND_CONDITIONS.ordinal -> {
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.cell_terms_and_conditions, parent, false)
                SchoolTermsAndConditionsCell(
                    view, parentViewContainer
                )
            }
            else -> {
                // Every SchoolViewType constant has a branch above. This fallback therefore runs
                // only for a number outside the enum, and it gives a bare base holder on the
                // item_clear layout.
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_clear, parent, false)
                SchoolBaseHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The view type depends on the constant's position in the enum, so createViewHolder and
        // this method stay consistent as long as both use ordinal.
        return items[position].type.ordinal
    }

    override fun onBindViewHolder(holder: SchoolBaseHolder, position: Int) {
        val item = items[position]
        // Each cell subclass does its own filling from the item; the adapter adds nothing beyond
        // the context.
        holder.initFrom(item, context)
        // Each bind of a banner cell smoothly scrolls its pager back to the first page, so a
        // recycled banner cell does not keep its earlier page.
        if (holder is SchoolBannersCell) {
            holder.viewPager.setCurrentItem(0, true)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
