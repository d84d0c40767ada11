/*
 * Shows star-rating filter options as outlined buttons in a RecyclerView. Each button's selected
 * look comes from the item's isSelected flag. A click passes the tapped item to the listener
 * registered with setOnOptionClickListener. The adapter never changes selection itself, so the
 * caller must pass a new list to updateList to show a new state.
 */
package com.lanrelio.officedepot.Modules.Product.Presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Common.Extension.setOutlinedButtonStrokeAndBackgroundColor
import com.lanrelio.officedepot.Network.Models.Product.StarFilterOption
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemOutlinedButtonBinding

class StarFilterOptionAdapter(
    private var starOptionList: List<StarFilterOption>,
) : RecyclerView.Adapter<StarFilterOptionAdapter.StarFilterOptionViewHolder>() {

    /**
     * Starts as a no-op lambda, so taps before a listener is registered do nothing and no null
     * check is needed.
     */
    private var onOptionClickListener: (starFilterOption: StarFilterOption) -> Unit = {}

    inner class StarFilterOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemOutlinedButtonBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StarFilterOptionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_outlined_button, parent, false)
        return StarFilterOptionViewHolder(view)
    }

    override fun getItemCount(): Int = starOptionList.size

    override fun onBindViewHolder(holder: StarFilterOptionViewHolder, position: Int) {
        val item = starOptionList[position]
        val context = holder.binding.root.context

        // Set if button is selected or not
        holder.binding.btn.setOutlinedButtonStrokeAndBackgroundColor(context, item.isSelected)

        // The lambda captures this bind's item, and it is replaced whenever the row is rebound.
        holder.binding.btn.setOnClickListener {
            onOptionClickListener(item)
        }

        holder.binding.btn.text = item.starNumber

        // The option whose starNumber is "Todas" shows only text. Every other option gets a star
        // drawable in the end (right) slot. Both branches set the drawables explicitly, so a
        // recycled button never keeps another row's icon.
        if (item.starNumber == "Todas") {
            holder.binding.btn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            holder.binding.btn.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, R.drawable.ic_star_medium),
                null
            )
        }
    }

    fun setOnOptionClickListener(option: (starFilterOption: StarFilterOption) -> Unit) {
        this.onOptionClickListener = option
    }

    /**
     * Swaps the list reference, then notifyDataSetChanged rebinds every row because no finer
     * change information is available.
     */
    fun updateList(newList: List<StarFilterOption>) {
        starOptionList = newList
        notifyDataSetChanged()
    }
}
