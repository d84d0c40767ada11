package com.lanrelio.officedepot.Common.Extension

import android.content.res.Resources

/**
 * Extension to convert pixel to dp.
 */
fun Int.dp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()


/**
 * Extension to convert dp to pixel.
 */
fun Int.px(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
