/*
 * Shows the selected filters as a row of chips, each with a quit button. The adapter never changes
 * the list itself. A tap on a quit button only reports the chip's index through onQuitFilter, and
 * removing the filter is left to the caller.
 */
package com.lanrelio.officedepot.Modules.Search.Presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.R

class SelectedFilterCarouselAdapter(
    private val selectedFiltersList: ArrayList<Filter>,
    private val onQuitFilter: (Int) -> Unit,
) : RecyclerView.Adapter<SelectedFilterCarouselViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedFilterCarouselViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_selected_filters, parent, false)
        return SelectedFilterCarouselViewHolder(view)
    }

    override fun onBindViewHolder(holder: SelectedFilterCarouselViewHolder, position: Int) {
        val item = selectedFiltersList[position]
        holder.bind(item)

        // The index is captured when the row is bound, so after removing an item the caller must
        // notify the adapter for later taps to report current indices.
        holder.binding.btnQuitFilter.setOnClickListener{
            onQuitFilter(position)
        }
    }

    override fun getItemCount(): Int = selectedFiltersList.size
}
