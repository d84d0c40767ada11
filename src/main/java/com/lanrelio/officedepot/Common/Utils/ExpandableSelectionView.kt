/*
 * A vertical layout holding the adapter's header followed by a container of its item views. The
 * header toggles the container between VISIBLE and GONE. Row taps update selectedIndices, and then
 * every view is rebound from that list. Nothing shows until setAdapter is called.
 */
package com.lanrelio.officedepot.Common.Utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A header that shows or hides the adapter's item rows when tapped. Tapping a row selects it.
 */
open class ExpandableSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    enum class State { Expanded, Collapsed }

    private var adapter: ExpandableItemAdapter? = null
    private var headerView: View? = null
    private val itemsContainer = LinearLayout(context).apply { orientation = VERTICAL }
    /**
     * Selected positions in the order they were picked. Subclasses change it in onItemClicked and
     * then call bindViews.
     */
    protected val selectedIndices = arrayListOf<Int>()
    var state = State.Collapsed
        private set

    init {
        orientation = VERTICAL
    }

    /**
     * Rebuilds from scratch: old views and the selection are dropped, one item view is made for
     * each position up to getItemsCount(), and the view starts collapsed.
     */
    fun setAdapter(adapter: ExpandableItemAdapter) {
        this.adapter = adapter
        removeAllViews()
        itemsContainer.removeAllViews()
        selectedIndices.clear()
        val header = adapter.inflateHeaderView(this)
        header.setOnClickListener { if (state == State.Expanded) collapse() else expand() }
        headerView = header
        addView(header)
        for (position in 0 until adapter.getItemsCount()) {
            val itemView = adapter.inflateItemView(itemsContainer)
            // Each row keeps its own position, so the item count stays fixed until setAdapter runs
            // again.
            itemView.setOnClickListener { onItemClicked(position) }
            itemsContainer.addView(itemView)
        }
        addView(itemsContainer)
        bindViews()
        setState(State.Collapsed)
    }

    fun expand() = setState(State.Expanded)

    fun collapse() = setState(State.Collapsed)

    protected open fun onItemClicked(position: Int) {
        // Toggles the row: a second tap unselects it, and several rows can be selected at once.
        if (selectedIndices.contains(position)) selectedIndices.remove(position) else selectedIndices.add(position)
        bindViews()
    }

    protected fun bindViews() {
        val currentAdapter = adapter ?: return
        headerView?.let { currentAdapter.bindHeaderView(it, selectedIndices) }
        for (position in 0 until itemsContainer.childCount) {
            currentAdapter.bindItemView(itemsContainer.getChildAt(position), position, selectedIndices.contains(position))
        }
    }

    private fun setState(newState: State) {
        state = newState
        // GONE rather than INVISIBLE, so collapsed rows take no space.
        itemsContainer.visibility = if (newState == State.Expanded) View.VISIBLE else View.GONE
        headerView?.let { adapter?.onViewStateChanged(it, newState) }
    }
}
