/*
 * Shows filter options as rows with a name, an optional icon and a selected look. Each row click
 * is handed to the callback set through setOnClickSelectedTechItem. The adapter itself never
 * changes any item's selected flag.
 */
package com.lanrelio.officedepot.Modules.BackToSchool.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Models.BackToSchoolCMS.SearchTypeDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemSearchFilterBinding

/**
 * Options of the back-to-school tech finder (type, brand or system, storage). The cell keeps the
 * single selection and redraws the list; the selected row is drawn through its selected state.
 */
class SearchFilterAdapter(
    var filters: ArrayList<SearchTypeDTO>,
    val context: Context,
    val isTech: Boolean
) : RecyclerView.Adapter<SearchFilterAdapter.SearchFilterHolder>() {

    /**
     * This is null until the setter is called; until then the safe call makes row clicks do
     * nothing.
     */
    private var onClickSelectedTechItem: ((SearchTypeDTO) -> Unit)? = null

    fun setOnClickSelectedTechItem(onClickItem: (SearchTypeDTO) -> Unit) {
        onClickSelectedTechItem = onClickItem
    }

    class SearchFilterHolder(val binding: ItemSearchFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchTypeDTO, isTech: Boolean) {
            binding.tvSectionTitle.text = item.name
            // Only the product types carry an icon.
            binding.iconCategoryView.visibility = if (isTech) View.VISIBLE else View.GONE
            if (isTech) {
                binding.iconCategoryView.setImageResource(
                    if (item.name == "Laptop") R.drawable.img_ideal_tech_laptop else R.drawable.img_ideal_tech_tablet
                )
            }
            // A selected value of null or false both draw the row as unselected.
            binding.lnMainTech.isSelected = item.selected == true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchFilterHolder {
        return SearchFilterHolder(ItemSearchFilterBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return filters.size
    }

    override fun onBindViewHolder(holder: SearchFilterHolder, position: Int) {
        val item = filters[position]
        holder.bind(item, isTech)
        // The listener is reattached on every bind and captures that bind's item. A recycled row
        // therefore reports the item it currently shows.
        holder.binding.root.setOnClickListener {
            onClickSelectedTechItem?.invoke(item)
        }
    }
}
