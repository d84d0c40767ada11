/*
 * MaterialButton styling helpers for toggle-like buttons. Two of them apply fixed selected or
 * deselected palettes. Two outlined variants take the state as a flag and switch between a filled
 * primary look and a white look with a thin border.
 */
package com.lanrelio.officedepot.Common.Extension

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.lanrelio.officedepot.R

fun MaterialButton.setDeselectedStyle(context: Context){
    backgroundTintList = ContextCompat.getColorStateList(context, R.color.white)
    setTextColor(ContextCompat.getColorStateList(context, R.color.light))
    iconTint = ContextCompat.getColorStateList(context, R.color.light)
    strokeColor = ContextCompat.getColorStateList(context, R.color.light)
}

fun MaterialButton.setSelectedStyle(context: Context){
    backgroundTintList = ContextCompat.getColorStateList(context, R.color.cherry_red)
    setTextColor(ContextCompat.getColorStateList(context, R.color.white))
    iconTint = ContextCompat.getColorStateList(context, R.color.white)
    strokeColor = ContextCompat.getColorStateList(context, R.color.cherry_red)
}

/**
 * Works like the variant below, and also tints compound drawables white when selected. When
 * deselected it clears that tint to null instead of restoring a color.
 */
fun MaterialButton.setOutlinedButtonStrokeAndBackgroundColorWithIcon(context: Context, isSelected: Boolean){
    backgroundTintList = ContextCompat.getColorStateList(context, if(isSelected) R.color.colorPrimary else R.color.white)
    setTextColor(ContextCompat.getColorStateList(context, if(isSelected) R.color.white else R.color.text_color_secondary))
    compoundDrawableTintList = if(isSelected) ContextCompat.getColorStateList(context, R.color.white) else null
    // Selected drops the border; otherwise 1dp is converted to pixels and truncated, e.g. density
    // 2.75 gives 2 px.
    setStrokeWidth(
        if(isSelected) 0
        else (1 * context.resources.displayMetrics.density).toInt())
}

/**
 * Stroke color is not set here, so the border keeps whatever color the button already has.
 */
fun MaterialButton.setOutlinedButtonStrokeAndBackgroundColor(context: Context, isSelected: Boolean){
    backgroundTintList = ContextCompat.getColorStateList(context, if(isSelected) R.color.colorPrimary else R.color.white)
    setTextColor(ContextCompat.getColorStateList(context, if(isSelected) R.color.white else R.color.text_color_secondary))
    setStrokeWidth(
        if(isSelected) 0
        else (1 * context.resources.displayMetrics.density).toInt())
}
