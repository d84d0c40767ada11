package com.lanrelio.officedepot.Common.Helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.R

/**
 * Swipe to the left on a cart row draws a red background with the trash icon; subclasses say
 * what a finished swipe deletes in onSwiped.
 */
abstract class SwipeToDeleteCallback(
    context: Context,
    protected val list: ArrayList<ShoppingCartEntry>,
    iconRes: Int = R.drawable.ic_trash_cart
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val painter = SwipeBackgroundPainter(context, iconRes)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        painter.draw(c, viewHolder, dX)
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}

/**
 * Draws the red background and the icon behind a row being swiped to the left.
 */
class SwipeBackgroundPainter(context: Context, iconRes: Int) {
    private val icon = ContextCompat.getDrawable(context, iconRes)
    private val background = ColorDrawable(ContextCompat.getColor(context, R.color.cherry_red))

    fun draw(c: Canvas, viewHolder: RecyclerView.ViewHolder, dX: Float) {
        val itemView = viewHolder.itemView
        if (dX >= 0) return
        background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
        background.draw(c)
        icon?.let {
            val margin = (itemView.height - it.intrinsicHeight) / 2
            val top = itemView.top + margin
            it.setBounds(itemView.right - margin - it.intrinsicWidth, top, itemView.right - margin, top + it.intrinsicHeight)
            it.draw(c)
        }
    }
}
