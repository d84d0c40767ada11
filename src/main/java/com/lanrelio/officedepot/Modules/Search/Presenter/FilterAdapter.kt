/*
 * Shows a list of Filter items as filter buttons in a RecyclerView, inflating one row per item and
 * handing each holder its Filter plus the one click callback shared by all rows.
 */
package com.lanrelio.officedepot.Modules.Search.Presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.R

class FilterAdapter(
    private val filterList: ArrayList<Filter>,
    private val onFilterClickListener: (Filter) -> Unit
) : RecyclerView.Adapter<FilterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_button_filter, parent, false)
        return FilterViewHolder(view)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.bind(filterList[position], onFilterClickListener)
    }

    override fun getItemCount(): Int {
        // The row count follows filterList directly, so edits to the list appear only after the
        // adapter is notified.
        return filterList.size
    }

}
