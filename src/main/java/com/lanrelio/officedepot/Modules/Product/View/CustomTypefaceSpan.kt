/*
 * A text span that applies a given Typeface in both drawing and measuring, so the measured width
 * matches the drawn text.
 */
package com.lanrelio.officedepot.Modules.Product.View

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String?, private val newType: Typeface) :
    TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    companion object {

        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            val oldStyle = paint.typeface?.style ?: 0
            val newStyle = tf.style
            // Holds the style bits the old typeface has and the new one lacks. For example, old
            // BOLD_ITALIC (3) and new NORMAL (0) give 3, so fake bold and a -0.25 skew are both
            // applied.
            val fake = oldStyle and newStyle.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }

            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }
}
