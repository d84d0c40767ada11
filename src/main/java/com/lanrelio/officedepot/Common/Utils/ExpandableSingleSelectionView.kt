package com.lanrelio.officedepot.Common.Utils

import android.content.Context
import android.util.AttributeSet

/**
 * ExpandableSelectionView where at most one row is selected at a time.
 */
class ExpandableSingleSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ExpandableSelectionView(context, attrs) {

    override fun onItemClicked(position: Int) {
        val wasSelected = selectedIndices.contains(position)
        selectedIndices.clear()
        if (!wasSelected) selectedIndices.add(position)
        bindViews()
    }
}
