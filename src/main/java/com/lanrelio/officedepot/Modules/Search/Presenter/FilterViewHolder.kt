/*
 * Binds one Filter to a row. A radio-style icon mirrors isSelected, and two text views show the
 * quantity and the name. A tap flips the selection on the Filter object itself and then passes it
 * to the callback.
 */
package com.lanrelio.officedepot.Modules.Search.Presenter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.Extension.setTextHTML
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemButtonFilterBinding

class FilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = ItemButtonFilterBinding.bind(view)
    private val mContext: Context = binding.root.context

    fun bind(filter: Filter, onFilterClickListener: (Filter) -> Unit) {
        binding.apply {
            // The icon is set on every bind because a recycled row keeps the drawable of the item
            // it showed before.
            if (filter.isSelected) {
                icIsFilterChecked.setImageDrawable(
                    ContextCompat.getDrawable(mContext, R.drawable.ic_radio_button_checked)
                )
            } else {
                icIsFilterChecked.setImageDrawable(
                    ContextCompat.getDrawable(mContext, R.drawable.ic_radio_button_unchecked)
                )
            }

            // The quantity is placed into the label_filter_quantity format string, and setTextHTML
            // is applied to the result.
            binding.tvFilterQuantity.text =
                String.format(
                    mContext.getString(R.string.label_filter_quantity),
                    filter.quantity
                ).setTextHTML()
            tvFilterName.text = filter.name.setTextHTML()
            btnFilter.setOnClickListener {

                // The icon is swapped from the current state before the flag flips, so the row
                // shows the new selection without a rebind.
                if (filter.isSelected) {
                    icIsFilterChecked.setImageDrawable(
                        ContextCompat.getDrawable(mContext, R.drawable.ic_radio_button_unchecked)
                    )
                } else {
                    icIsFilterChecked.setImageDrawable(
                        ContextCompat.getDrawable(mContext, R.drawable.ic_radio_button_checked)
                    )
                }
                // This changes the Filter object taken from the adapter's list, so the listener
                // receives it already toggled.
                filter.isSelected = !filter.isSelected
                onFilterClickListener(filter)

            }
        }
    }
}
