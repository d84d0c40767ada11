/*
 * Makes a RecyclerView carousel snap to the child whose middle lies nearest the middle of the
 * layout manager's width, replacing LinearSnapHelper's own choice of snap view while keeping the
 * rest of its snapping.
 */
package com.lanrelio.officedepot.Common.Helper

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class CarouselSnapHelper : LinearSnapHelper() {
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? = findCenterView(layoutManager)

    private fun findCenterView(layoutManager: RecyclerView.LayoutManager?): View? {
        if (layoutManager == null) {
            return null
        } else {
            val childCount = layoutManager.childCount
            if (childCount == 0) {
                return null
            } else {
                var closestChild: View? = null
                // Distances use layout-manager coordinates, and decorated edges include item
                // decorations. For example, with a width of 1000 the target is x=500, so a child
                // spanning 400..700 (center 550) is 50 away.
                val center: Int = layoutManager.width / 2
                var absClosest = Int.MAX_VALUE

                for (i in 0 until childCount) {
                    val child = layoutManager.getChildAt(i)
                    child?.let {
                        val childCenter = (layoutManager.getDecoratedLeft(it) + layoutManager.getDecoratedRight(it)) / 2
                        val absDistance = abs((childCenter - center))
                        // Strict less-than keeps the earlier child when two are equally close.
                        if (absDistance < absClosest) {
                            absClosest = absDistance
                            closestChild = child
                        }
                    }
                }

                return closestChild
            }
        }
    }
}
