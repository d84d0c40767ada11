/*
 * Lists recent search strings, one row per string, each with a select area and a delete button.
 * Both callbacks are set afterwards through setters, and taps do nothing until they are set.
 * position records the row index of the last delete tap.
 */
package com.lanrelio.officedepot.Modules.Search.Presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.RecentSearchItemLayoutBinding

class RecentSearchesAdapter(var names: ArrayList<String>) : RecyclerView.Adapter<RecentSearchesAdapter.RecentSearchesViewHolder> ()
{

    private var onSelectItem: ((String) -> Unit)? = null
    private var onDeleteItem: ((String) -> Unit)? = null
    var position = 0

    fun setOnClickSelectItem(onSelectItem: (String) -> Unit) {
        this.onSelectItem = onSelectItem
    }

    fun setOnClickDeleteItem(onDeleteItem: (String) -> Unit) {
        this.onDeleteItem = onDeleteItem
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recent_search_item_layout, parent, false)
        return RecentSearchesViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecentSearchesViewHolder, position: Int) {
        val data = names[position]
        holder.bind(data)

        // Listeners are attached again on every bind, so a recycled row reports its current string
        // and position.
        holder.binding.productNameResearch.setOnClickListener {
            onSelectItem?.invoke(data)
        }

        holder.binding.deleteFromRecentResearch.setOnClickListener {
            onDeleteItem?.invoke(data)
            // This is set after onDeleteItem returns, so code inside that callback still reads the
            // previous position.
            this.position = position
        }
    }

    override fun getItemCount(): Int {
        return names.size
    }

    class RecentSearchesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: RecentSearchItemLayoutBinding = RecentSearchItemLayoutBinding.bind(view)

        fun bind(data: String) {
            binding.productNameResearch.text = data
        }

    }

}
