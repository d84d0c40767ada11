/*
 * Draws one black dashed vertical line down the horizontal centre of the view, from its top edge
 * to its bottom edge, with a single paint that is configured once at construction.
 */
package com.lanrelio.officedepot.Common.CustomView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class DottedLineView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val paint = Paint()

    init {
        paint.color = Color.BLACK
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
        // Dashes and gaps are each 2 pixels long, and the pattern starts at phase 0.
        val dashPathEffect = DashPathEffect(floatArrayOf(2f, 2f), 0f)
        paint.setPathEffect(dashPathEffect)
        setLayerType(LAYER_TYPE_SOFTWARE, paint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = width / 2f
        canvas.drawLine(x, 0f, x, height.toFloat(), paint)
    }
}
