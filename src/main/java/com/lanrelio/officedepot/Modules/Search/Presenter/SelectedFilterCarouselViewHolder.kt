/*
 * Holds the view binding of one selected-filter chip and fills its label from the filter name
 * passed through setTextHTML.
 */
package com.lanrelio.officedepot.Modules.Search.Presenter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.Extension.setTextHTML
import com.lanrelio.officedepot.databinding.ItemSelectedFiltersBinding

class SelectedFilterCarouselViewHolder(view: View): RecyclerView.ViewHolder(view) {

    /**
     * Public so the adapter can attach the quit button listener directly.
     */
    val binding: ItemSelectedFiltersBinding = ItemSelectedFiltersBinding.bind(view)

    fun bind(filter: Filter) {
        binding.tvFilterName.text = filter.name.setTextHTML()
    }

}
