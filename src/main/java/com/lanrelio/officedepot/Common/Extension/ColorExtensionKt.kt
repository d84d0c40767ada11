/*
 * Resolves a color resource id to its int value through the given context.
 */
package com.lanrelio.officedepot.Common.Extension

import android.content.Context
import androidx.annotation.ColorRes

fun ColorExtension.getColorWrapper(context: Context, @ColorRes color: Int): Int = context.getColor(color)
