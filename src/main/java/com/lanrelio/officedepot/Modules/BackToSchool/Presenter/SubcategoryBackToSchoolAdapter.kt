/*
 * Binds a nullable list of ObjectBaseCategoryDTO to grid cells and starts an activity when a cell
 * is tapped. Each item's viewMore flag decides two things: whether the cell shows its normal
 * layout or the view-more layout, and which screen the tap opens. A null list shows no cells.
 */
package com.lanrelio.officedepot.Modules.BackToSchool.Presenter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Modules.categories.SubCategoriesActivity
import com.lanrelio.officedepot.Network.Models.ObjectBaseCategoryDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemSubcategoryBackToSchoolBinding

/**
 * Subcategory grid of one back-to-school category. A subcategory cell opens the search with its
 * name and id; the cell flagged viewMore carries the category itself and opens its subcategories.
 */
class SubcategoryBackToSchoolAdapter(var subcategories: ArrayList<ObjectBaseCategoryDTO>?) : RecyclerView.Adapter<SubcategoryBackToSchoolAdapter.SubcategoryBackToSchoolHolder>() {

    /**
     * Implements OfficeConstants so the extra keys can be used without qualification.
     */
    class SubcategoryBackToSchoolHolder(view: View) : RecyclerView.ViewHolder(view), OfficeConstants {
        val binding = ItemSubcategoryBackToSchoolBinding.bind(view)

        fun bind(subcategory: ObjectBaseCategoryDTO) {
            // Exactly one of the two layouts is visible, and the name is set in both cases.
            binding.lnMain.visibility = if (subcategory.viewMore) View.GONE else View.VISIBLE
            binding.lnViewMore.visibility = if (subcategory.viewMore) View.VISIBLE else View.GONE
            binding.tvSubcategoryName.text = subcategory.name
            // The listener captures the item bound at that moment, and each rebind of the holder
            // sets a new listener.
            binding.root.setOnClickListener {
                val context = itemView.context
                // Both intents carry the item's id under UID_CATEGORY; only the name key differs.
                val intent = if (subcategory.viewMore) {
                    Intent(context, SubCategoriesActivity::class.java).apply {
                        putExtra(UID_CATEGORY, subcategory.id)
                        putExtra(NAME_CATEGORY, subcategory.name)
                    }
                } else {
                    Intent(context, SearchActivity::class.java).apply {
                        putExtra(NAME_SUBCATEGORY, subcategory.name)
                        putExtra(UID_CATEGORY, subcategory.id)
                    }
                }
                context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubcategoryBackToSchoolHolder {
        return SubcategoryBackToSchoolHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_subcategory_back_to_school, parent, false)
        )
    }

    override fun getItemCount(): Int = subcategories?.size ?: 0

    override fun onBindViewHolder(holder: SubcategoryBackToSchoolHolder, position: Int) {
        // A null entry is skipped, so the holder keeps whatever it showed before.
        subcategories?.get(position)?.let { holder.bind(it) }
    }
}
