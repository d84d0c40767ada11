/*
 * ExpandableSelectionView inflates the header and one view per position in setAdapter, rebinds
 * them with the selected positions after each row tap, and reports every expand or collapse to the
 * header.
 */
package com.lanrelio.officedepot.Common.Utils

import android.view.View
import android.view.ViewGroup

/**
 * Supplies the header and the item rows of an ExpandableSelectionView.
 */
interface ExpandableItemAdapter {
    fun inflateHeaderView(parent: ViewGroup): View
    fun bindHeaderView(headerView: View, selectedIndices: List<Int>)
    fun getItemsCount(): Int
    fun inflateItemView(parent: ViewGroup): View
    fun bindItemView(itemView: View, position: Int, selected: Boolean)
    fun onViewStateChanged(headerView: View, state: ExpandableSelectionView.State)
}
