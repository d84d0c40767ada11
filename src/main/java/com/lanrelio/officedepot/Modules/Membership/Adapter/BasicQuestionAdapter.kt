/*
 * Shows a single FAQ entry inside an expandable selection view. The header displays the `hint`
 * text as the question, and the one item row displays the answer found by matching `hint` against
 * the questions in `items`. `onViewStateChanged` swaps the header arrow icon to match the expanded
 * or collapsed state.
 */
package com.lanrelio.officedepot.Modules.Membership.Adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lanrelio.officedepot.Common.Extension.inflate
import com.lanrelio.officedepot.Common.Utils.ExpandableItemAdapter
import com.lanrelio.officedepot.Common.Utils.ExpandableSelectionView
import com.lanrelio.officedepot.Network.Models.FAQ
import com.lanrelio.officedepot.R

class BasicQuestionAdapter(
    var context: Context,
    private var isIcons: Boolean,
    private val items: ArrayList<FAQ>,
    var font: Int,
    var hint: String? = null,
    var size: Float,
    var colorList: Int
) : ExpandableItemAdapter {


    override fun inflateHeaderView(parent: ViewGroup): View = parent.inflate(R.layout.expandable_header_layout).apply {
        findViewById<TextView>(R.id.title_tv).text = hint
    }


    override fun bindHeaderView(headerView: View, selectedIndices: List<Int>) {
    }

    /**
     * Holds the position of the last bound item. `getPosition` reports 0 until `bindItemView` has
     * run.
     */
    private var position: Int? = null

    /**
     * Optional drawable overrides for the header indicator. When null, `onViewStateChanged` falls
     * back to the default up and down arrows.
     */
    var expandedStateResId: Int? = null
    var collapsedStateResId: Int? = null
    var selectedStateResId: Int? = null


    // A single item holds the answer matching the header's question
    override fun getItemsCount(): Int {
        return 1
    }

    override fun inflateItemView(parent: ViewGroup): View = parent.inflate(R.layout.expandable_item_layout)

    override fun bindItemView(itemView: View, position: Int, selected: Boolean) {
        val item = itemView.findViewById<TextView>(R.id.itemNameTV)
        item.text = getAnswer()
        this.position = position
        // `colorList` is passed straight to `setTextColor`, so it must be a resolved color value
        // rather than a color resource id.
        item.setTextColor(colorList)
    }

    /**
     * Scans linearly and returns the answer of the first FAQ whose question equals `hint`. An
     * empty list (range 0..-1) or no match yields "".
     */
    private fun getAnswer(): String {
        val size = items.size - 1
        for (i in 0..size){
            if (items[i].question == hint) {
                return items[i].answer}
        }
        return ""
    }

    override fun onViewStateChanged(headerView: View, state: ExpandableSelectionView.State) {
        val imageView = headerView.findViewById<ImageView>(R.id.listIndicatorIV)
        // Covers both `ExpandableSelectionView` states, so the `when` needs no `else` branch.
        val resId = when (state) {
            ExpandableSelectionView.State.Expanded -> expandedStateResId ?: R.drawable.ic_arrow_up
            ExpandableSelectionView.State.Collapsed -> collapsedStateResId ?: R.drawable.ic_arrow_down
        }
        imageView.setImageResource(resId)
    }

    fun getPosition(): Int {
        return this.position ?: 0
    }
}
